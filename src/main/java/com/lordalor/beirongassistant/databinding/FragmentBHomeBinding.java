/*
 * Binds the home screen layout `R.layout.fragment_b_home` to typed final fields, so callers reach
 * each child view without their own lookups. There are two ways in: `inflate` builds the layout
 * and hands its root to `bind`, or `bind` is called on a root that was inflated elsewhere. `bind`
 * finds each required child by id in a fixed order and wraps six included sub-layouts in their own
 * binding classes. It either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find. An instance only holds references to views; it keeps no other
 * state.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.IndicatorView;
import com.lordalor.beirongassistant.view.BHomeScrollTextView;

/**
 * Implements ViewBinding so generic code can reach the root through `getRoot`. Instances come only
 * from `bind`, because the constructor is private.
 */
public final class FragmentBHomeBinding implements ViewBinding {
  /**
   * This is the layout's root. `bind` casts whatever root it receives to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final Banner centerBanner;

  @NonNull
  public final Banner centerBanner2;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView forcePush;

  /**
   * This is a nested binding object, not a View. Children of the included layout are reached
   * through its own fields, for example `fxsSaasLayout.someField`, and not through this class.
   */
  @NonNull
  public final FxsSaasLayoutBinding fxsSaasLayout;

  @NonNull
  public final FxsTgfLayoutBinding fxsTgfLayout;

  @NonNull
  public final LinearLayout homeEntrance;

  @NonNull
  public final SwipeRefreshLayout honeRefresh;

  @NonNull
  public final RecyclerView hotNewRecycler;

  @NonNull
  public final Banner hotNewsBanner;

  @NonNull
  public final LinearLayout hotNewsLayout;

  @NonNull
  public final TextView hotNewsMore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Banner jgqBanner;

  @NonNull
  public final IndicatorView menuIndicator;

  @NonNull
  public final RelativeLayout messageBtn;

  @NonNull
  public final RelativeLayout messageBtnTwo;

  @NonNull
  public final ImageView messageHiht;

  @NonNull
  public final ImageView messageHihtTwo;

  @NonNull
  public final LinearLayout paimingLayout;

  /**
   * This is a nested binding for an included layout, built in `bind` from the view found under
   * `R.id.putongLayout`.
   */
  @NonNull
  public final PutongLayoutBinding putongLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView reportMore;

  @NonNull
  public final TextView reportNumMy;

  @NonNull
  public final TextView reportText;

  /**
   * This is a nested binding for an included layout, built in `bind` from the view found under
   * `R.id.saasLayout`.
   */
  @NonNull
  public final SaasLayoutBinding saasLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView serchEdit;

  @NonNull
  public final TextView serchEditTwo;

  /**
   * The field type is the app's own `BHomeScrollTextView`, so the element under `R.id.stv_notice`
   * must be that class or a subclass. Otherwise the assignment in `bind` fails with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final BHomeScrollTextView stvNotice;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView topRootVoList;

  @NonNull
  public final LinearLayout topSearch;

  @NonNull
  public final LinearLayout topSearchTwo;

  @NonNull
  public final RectangleIndicator topindica;

  @NonNull
  public final LinearLayout turnoverLayout;

  /**
   * This is a nested binding for an included layout, built in `bind` from the view found under
   * `R.id.zchaJxsLayout`.
   */
  @NonNull
  public final ZchaJxsLayoutBinding zchaJxsLayout;

  /**
   * This is a nested binding for an included layout, built in `bind` from the view found under
   * `R.id.ztuiLayout`.
   */
  @NonNull
  public final ZtuiLayoutBinding ztuiLayout;

