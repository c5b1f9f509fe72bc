/*
 * Holds typed references to the views of the dialog_income_time_filter layout. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind looks up fourteen required children one after another under that root and stops at the
 * first that is absent, so any instance that gets built holds every view. getRoot returns the same
 * root that was bound.
 */
package com.lordalor.beirongassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.zyyoona7.wheel.WheelView;

/**
 * The constructor is private, so instances come only from bind, and callers reach the views
 * through the public final fields instead of new lookups.
 */
public final class DialogIncomeTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvChip30days;

  @NonNull
  public final TextView tvChip7days;

  @NonNull
  public final TextView tvChipToday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View vEndLine;

  @NonNull
  public final View vStartLine;

  /**
   * wvDay, wvMonth and wvYear are WheelView instances from the com.zyyoona7.wheel library, and
   * bind requires all three.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Stores each view as given, without checks, because bind has already null-checked every one
   * before it calls this.
   */
  private DialogIncomeTimeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvChip30days, @NonNull TextView tvChip7days, @NonNull TextView tvChipToday,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndDate, @NonNull TextView tvHint,
      @NonNull TextView tvStartDate, @NonNull View vEndLine, @NonNull View vStartLine,
      @NonNull WheelView wvDay, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.tvChip30days = tvChip30days;
    this.tvChip7days = tvChip7days;
    this.tvChipToday = tvChipToday;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvHint = tvHint;
    this.tvStartDate = tvStartDate;
    this.vEndLine = vEndLine;
    this.vStartLine = vStartLine;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent, while parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_income_time_filter, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncomeTimeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      // The checks run in a fixed order, and only the first missing child is reported; if
      // tv_chip_today and wv_year are both absent, the message names tv_chip_today.
      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tv_chip_30days;
      TextView tvChip30days = ViewBindings.findChildViewById(rootView, id);
      if (tvChip30days == null) {
        break missingId;
      }

      id = R.id.tv_chip_7days;
      TextView tvChip7days = ViewBindings.findChildViewById(rootView, id);
      if (tvChip7days == null) {
        break missingId;
      }

      id = R.id.tv_chip_today;
      TextView tvChipToday = ViewBindings.findChildViewById(rootView, id);
      if (tvChipToday == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.v_end_line;
      View vEndLine = ViewBindings.findChildViewById(rootView, id);
      if (vEndLine == null) {
        break missingId;
      }

      id = R.id.v_start_line;
      View vStartLine = ViewBindings.findChildViewById(rootView, id);
      if (vStartLine == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded, and the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new DialogIncomeTimeFilterBinding((LinearLayout) rootView, llEndDate, llStartDate,
          tvChip30days, tvChip7days, tvChipToday, tvConfirm, tvEndDate, tvHint, tvStartDate,
          vEndLine, vStartLine, wvDay, wvMonth, wvYear);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/wv_day, so the
    // message names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
