/*
 * Gives typed access to the views of the R.layout.activity_partner layout by looking up eighteen
 * child views by id and holding them in final public fields, with the cl_title subtree wrapped in
 * its own ViewTitleBinding. Callers either use inflate, which builds the view tree and then hands
 * it to bind, or call bind directly on a root they already inflated. bind resolves the ids one
 * after another in a fixed order and either returns a fully populated instance or throws, so a
 * caller never receives an object with a null field. An instance holds only these references and
 * has no other state.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalor.beirongassistant.R;

public final class ActivityPartnerBinding implements ViewBinding {
  /**
   * The inflated top-level view, typed as LinearLayout because bind casts the root to that type;
   * getRoot hands this same instance back each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarPartner;

  /**
   * Held as a nested binding rather than a plain view, so the title bar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewTitleBinding clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Holds the view whose id is R.id.layout; the field name does not follow the id, so search for
   * that id when tracing this field to the layout file.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout llPartnerHero;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFilterSort;

  @NonNull
  public final TextView tvFilterStatus;

  @NonNull
  public final TextView tvGridActive3;

  @NonNull
  public final TextView tvGridActive7;

  @NonNull
  public final TextView tvGridContribution;

  @NonNull
  public final TextView tvGridReportTotal;

  @NonNull
  public final TextView tvSummaryPromoterNum;

  @NonNull
  public final TextView wstgf;

  /**
   * Private so that instances can only come from bind, which has already checked every view for
   * null before calling this constructor.
   */
  private ActivityPartnerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarPartner,
      @NonNull ViewTitleBinding clTitle, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout llPartnerHero, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPartner, @NonNull SwipeRefreshLayout smartRefresh,
      @NonNull TextView tvFilterSort, @NonNull TextView tvFilterStatus,
      @NonNull TextView tvGridActive3, @NonNull TextView tvGridActive7,
      @NonNull TextView tvGridContribution, @NonNull TextView tvGridReportTotal,
      @NonNull TextView tvSummaryPromoterNum, @NonNull TextView wstgf) {
    this.rootView = rootView;
    this.appBarPartner = appBarPartner;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layout_2 = layout2;
    this.layoutFilter = layoutFilter;
    this.llPartnerHero = llPartnerHero;
    this.rlTitle = rlTitle;
    this.rvPartner = rvPartner;
    this.smartRefresh = smartRefresh;
    this.tvFilterSort = tvFilterSort;
    this.tvFilterStatus = tvFilterStatus;
    this.tvGridActive3 = tvGridActive3;
    this.tvGridActive7 = tvGridActive7;
    this.tvGridContribution = tvGridContribution;
    this.tvGridReportTotal = tvGridReportTotal;
    this.tvSummaryPromoterNum = tvSummaryPromoterNum;
    this.wstgf = wstgf;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the object a caller passes on
   * when it sets the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent; equivalent to inflate(inflater, null, false), so the
   * result is not attached anywhere.
   */
  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent is then used directly
   * in addView.
   */
  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, means inflate returns the new layout root rather
    // than the parent, and bind needs that root; a non-null parent still lets the root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces from this call as a NullPointerException, after the view may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the top of an activity_partner tree and must be a LinearLayout, or the cast
   * at the end fails with a ClassCastException.
   */
  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if iv_search is absent, the three lookups before it
    // succeed, id is R.id.iv_search when the break fires, and the lookups after it never run.
    missingId: {
      id = R.id.app_bar_partner;
      AppBarLayout appBarPartner = ViewBindings.findChildViewById(rootView, id);
      if (appBarPartner == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind checks the title's own children in the same way, so a missing view
      // inside the title bar throws from there rather than from this method.
      ViewTitleBinding binding_clTitle = ViewTitleBinding.bind(clTitle);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.ll_partner_hero;
      LinearLayout llPartnerHero = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerHero == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_partner;
      RecyclerView rvPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvPartner == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter_sort;
      TextView tvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSort == null) {
        break missingId;
      }

      id = R.id.tv_filter_status;
      TextView tvFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      id = R.id.tv_grid_active_3;
      TextView tvGridActive3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridActive3 == null) {
        break missingId;
      }

      id = R.id.tv_grid_active_7;
      TextView tvGridActive7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGridActive7 == null) {
        break missingId;
      }

      id = R.id.tv_grid_contribution;
      TextView tvGridContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvGridContribution == null) {
        break missingId;
      }

      id = R.id.tv_grid_report_total;
      TextView tvGridReportTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGridReportTotal == null) {
        break missingId;
      }

      id = R.id.tv_summary_promoter_num;
      TextView tvSummaryPromoterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryPromoterNum == null) {
        break missingId;
      }

      id = R.id.wstgf;
      TextView wstgf = ViewBindings.findChildViewById(rootView, id);
      if (wstgf == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups returned non-null views.
      return new ActivityPartnerBinding((LinearLayout) rootView, appBarPartner, binding_clTitle,
          etSearch, ivSearch, layout2, layoutFilter, llPartnerHero, rlTitle, rvPartner, smartRefresh,
          tvFilterSort, tvFilterStatus, tvGridActive3, tvGridActive7, tvGridContribution,
          tvGridReportTotal, tvSummaryPromoterNum, wstgf);
    }
    // Turns the int id into a readable name such as com.lordalor.beirongassistant:id/rv_partner, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, which keeps the rule that every field of a returned
    // binding is a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