  /**
   * Parameters are positional and many share a type; there are six Banner parameters, for example.
   * Swapping two of them in the call in `bind` would still compile but would wire the wrong view
   * to a field. Keep this list and that call in the same order.
   */
  private FragmentBHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull Banner bottomBanner, @NonNull Banner centerBanner, @NonNull Banner centerBanner2,
      @NonNull TextView companyName, @NonNull TextView forcePush,
      @NonNull FxsSaasLayoutBinding fxsSaasLayout, @NonNull FxsTgfLayoutBinding fxsTgfLayout,
      @NonNull LinearLayout homeEntrance, @NonNull SwipeRefreshLayout honeRefresh,
      @NonNull RecyclerView hotNewRecycler, @NonNull Banner hotNewsBanner,
      @NonNull LinearLayout hotNewsLayout, @NonNull TextView hotNewsMore, @NonNull ImageView image,
      @NonNull Banner jgqBanner, @NonNull IndicatorView menuIndicator,
      @NonNull RelativeLayout messageBtn, @NonNull RelativeLayout messageBtnTwo,
      @NonNull ImageView messageHiht, @NonNull ImageView messageHihtTwo,
      @NonNull LinearLayout paimingLayout, @NonNull PutongLayoutBinding putongLayout,
      @NonNull TextView rank, @NonNull RelativeLayout reportLayout,
      @NonNull RecyclerView reportList, @NonNull TextView reportMore,
      @NonNull TextView reportNumMy, @NonNull TextView reportText,
      @NonNull SaasLayoutBinding saasLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout search, @NonNull TextView serchEdit, @NonNull TextView serchEditTwo,
      @NonNull BHomeScrollTextView stvNotice, @NonNull Banner topBanner,
      @NonNull LinearLayout topBannerLayout, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView topRootVoList, @NonNull LinearLayout topSearch,
      @NonNull LinearLayout topSearchTwo, @NonNull RectangleIndicator topindica,
      @NonNull LinearLayout turnoverLayout, @NonNull ZchaJxsLayoutBinding zchaJxsLayout,
      @NonNull ZtuiLayoutBinding ztuiLayout) {
    // Nothing is checked here. Every argument is non-null only because `bind` breaks out before
    // reaching the constructor if any lookup returns null.
    this.rootView = rootView;
    this.areaName = areaName;
    this.bottomBanner = bottomBanner;
    this.centerBanner = centerBanner;
    this.centerBanner2 = centerBanner2;
    this.companyName = companyName;
    this.forcePush = forcePush;
    this.fxsSaasLayout = fxsSaasLayout;
    this.fxsTgfLayout = fxsTgfLayout;
    this.homeEntrance = homeEntrance;
    this.honeRefresh = honeRefresh;
    this.hotNewRecycler = hotNewRecycler;
    this.hotNewsBanner = hotNewsBanner;
    this.hotNewsLayout = hotNewsLayout;
    this.hotNewsMore = hotNewsMore;
    this.image = image;
    this.jgqBanner = jgqBanner;
    this.menuIndicator = menuIndicator;
    this.messageBtn = messageBtn;
    this.messageBtnTwo = messageBtnTwo;
    this.messageHiht = messageHiht;
    this.messageHihtTwo = messageHihtTwo;
    this.paimingLayout = paimingLayout;
    this.putongLayout = putongLayout;
    this.rank = rank;
    this.reportLayout = reportLayout;
    this.reportList = reportList;
    this.reportMore = reportMore;
    this.reportNumMy = reportNumMy;
    this.reportText = reportText;
    this.saasLayout = saasLayout;
    this.scrollView = scrollView;
    this.search = search;
    this.serchEdit = serchEdit;
    this.serchEditTwo = serchEditTwo;
    this.stvNotice = stvNotice;
    this.topBanner = topBanner;
    this.topBannerLayout = topBannerLayout;
    this.topLayout = topLayout;
    this.topRootVoList = topRootVoList;
    this.topSearch = topSearch;
    this.topSearchTwo = topSearchTwo;
    this.topindica = topindica;
    this.turnoverLayout = turnoverLayout;
    this.zchaJxsLayout = zchaJxsLayout;
    this.ztuiLayout = ztuiLayout;
  }

  /**
   * The override narrows ViewBinding's View return type to LinearLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore gets no layout params from a container,
    // and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. A non-null
    // parent still supplies layout params for the root. The root is then added by hand, so the
    // value returned is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_b_home, parent, false);
    // If attachToParent is true, parent must not be null; the `addView` call below would throw a
    // NullPointerException on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after it has been attached. Attaching does not change the view tree
    // below the root, so the lookups in `bind` see the same children either way.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, whether it came from `inflate` or
   * from a fragment's own inflation. Lookups run in the order the fields are declared. The first
   * missing id ends the search, so later missing ids are not reported.
   */
  @NonNull
  public static FragmentBHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block serves as a single failure exit. Each failed lookup breaks out with `id`
    // still holding the id that failed, and code after the block runs only through such a break.
    // The label and the String local below share a name but live in separate Java namespaces, so
    // both are legal.
    missingId: {
      // `id` is assigned before every lookup, not after, so that after a break it names exactly
      // the view that was not found.
      id = R.id.areaName;
      // `findChildViewById` takes its return type from the variable it is assigned to. A view of a
      // different class under this id therefore throws a ClassCastException here rather than
      // yielding null and taking the missing-id path.
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      Banner bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.centerBanner;
      Banner centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.centerBanner2;
      Banner centerBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner2 == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.forcePush;
      TextView forcePush = ViewBindings.findChildViewById(rootView, id);
      if (forcePush == null) {
        break missingId;
      }

      id = R.id.fxsSaasLayout;
      // An included layout is looked up as a plain View, because only its root's presence is
      // checked at this level. Its internal children are checked by the nested binding's own
      // `bind`.
      View fxsSaasLayout = ViewBindings.findChildViewById(rootView, id);
      if (fxsSaasLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. A failure inside the
      // included layout therefore surfaces ahead of any later id missing from this layout.
      FxsSaasLayoutBinding binding_fxsSaasLayout = FxsSaasLayoutBinding.bind(fxsSaasLayout);

      id = R.id.fxsTgfLayout;
      View fxsTgfLayout = ViewBindings.findChildViewById(rootView, id);
      if (fxsTgfLayout == null) {
        break missingId;
      }
      // This works like the `fxsSaasLayout` include above: the included root must be present
      // before its own binding validates its children.
      FxsTgfLayoutBinding binding_fxsTgfLayout = FxsTgfLayoutBinding.bind(fxsTgfLayout);

      id = R.id.homeEntrance;
      LinearLayout homeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (homeEntrance == null) {
        break missingId;
      }

      id = R.id.honeRefresh;
      SwipeRefreshLayout honeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (honeRefresh == null) {
        break missingId;
      }

      id = R.id.hotNewRecycler;
      RecyclerView hotNewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotNewRecycler == null) {
        break missingId;
      }

      id = R.id.hotNewsBanner;
      Banner hotNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsBanner == null) {
        break missingId;
      }

      id = R.id.hotNewsLayout;
      LinearLayout hotNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsLayout == null) {
        break missingId;
      }

      id = R.id.hotNewsMore;
      TextView hotNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (hotNewsMore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jgqBanner;
      Banner jgqBanner = ViewBindings.findChildViewById(rootView, id);
      if (jgqBanner == null) {
        break missingId;
      }

      id = R.id.menuIndicator;
      IndicatorView menuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuIndicator == null) {
        break missingId;
      }

      id = R.id.messageBtn;
      RelativeLayout messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.messageBtnTwo;
      RelativeLayout messageBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnTwo == null) {
        break missingId;
      }

      id = R.id.messageHiht;
      ImageView messageHiht = ViewBindings.findChildViewById(rootView, id);
      if (messageHiht == null) {
        break missingId;
      }

      id = R.id.messageHihtTwo;
      ImageView messageHihtTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageHihtTwo == null) {
        break missingId;
      }

      id = R.id.paimingLayout;
      LinearLayout paimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paimingLayout == null) {
        break missingId;
      }

      id = R.id.putongLayout;
      View putongLayout = ViewBindings.findChildViewById(rootView, id);
      if (putongLayout == null) {
        break missingId;
      }
      // This include is bound in the middle of the ordered sequence, so its nested checks run
      // after `paimingLayout` and before `rank`.
      PutongLayoutBinding binding_putongLayout = PutongLayoutBinding.bind(putongLayout);

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.reportList;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.reportMore;
      TextView reportMore = ViewBindings.findChildViewById(rootView, id);
      if (reportMore == null) {
        break missingId;
      }

      id = R.id.reportNumMy;
      TextView reportNumMy = ViewBindings.findChildViewById(rootView, id);
      if (reportNumMy == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.saasLayout;
      View saasLayout = ViewBindings.findChildViewById(rootView, id);
      if (saasLayout == null) {
        break missingId;
      }
      // This is the third included layout, handled the same way: the null check on its root comes
      // first, then a nested `bind` that may throw on its own.
      SaasLayoutBinding binding_saasLayout = SaasLayoutBinding.bind(saasLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.serchEdit;
      TextView serchEdit = ViewBindings.findChildViewById(rootView, id);
      if (serchEdit == null) {
        break missingId;
      }

      id = R.id.serchEditTwo;
      TextView serchEditTwo = ViewBindings.findChildViewById(rootView, id);
      if (serchEditTwo == null) {
        break missingId;
      }

      // The resource id here is `stv_notice` while the field is `stvNotice`. Field names are the
      // camel-cased ids, so searching for one spelling will not find the other.
      id = R.id.stv_notice;
      BHomeScrollTextView stvNotice = ViewBindings.findChildViewById(rootView, id);
      if (stvNotice == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topRootVoList;
      RecyclerView topRootVoList = ViewBindings.findChildViewById(rootView, id);
      if (topRootVoList == null) {
        break missingId;
      }

      id = R.id.topSearch;
      LinearLayout topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.topSearchTwo;
      LinearLayout topSearchTwo = ViewBindings.findChildViewById(rootView, id);
      if (topSearchTwo == null) {
        break missingId;
      }

      id = R.id.topindica;
      RectangleIndicator topindica = ViewBindings.findChildViewById(rootView, id);
      if (topindica == null) {
        break missingId;
      }

      id = R.id.turnoverLayout;
      LinearLayout turnoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnoverLayout == null) {
        break missingId;
      }

      id = R.id.zchaJxsLayout;
      View zchaJxsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zchaJxsLayout == null) {
        break missingId;
      }
      // The last two includes are bound after all plain views, so a fault in them is reported only
      // once every simple id above has been found.
      ZchaJxsLayoutBinding binding_zchaJxsLayout = ZchaJxsLayoutBinding.bind(zchaJxsLayout);

      id = R.id.ztuiLayout;
      View ztuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (ztuiLayout == null) {
        break missingId;
      }
      ZtuiLayoutBinding binding_ztuiLayout = ZtuiLayoutBinding.bind(ztuiLayout);

      // Reached only when all lookups succeeded, so every argument is non-null. The cast of the
      // root to LinearLayout happens here, after the children have been checked.
      return new FragmentBHomeBinding((LinearLayout) rootView, areaName, bottomBanner, centerBanner,
          centerBanner2, companyName, forcePush, binding_fxsSaasLayout, binding_fxsTgfLayout,
          homeEntrance, honeRefresh, hotNewRecycler, hotNewsBanner, hotNewsLayout, hotNewsMore,
          image, jgqBanner, menuIndicator, messageBtn, messageBtnTwo, messageHiht, messageHihtTwo,
          paimingLayout, binding_putongLayout, rank, reportLayout, reportList, reportMore,
          reportNumMy, reportText, binding_saasLayout, scrollView, search, serchEdit, serchEditTwo,
          stvNotice, topBanner, topBannerLayout, topLayout, topRootVoList, topSearch, topSearchTwo,
          topindica, turnoverLayout, binding_zchaJxsLayout, binding_ztuiLayout);
    }
    // Converts the numeric id left by the break into its full resource name, of the form
    // package:type/entry. For example, if `rank` were absent, `id` would hold `R.id.rank` and the
    // message would end in "id/rank".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially wired binding. A
    // layout change that drops any of these ids turns into a crash at bind time rather than a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
