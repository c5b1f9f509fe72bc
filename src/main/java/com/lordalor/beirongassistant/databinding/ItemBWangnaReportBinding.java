/*
 * Binds the item_b_wangna_report layout, whose root is a LinearLayout, to typed references for its
 * text fields, containers, a divider view and an image, so callers need no repeated findViewById
 * calls. Both inflate overloads lead into bind. bind looks up every required child in a fixed
 * order and either builds the binding or throws with the resource name of the first absent id. All
 * references are final and set once in the private constructor; the binding only points into the
 * inflated tree and creates no views of its own.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

public final class ItemBWangnaReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyMoneyLayout;

  @NonNull
  public final TextView companyReportExamples;

  @NonNull
  public final TextView companyReportName;

  @NonNull
  public final TextView companyReportType;

  @NonNull
  public final LinearLayout compayLayout;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView costPriceText;

  @NonNull
  public final TextView estimatePrice;

  @NonNull
  public final TextView estimatePriceText;

  @NonNull
  public final TextView hihtText;

  /**
   * Holds the view found under R.id.layout; bind passes its local variable layout into this slot,
   * so no id named layout_2 is involved.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView reportExamples;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TextView tuiguangBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewWire;

  @NonNull
  public final ImageView wenhao;

  @NonNull
  public final TextView xiugai;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null views.
   * Several adjacent parameters share a type, so a reordering here that is not mirrored in bind's
   * call would still compile and would put views in the wrong fields.
   */
  private ItemBWangnaReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyMoneyLayout, @NonNull TextView companyReportExamples,
      @NonNull TextView companyReportName, @NonNull TextView companyReportType,
      @NonNull LinearLayout compayLayout, @NonNull TextView costPrice,
      @NonNull TextView costPriceText, @NonNull TextView estimatePrice,
      @NonNull TextView estimatePriceText, @NonNull TextView hihtText, @NonNull LinearLayout layout_2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout moneyLayout,
      @NonNull TextView reportExamples, @NonNull TextView reportName, @NonNull TextView salePrice,
      @NonNull TextView salePriceText, @NonNull LinearLayout textView,
      @NonNull TextView tuiguangBtn, @NonNull View viewWire, @NonNull ImageView wenhao,
      @NonNull TextView xiugai) {
    this.rootView = rootView;
    this.companyMoneyLayout = companyMoneyLayout;
    this.companyReportExamples = companyReportExamples;
    this.companyReportName = companyReportName;
    this.companyReportType = companyReportType;
    this.compayLayout = compayLayout;
    this.costPrice = costPrice;
    this.costPriceText = costPriceText;
    this.estimatePrice = estimatePrice;
    this.estimatePriceText = estimatePriceText;
    this.hihtText = hihtText;
    this.layout_2 = layout_2;
    this.layout1 = layout1;
    this.moneyLayout = moneyLayout;
    this.reportExamples = reportExamples;
    this.reportName = reportName;
    this.salePrice = salePrice;
    this.salePriceText = salePriceText;
    this.textView = textView;
    this.tuiguangBtn = tuiguangBtn;
    this.viewWire = viewWire;
    this.wenhao = wenhao;
    this.xiugai = xiugai;
  }

  /**
   * Returns the view bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are not applied at this point.
   */
  @NonNull
  public static ItemBWangnaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBWangnaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for the parent's type
    // without attaching. Attaching is done below, so bind always receives the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_b_wangna_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout. The root must be a LinearLayout; another
   * root type passes every lookup and then fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ItemBWangnaReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Labeled block: any null lookup breaks out to the throw below while id still holds the
    // failing resource id. The block ends in a return, so control reaches the throw only through a
    // break.
    missingId: {
      // Lookups run in the order written here, and that order decides which id is reported when
      // several views are missing.
      id = R.id.companyMoneyLayout;
      // findChildViewById returns null when no matching view exists under rootView. The result is
      // cast to LinearLayout on assignment, so a view of another class under this id fails with
      // ClassCastException rather than null.
      LinearLayout companyMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyMoneyLayout == null) {
        break missingId;
      }

      id = R.id.companyReportExamples;
      TextView companyReportExamples = ViewBindings.findChildViewById(rootView, id);
      if (companyReportExamples == null) {
        break missingId;
      }

      id = R.id.companyReportName;
      TextView companyReportName = ViewBindings.findChildViewById(rootView, id);
      if (companyReportName == null) {
        break missingId;
      }

      id = R.id.companyReportType;
      TextView companyReportType = ViewBindings.findChildViewById(rootView, id);
      if (companyReportType == null) {
        break missingId;
      }

      id = R.id.compayLayout;
      LinearLayout compayLayout = ViewBindings.findChildViewById(rootView, id);
      if (compayLayout == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceText;
      TextView costPriceText = ViewBindings.findChildViewById(rootView, id);
      if (costPriceText == null) {
        break missingId;
      }

      id = R.id.estimatePrice;
      TextView estimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatePrice == null) {
        break missingId;
      }

      id = R.id.estimatePriceText;
      TextView estimatePriceText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceText == null) {
        break missingId;
      }

      id = R.id.hihtText;
      TextView hihtText = ViewBindings.findChildViewById(rootView, id);
      if (hihtText == null) {
        break missingId;
      }

      // Looked up under R.id.layout and later stored in the layout_2 field.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.reportExamples;
      TextView reportExamples = ViewBindings.findChildViewById(rootView, id);
      if (reportExamples == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.salePriceText;
      TextView salePriceText = ViewBindings.findChildViewById(rootView, id);
      if (salePriceText == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tuiguangBtn;
      TextView tuiguangBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangBtn == null) {
        break missingId;
      }

      id = R.id.viewWire;
      View viewWire = ViewBindings.findChildViewById(rootView, id);
      if (viewWire == null) {
        break missingId;
      }

      id = R.id.wenhao;
      ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
      if (wenhao == null) {
        break missingId;
      }

      id = R.id.xiugai;
      TextView xiugai = ViewBindings.findChildViewById(rootView, id);
      if (xiugai == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the local layout fills the layout_2
      // slot.
      return new ItemBWangnaReportBinding((LinearLayout) rootView, companyMoneyLayout,
          companyReportExamples, companyReportName, companyReportType, compayLayout, costPrice,
          costPriceText, estimatePrice, estimatePriceText, hihtText, layout, layout1, moneyLayout,
          reportExamples, reportName, salePrice, salePriceText, textView, tuiguangBtn, viewWire,
          wenhao, xiugai);
    }
    // Example: if R.id.hihtText is absent, the nine earlier lookups succeed and id stays
    // R.id.hihtText. getResourceName then yields a string of the form package:id/hihtText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract: a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
