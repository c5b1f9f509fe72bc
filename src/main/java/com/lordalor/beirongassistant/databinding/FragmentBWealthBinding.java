/*
 * Gives typed, non-null access to the views of the fragment_b_wealth layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each child view by resource
 * ID in a fixed order and passes them, with the root cast to RelativeLayout, to the private
 * constructor. A binding can only come from inflate or bind, and bind either returns one holding
 * every view or throws. getRoot returns the same root view that bind received.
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
import com.lordalor.beirongassistant.R;

/**
 * Final with a private constructor, so instances come only from the static factories below.
 */
public final class FragmentBWealthBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to RelativeLayout, so binding a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView bjimage;

  @NonNull
  public final LinearLayout bkye;

  @NonNull
  public final TextView bossHzMoney;

  @NonNull
  public final LinearLayout bossLayout1;

  @NonNull
  public final LinearLayout bossLayout2;

  @NonNull
  public final TextView bossMoney;

  @NonNull
  public final TextView caifuMore;

  /**
   * Typed as the Banner class from the com.youth.banner library. The view under this ID in the
   * layout must be a Banner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner centerBanner;

  @NonNull
  public final TextView chongzhiBtn;

  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final RecyclerView collegeList;

  @NonNull
  public final LinearLayout djjeBtn;

  @NonNull
  public final LinearLayout drzje;

  @NonNull
  public final TextView freezeMoney;

  @NonNull
  public final ImageView iconEye;

  @NonNull
  public final ImageView iconEyeZT;

  /**
   * Holds the view whose resource ID is R.id.layout, not layout_2. The constructor parameter
   * layout2 carries it over from the lookup in bind.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView monthDirectIncome;

  @NonNull
  public final TextView monthDirectIncomeBtn;

  @NonNull
  public final TextView monthSubordinateIncome;

  @NonNull
  public final LinearLayout monthSubordinateIncomeLayout;

  @NonNull
  public final LinearLayout noBossLayout;

  @NonNull
  public final LinearLayout sLayout;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final TextView setZTBtn;

  @NonNull
  public final LinearLayout setZTBtnLayout;

  @NonNull
  public final TextView shouyiText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tixianBtn;

  @NonNull
  public final TextView tixianText;

  @NonNull
  public final LinearLayout tobkyepbg;

  @NonNull
  public final RelativeLayout topbg;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecordMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvZTBalance;

  @NonNull
  public final SwipeRefreshLayout wealthRefresh;

  @NonNull
  public final TextView yuedu;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order in bind: many neighbouring parameters share a type, so a swap would still
   * compile but would put views into the wrong fields.
   */
  private FragmentBWealthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bjimage,
      @NonNull LinearLayout bkye, @NonNull TextView bossHzMoney,
      @NonNull LinearLayout bossLayout1, @NonNull LinearLayout bossLayout2,
      @NonNull TextView bossMoney, @NonNull TextView caifuMore, @NonNull Banner centerBanner,
      @NonNull TextView chongzhiBtn, @NonNull LinearLayout collegeLayout,
      @NonNull RecyclerView collegeList, @NonNull LinearLayout djjeBtn, @NonNull LinearLayout drzje,
      @NonNull TextView freezeMoney, @NonNull ImageView iconEye, @NonNull ImageView iconEyeZT,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout moneyLayout,
      @NonNull TextView monthDirectIncome, @NonNull TextView monthDirectIncomeBtn,
      @NonNull TextView monthSubordinateIncome, @NonNull LinearLayout monthSubordinateIncomeLayout,
      @NonNull LinearLayout noBossLayout, @NonNull LinearLayout sLayout,
      @NonNull NestedScrollView scrollable, @NonNull TextView setZTBtn,
      @NonNull LinearLayout setZTBtnLayout, @NonNull TextView shouyiText, @NonNull TextView text,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView title,
      @NonNull TextView tixianBtn, @NonNull TextView tixianText, @NonNull LinearLayout tobkyepbg,
      @NonNull RelativeLayout topbg, @NonNull TextView totalIncome, @NonNull TextView tvBalance,
      @NonNull TextView tvRecordMoney, @NonNull TextView tvWithdraw, @NonNull TextView tvZTBalance,
      @NonNull SwipeRefreshLayout wealthRefresh, @NonNull TextView yuedu) {
    this.rootView = rootView;
    this.bjimage = bjimage;
    this.bkye = bkye;
    this.bossHzMoney = bossHzMoney;
    this.bossLayout1 = bossLayout1;
    this.bossLayout2 = bossLayout2;
    this.bossMoney = bossMoney;
    this.caifuMore = caifuMore;
    this.centerBanner = centerBanner;
    this.chongzhiBtn = chongzhiBtn;
    this.collegeLayout = collegeLayout;
    this.collegeList = collegeList;
    this.djjeBtn = djjeBtn;
    this.drzje = drzje;
    this.freezeMoney = freezeMoney;
    this.iconEye = iconEye;
    this.iconEyeZT = iconEyeZT;
    // The field name differs from the parameter name only here, so this is the one place where
    // layout2 becomes layout_2.
    this.layout_2 = layout2;
    this.moneyLayout = moneyLayout;
    this.monthDirectIncome = monthDirectIncome;
    this.monthDirectIncomeBtn = monthDirectIncomeBtn;
    this.monthSubordinateIncome = monthSubordinateIncome;
    this.monthSubordinateIncomeLayout = monthSubordinateIncomeLayout;
    this.noBossLayout = noBossLayout;
    this.sLayout = sLayout;
    this.scrollable = scrollable;
    this.setZTBtn = setZTBtn;
    this.setZTBtnLayout = setZTBtnLayout;
    this.shouyiText = shouyiText;
    this.text = text;
    this.textView = textView;
    this.textView1 = textView1;
    this.title = title;
    this.tixianBtn = tixianBtn;
    this.tixianText = tixianText;
    this.tobkyepbg = tobkyepbg;
    this.topbg = topbg;
    this.totalIncome = totalIncome;
    this.tvBalance = tvBalance;
    this.tvRecordMoney = tvRecordMoney;
    this.tvWithdraw = tvWithdraw;
    this.tvZTBalance = tvZTBalance;
    this.wealthRefresh = wealthRefresh;
    this.yuedu = yuedu;
  }

  /**
   * Returns the RelativeLayout given to bind, typed more narrowly than ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container generates LayoutParams from the root's layout
   * attributes in the XML. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentBWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView dereferences
   * it.
   */
  @NonNull
  public static FragmentBWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. A non-null parent still supplies LayoutParams for the
    // root, and attaching through addView below means bind gets the layout's own root. With true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_b_wealth, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Every child must exist under rootView with the
   * expected class, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static FragmentBWealthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that failed. The return inside the block means the code after it runs only on failure.
    missingId: {
      id = R.id.bjimage;
      // The lookup gives null when no view with this ID is found under rootView. Its generic
      // result is cast to the declared local type, so a view of another class throws
      // ClassCastException here instead of breaking out of the block.
      ImageView bjimage = ViewBindings.findChildViewById(rootView, id);
      if (bjimage == null) {
        break missingId;
      }

      // The order of these lookups decides which ID the error names. If both bkye and yuedu are
      // absent, only bkye is reported, because the break at the first null skips every later
      // lookup.
      id = R.id.bkye;
      LinearLayout bkye = ViewBindings.findChildViewById(rootView, id);
      if (bkye == null) {
        break missingId;
      }

      id = R.id.bossHzMoney;
      TextView bossHzMoney = ViewBindings.findChildViewById(rootView, id);
      if (bossHzMoney == null) {
        break missingId;
      }

      id = R.id.bossLayout1;
      LinearLayout bossLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bossLayout1 == null) {
        break missingId;
      }

      id = R.id.bossLayout2;
      LinearLayout bossLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bossLayout2 == null) {
        break missingId;
      }

      id = R.id.bossMoney;
      TextView bossMoney = ViewBindings.findChildViewById(rootView, id);
      if (bossMoney == null) {
        break missingId;
      }

      id = R.id.caifuMore;
      TextView caifuMore = ViewBindings.findChildViewById(rootView, id);
      if (caifuMore == null) {
        break missingId;
      }

      id = R.id.centerBanner;
      Banner centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.chongzhiBtn;
      TextView chongzhiBtn = ViewBindings.findChildViewById(rootView, id);
      if (chongzhiBtn == null) {
        break missingId;
      }

      id = R.id.collegeLayout;
      LinearLayout collegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collegeLayout == null) {
        break missingId;
      }

      id = R.id.collegeList;
      RecyclerView collegeList = ViewBindings.findChildViewById(rootView, id);
      if (collegeList == null) {
        break missingId;
      }

      id = R.id.djjeBtn;
      LinearLayout djjeBtn = ViewBindings.findChildViewById(rootView, id);
      if (djjeBtn == null) {
        break missingId;
      }

      id = R.id.drzje;
      LinearLayout drzje = ViewBindings.findChildViewById(rootView, id);
      if (drzje == null) {
        break missingId;
      }

      id = R.id.freezeMoney;
      TextView freezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (freezeMoney == null) {
        break missingId;
      }

      id = R.id.iconEye;
      ImageView iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      id = R.id.iconEyeZT;
      ImageView iconEyeZT = ViewBindings.findChildViewById(rootView, id);
      if (iconEyeZT == null) {
        break missingId;
      }

      // Looks up R.id.layout into the local layout2, the view that later ends up in the field
      // layout_2.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.monthDirectIncome;
      TextView monthDirectIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthDirectIncome == null) {
        break missingId;
      }

      id = R.id.monthDirectIncomeBtn;
      TextView monthDirectIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthDirectIncomeBtn == null) {
        break missingId;
      }

      id = R.id.monthSubordinateIncome;
      TextView monthSubordinateIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthSubordinateIncome == null) {
        break missingId;
      }

      id = R.id.monthSubordinateIncomeLayout;
      LinearLayout monthSubordinateIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthSubordinateIncomeLayout == null) {
        break missingId;
      }

      id = R.id.noBossLayout;
      LinearLayout noBossLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBossLayout == null) {
        break missingId;
      }

      id = R.id.sLayout;
      LinearLayout sLayout = ViewBindings.findChildViewById(rootView, id);
      if (sLayout == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.setZTBtn;
      TextView setZTBtn = ViewBindings.findChildViewById(rootView, id);
      if (setZTBtn == null) {
        break missingId;
      }

      id = R.id.setZTBtnLayout;
      LinearLayout setZTBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setZTBtnLayout == null) {
        break missingId;
      }

      id = R.id.shouyiText;
      TextView shouyiText = ViewBindings.findChildViewById(rootView, id);
      if (shouyiText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tixianBtn;
      TextView tixianBtn = ViewBindings.findChildViewById(rootView, id);
      if (tixianBtn == null) {
        break missingId;
      }

      id = R.id.tixianText;
      TextView tixianText = ViewBindings.findChildViewById(rootView, id);
      if (tixianText == null) {
        break missingId;
      }

      id = R.id.tobkyepbg;
      LinearLayout tobkyepbg = ViewBindings.findChildViewById(rootView, id);
      if (tobkyepbg == null) {
        break missingId;
      }

      id = R.id.topbg;
      RelativeLayout topbg = ViewBindings.findChildViewById(rootView, id);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRecordMoney;
      TextView tvRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvZTBalance;
      TextView tvZTBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvZTBalance == null) {
        break missingId;
      }

      id = R.id.wealthRefresh;
      SwipeRefreshLayout wealthRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wealthRefresh == null) {
        break missingId;
      }

      // yuedu is checked last, so its absence is reported only when every earlier view was found.
      id = R.id.yuedu;
      TextView yuedu = ViewBindings.findChildViewById(rootView, id);
      if (yuedu == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups pass. A non-RelativeLayout root
      // that also lacks a child therefore fails with the NullPointerException for the missing ID,
      // not with a ClassCastException.
      return new FragmentBWealthBinding((RelativeLayout) rootView, bjimage, bkye, bossHzMoney,
          bossLayout1, bossLayout2, bossMoney, caifuMore, centerBanner, chongzhiBtn, collegeLayout,
          collegeList, djjeBtn, drzje, freezeMoney, iconEye, iconEyeZT, layout2, moneyLayout,
          monthDirectIncome, monthDirectIncomeBtn, monthSubordinateIncome,
          monthSubordinateIncomeLayout, noBossLayout, sLayout, scrollable, setZTBtn,
          setZTBtnLayout, shouyiText, text, textView, textView1, title, tixianBtn, tixianText,
          tobkyepbg, topbg, totalIncome, tvBalance, tvRecordMoney, tvWithdraw, tvZTBalance,
          wealthRefresh, yuedu);
    }
    // getResourceName returns package, type and entry together. For example, it gives
    // "com.lordalor.beirongassistant:id/yuedu" when only the last lookup fails. An ID these resources
    // do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view comes out as NullPointerException with the resource name appended, for
    // example "Missing required view with ID: com.lordalor.beirongassistant:id/bkye". No partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
