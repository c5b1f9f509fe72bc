/*
 * Holds typed references to the views of the layout_s_tequan layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by resource ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. Only when all are present does it call the
 * private constructor, which stores each view in a final public field. The root itself is reached
 * through getRoot and must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. Instances come only
 * from bind, since the constructor is private, and each instance keeps the views of one inflated
 * layout for its whole life.
 */
public final class LayoutSTequanBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private and returned only by getRoot, so
   * callers put the layout on screen through that method rather than through a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind refuses to build an
   * instance when any of them is missing, so code using this binding can read any field without a
   * null check.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView monthAddActiveReward;

  @NonNull
  public final TextView monthFlatLevelWithdrawalReward;

  @NonNull
  public final TextView monthFlatLevelWithdrawalRewardBtn;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView newJindu;

  /**
   * Typed as ZzHorizontalProgressBar, so the view with the newProgressBar ID in the layout must be
   * of that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ZzHorizontalProgressBar newProgressBar;

  @NonNull
  public final TextView newremaining;

  @NonNull
  public final TextView nextJingdu;

  /**
   * A separate view from newProgressBar with the same declared type. Each bar is looked up under
   * its own ID, and updating one leaves the other untouched.
   */
  @NonNull
  public final ZzHorizontalProgressBar nextProgressBar;

  @NonNull
  public final TextView nextamount;

  @NonNull
  public final TextView nextremaining;

  @NonNull
  public final TextView pingjiGuizhe;

  @NonNull
  public final TextView sGuizhe;

  /**
   * sLayout and splusLayout head two mostly parallel groups. Fields starting with smonth and
   * splusmonth share suffixes such as DirectIncome, InviteReward and SubordinateIncome with their
   * Btn, Image, Layout and Text variants. smonthIncome has no splusmonth partner, and the
   * splusmonthFlatLevelWithdrawalRewardCompare fields have no smonth partner. When editing one
   * group, check the same-named member of the other.
   */
  @NonNull
  public final LinearLayout sLayout;

  @NonNull
  public final TextView sPeopleNumber;

  @NonNull
  public final TextView sPlusGuizhe;

  /**
   * Although its name ends in Layout, shouyiLayout is declared and looked up as a TextView, so it
   * cannot hold child views.
   */
  @NonNull
  public final TextView shouyiLayout;

  @NonNull
  public final TextView smonthDirectIncome;

  /**
   * The Btn fields do not share one type. The two DirectIncomeBtn fields, xiajihuoyueBtn and
   * xinzhenghuoyueBtn are LinearLayouts, while the two SubordinateIncomeBtn fields and
   * monthFlatLevelWithdrawalRewardBtn are TextViews. All are Views, so click listeners attach the
   * same way, but text can be set only on the TextView ones.
   */
  @NonNull
  public final LinearLayout smonthDirectIncomeBtn;

  @NonNull
  public final ImageView smonthDirectIncomeImage;

  @NonNull
  public final LinearLayout smonthDirectIncomeLayout;

  @NonNull
  public final TextView smonthDirectIncomeText;

  @NonNull
  public final TextView smonthIncome;

  @NonNull
  public final TextView smonthInviteCompare;

  @NonNull
  public final ImageView smonthInviteImage;

  /**
   * Spelled Jiangli here but Jinagli in the splusmonth group. Each field name matches its own
   * resource ID as used in bind, so references must keep each spelling exactly.
   */
  @NonNull
  public final TextView smonthInviteJiangli;

  @NonNull
  public final LinearLayout smonthInviteLayout;

  @NonNull
  public final TextView smonthInviteReward;

  @NonNull
  public final ImageView smonthInviteRewardCompareImage;

  @NonNull
  public final LinearLayout smonthInviteRewardCompareLayout;

  @NonNull
  public final TextView smonthInviteRewardCompareText;

  @NonNull
  public final TextView smonthSubordinateIncome;

  @NonNull
  public final TextView smonthSubordinateIncomeBtn;

  @NonNull
  public final ImageView smonthSubordinateIncomeImage;

  @NonNull
  public final LinearLayout smonthSubordinateIncomeLayout;

  @NonNull
  public final TextView smonthSubordinateIncomeText;

  @NonNull
  public final LinearLayout splusLayout;

  @NonNull
  public final TextView splusPeopleNumber;

  @NonNull
  public final LinearLayout splusleftLayout;

  @NonNull
  public final TextView splusmonthDirectIncome;

  @NonNull
  public final LinearLayout splusmonthDirectIncomeBtn;

  @NonNull
  public final ImageView splusmonthDirectIncomeImage;

  @NonNull
  public final LinearLayout splusmonthDirectIncomeLayout;

  @NonNull
  public final TextView splusmonthDirectIncomeText;

  @NonNull
  public final ImageView splusmonthFlatLevelWithdrawalRewardCompareImage;

  @NonNull
  public final TextView splusmonthFlatLevelWithdrawalRewardCompareText;

  /**
   * Ends in a lowercase layout, unlike the other Compare layouts. bind looks it up under the
   * resource ID with the same spelling, so that exact name must exist in the layout.
   */
  @NonNull
  public final LinearLayout splusmonthFlatLevelWithdrawalRewardComparelayout;

  @NonNull
  public final TextView splusmonthInviteCompare;

  @NonNull
  public final ImageView splusmonthInviteImage;

  @NonNull
  public final TextView splusmonthInviteJinagli;

  @NonNull
  public final LinearLayout splusmonthInviteLayout;

  @NonNull
  public final TextView splusmonthInviteReward;

  @NonNull
  public final ImageView splusmonthInviteRewardCompareImage;

  @NonNull
  public final LinearLayout splusmonthInviteRewardCompareLayout;

  @NonNull
  public final TextView splusmonthInviteRewardCompareText;

  @NonNull
  public final TextView splusmonthSubordinateIncome;

  @NonNull
  public final TextView splusmonthSubordinateIncomeBtn;

  @NonNull
  public final ImageView splusmonthSubordinateIncomeImage;

  @NonNull
  public final LinearLayout splusmonthSubordinateIncomeLayout;

  @NonNull
  public final TextView splusmonthSubordinateIncomeText;

  @NonNull
  public final TextView splusyuedu;

  @NonNull
  public final TextView syuedu;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter; this
   * binding only supplies the view.
   */
  @NonNull
  public final RecyclerView tequanList;

  /**
   * Looked up through this app's R class imported above, not through the platform's android.R, so
   * the layout must declare the IDs text1 and text2 under the app's own resources.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Declared as LinearLayouts, so a click listener set on either of them covers the whole row
   * rather than a single text view.
   */
  @NonNull
  public final LinearLayout xiajihuoyueBtn;

  @NonNull
  public final LinearLayout xinzhenghuoyueBtn;

  @NonNull
  public final TextView zhuanxiang;

  /**
   * Private so instances exist only after bind has checked each view. The parameters are
   * positional, and many share the TextView type. Swapping two arguments in the call from bind
   * would still compile but would bind the wrong views, so keep the parameter order in step with
   * the argument list in bind.
   */
  private LayoutSTequanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull TextView monthAddActiveReward, @NonNull TextView monthFlatLevelWithdrawalReward,
      @NonNull TextView monthFlatLevelWithdrawalRewardBtn, @NonNull TextView monthIncome,
      @NonNull TextView newJindu, @NonNull ZzHorizontalProgressBar newProgressBar,
      @NonNull TextView newremaining, @NonNull TextView nextJingdu,
      @NonNull ZzHorizontalProgressBar nextProgressBar, @NonNull TextView nextamount,
      @NonNull TextView nextremaining, @NonNull TextView pingjiGuizhe, @NonNull TextView sGuizhe,
      @NonNull LinearLayout sLayout, @NonNull TextView sPeopleNumber, @NonNull TextView sPlusGuizhe,
      @NonNull TextView shouyiLayout, @NonNull TextView smonthDirectIncome,
      @NonNull LinearLayout smonthDirectIncomeBtn, @NonNull ImageView smonthDirectIncomeImage,
      @NonNull LinearLayout smonthDirectIncomeLayout, @NonNull TextView smonthDirectIncomeText,
      @NonNull TextView smonthIncome, @NonNull TextView smonthInviteCompare,
      @NonNull ImageView smonthInviteImage, @NonNull TextView smonthInviteJiangli,
      @NonNull LinearLayout smonthInviteLayout, @NonNull TextView smonthInviteReward,
      @NonNull ImageView smonthInviteRewardCompareImage,
      @NonNull LinearLayout smonthInviteRewardCompareLayout,
      @NonNull TextView smonthInviteRewardCompareText,
      @NonNull TextView smonthSubordinateIncome, @NonNull TextView smonthSubordinateIncomeBtn,
      @NonNull ImageView smonthSubordinateIncomeImage,
      @NonNull LinearLayout smonthSubordinateIncomeLayout,
      @NonNull TextView smonthSubordinateIncomeText, @NonNull LinearLayout splusLayout,
      @NonNull TextView splusPeopleNumber, @NonNull LinearLayout splusleftLayout,
      @NonNull TextView splusmonthDirectIncome, @NonNull LinearLayout splusmonthDirectIncomeBtn,
      @NonNull ImageView splusmonthDirectIncomeImage,
      @NonNull LinearLayout splusmonthDirectIncomeLayout,
      @NonNull TextView splusmonthDirectIncomeText,
      @NonNull ImageView splusmonthFlatLevelWithdrawalRewardCompareImage,
      @NonNull TextView splusmonthFlatLevelWithdrawalRewardCompareText,
      @NonNull LinearLayout splusmonthFlatLevelWithdrawalRewardComparelayout,
      @NonNull TextView splusmonthInviteCompare, @NonNull ImageView splusmonthInviteImage,
      @NonNull TextView splusmonthInviteJinagli, @NonNull LinearLayout splusmonthInviteLayout,
      @NonNull TextView splusmonthInviteReward,
      @NonNull ImageView splusmonthInviteRewardCompareImage,
      @NonNull LinearLayout splusmonthInviteRewardCompareLayout,
      @NonNull TextView splusmonthInviteRewardCompareText,
      @NonNull TextView splusmonthSubordinateIncome,
      @NonNull TextView splusmonthSubordinateIncomeBtn,
      @NonNull ImageView splusmonthSubordinateIncomeImage,
      @NonNull LinearLayout splusmonthSubordinateIncomeLayout,
      @NonNull TextView splusmonthSubordinateIncomeText, @NonNull TextView splusyuedu,
      @NonNull TextView syuedu, @NonNull RecyclerView tequanList, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull LinearLayout xiajihuoyueBtn,
      @NonNull LinearLayout xinzhenghuoyueBtn, @NonNull TextView zhuanxiang) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, the only caller,
    // which breaks out before reaching the constructor if any lookup returns null.
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.monthAddActiveReward = monthAddActiveReward;
    this.monthFlatLevelWithdrawalReward = monthFlatLevelWithdrawalReward;
    this.monthFlatLevelWithdrawalRewardBtn = monthFlatLevelWithdrawalRewardBtn;
    this.monthIncome = monthIncome;
    this.newJindu = newJindu;
    this.newProgressBar = newProgressBar;
    this.newremaining = newremaining;
    this.nextJingdu = nextJingdu;
    this.nextProgressBar = nextProgressBar;
    this.nextamount = nextamount;
    this.nextremaining = nextremaining;
    this.pingjiGuizhe = pingjiGuizhe;
    this.sGuizhe = sGuizhe;
    this.sLayout = sLayout;
    this.sPeopleNumber = sPeopleNumber;
    this.sPlusGuizhe = sPlusGuizhe;
    this.shouyiLayout = shouyiLayout;
    this.smonthDirectIncome = smonthDirectIncome;
    this.smonthDirectIncomeBtn = smonthDirectIncomeBtn;
    this.smonthDirectIncomeImage = smonthDirectIncomeImage;
    this.smonthDirectIncomeLayout = smonthDirectIncomeLayout;
    this.smonthDirectIncomeText = smonthDirectIncomeText;
    this.smonthIncome = smonthIncome;
    this.smonthInviteCompare = smonthInviteCompare;
    this.smonthInviteImage = smonthInviteImage;
    this.smonthInviteJiangli = smonthInviteJiangli;
    this.smonthInviteLayout = smonthInviteLayout;
    this.smonthInviteReward = smonthInviteReward;
    this.smonthInviteRewardCompareImage = smonthInviteRewardCompareImage;
    this.smonthInviteRewardCompareLayout = smonthInviteRewardCompareLayout;
    this.smonthInviteRewardCompareText = smonthInviteRewardCompareText;
    this.smonthSubordinateIncome = smonthSubordinateIncome;
    this.smonthSubordinateIncomeBtn = smonthSubordinateIncomeBtn;
    this.smonthSubordinateIncomeImage = smonthSubordinateIncomeImage;
    this.smonthSubordinateIncomeLayout = smonthSubordinateIncomeLayout;
    this.smonthSubordinateIncomeText = smonthSubordinateIncomeText;
    this.splusLayout = splusLayout;
    this.splusPeopleNumber = splusPeopleNumber;
    this.splusleftLayout = splusleftLayout;
    this.splusmonthDirectIncome = splusmonthDirectIncome;
    this.splusmonthDirectIncomeBtn = splusmonthDirectIncomeBtn;
    this.splusmonthDirectIncomeImage = splusmonthDirectIncomeImage;
    this.splusmonthDirectIncomeLayout = splusmonthDirectIncomeLayout;
    this.splusmonthDirectIncomeText = splusmonthDirectIncomeText;
    this.splusmonthFlatLevelWithdrawalRewardCompareImage = splusmonthFlatLevelWithdrawalRewardCompareImage;
    this.splusmonthFlatLevelWithdrawalRewardCompareText = splusmonthFlatLevelWithdrawalRewardCompareText;
    this.splusmonthFlatLevelWithdrawalRewardComparelayout = splusmonthFlatLevelWithdrawalRewardComparelayout;
    this.splusmonthInviteCompare = splusmonthInviteCompare;
    this.splusmonthInviteImage = splusmonthInviteImage;
    this.splusmonthInviteJinagli = splusmonthInviteJinagli;
    this.splusmonthInviteLayout = splusmonthInviteLayout;
    this.splusmonthInviteReward = splusmonthInviteReward;
    this.splusmonthInviteRewardCompareImage = splusmonthInviteRewardCompareImage;
    this.splusmonthInviteRewardCompareLayout = splusmonthInviteRewardCompareLayout;
    this.splusmonthInviteRewardCompareText = splusmonthInviteRewardCompareText;
    this.splusmonthSubordinateIncome = splusmonthSubordinateIncome;
    this.splusmonthSubordinateIncomeBtn = splusmonthSubordinateIncomeBtn;
    this.splusmonthSubordinateIncomeImage = splusmonthSubordinateIncomeImage;
    this.splusmonthSubordinateIncomeLayout = splusmonthSubordinateIncomeLayout;
    this.splusmonthSubordinateIncomeText = splusmonthSubordinateIncomeText;
    this.splusyuedu = splusyuedu;
    this.syuedu = syuedu;
    this.tequanList = tequanList;
    this.text1 = text1;
    this.text2 = text2;
    this.xiajihuoyueBtn = xiajihuoyueBtn;
    this.xinzhenghuoyueBtn = xinzhenghuoyueBtn;
    this.zhuanxiang = zhuanxiang;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to, so
   * callers need no cast. The same stored object is returned on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that add the view themselves, for example through setContentView. With no
   * parent, the inflater cannot resolve the layout parameters declared on the XML root against a
   * container.
   */
  @NonNull
  public static LayoutSTequanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the three-argument form never reaches its addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate and attach in one step. When attachToParent is true, parent must be
   * non-null because it is the object that receives addView.
   */
  @NonNull
  public static LayoutSTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent still lets the inflater build layout parameters suited to it, and the later
    // addView keeps them.
    View root = inflater.inflate(R.layout.layout_s_tequan, parent, false);
    // Attaching here, after inflation, has the same visible result as passing true to the
    // inflater. It also keeps root pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated View, not only one produced by the inflate methods. rootView must be a
   * LinearLayout whose descendants carry every ID looked up below, or bind throws.
   */
  @NonNull
  public static LayoutSTequanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break leaves
    // the block; the exception code after the block reads it.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out, skipping the
    // constructor call and falling through to the exception code. Only one failure is reported:
    // the first in this lookup order.
    missingId: {
      // Each step stores the ID in id before the lookup, so after a failed lookup id names the
      // missing view. Example: if leftLayout is found but monthAddActiveReward is not, id equals
      // R.id.monthAddActiveReward at the break, and the message carries that resource's name.
      id = R.id.leftLayout;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared local type, so a view with this ID but the wrong class
      // fails here with ClassCastException instead of taking the missing-view path.
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.monthAddActiveReward;
      TextView monthAddActiveReward = ViewBindings.findChildViewById(rootView, id);
      if (monthAddActiveReward == null) {
        break missingId;
      }

      id = R.id.monthFlatLevelWithdrawalReward;
      TextView monthFlatLevelWithdrawalReward = ViewBindings.findChildViewById(rootView, id);
      if (monthFlatLevelWithdrawalReward == null) {
        break missingId;
      }

      id = R.id.monthFlatLevelWithdrawalRewardBtn;
      TextView monthFlatLevelWithdrawalRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthFlatLevelWithdrawalRewardBtn == null) {
        break missingId;
      }

      id = R.id.monthIncome;
      TextView monthIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthIncome == null) {
        break missingId;
      }

      id = R.id.newJindu;
      TextView newJindu = ViewBindings.findChildViewById(rootView, id);
      if (newJindu == null) {
        break missingId;
      }

      id = R.id.newProgressBar;
      ZzHorizontalProgressBar newProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newProgressBar == null) {
        break missingId;
      }

      id = R.id.newremaining;
      TextView newremaining = ViewBindings.findChildViewById(rootView, id);
      if (newremaining == null) {
        break missingId;
      }

      id = R.id.nextJingdu;
      TextView nextJingdu = ViewBindings.findChildViewById(rootView, id);
      if (nextJingdu == null) {
        break missingId;
      }

      id = R.id.nextProgressBar;
      ZzHorizontalProgressBar nextProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextProgressBar == null) {
        break missingId;
      }

      id = R.id.nextamount;
      TextView nextamount = ViewBindings.findChildViewById(rootView, id);
      if (nextamount == null) {
        break missingId;
      }

      id = R.id.nextremaining;
      TextView nextremaining = ViewBindings.findChildViewById(rootView, id);
      if (nextremaining == null) {
        break missingId;
      }

      id = R.id.pingjiGuizhe;
      TextView pingjiGuizhe = ViewBindings.findChildViewById(rootView, id);
      if (pingjiGuizhe == null) {
        break missingId;
      }

      id = R.id.sGuizhe;
      TextView sGuizhe = ViewBindings.findChildViewById(rootView, id);
      if (sGuizhe == null) {
        break missingId;
      }

      id = R.id.sLayout;
      LinearLayout sLayout = ViewBindings.findChildViewById(rootView, id);
      if (sLayout == null) {
        break missingId;
      }

      id = R.id.sPeopleNumber;
      TextView sPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (sPeopleNumber == null) {
        break missingId;
      }

      id = R.id.sPlusGuizhe;
      TextView sPlusGuizhe = ViewBindings.findChildViewById(rootView, id);
      if (sPlusGuizhe == null) {
        break missingId;
      }

      // Looked up as a TextView to match the field's declared type. The layout must use a text
      // view for this ID even though the name ends in Layout.
      id = R.id.shouyiLayout;
      TextView shouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouyiLayout == null) {
        break missingId;
      }

      id = R.id.smonthDirectIncome;
      TextView smonthDirectIncome = ViewBindings.findChildViewById(rootView, id);
      if (smonthDirectIncome == null) {
        break missingId;
      }

      id = R.id.smonthDirectIncomeBtn;
      LinearLayout smonthDirectIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (smonthDirectIncomeBtn == null) {
        break missingId;
      }

      id = R.id.smonthDirectIncomeImage;
      ImageView smonthDirectIncomeImage = ViewBindings.findChildViewById(rootView, id);
      if (smonthDirectIncomeImage == null) {
        break missingId;
      }

      id = R.id.smonthDirectIncomeLayout;
      LinearLayout smonthDirectIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smonthDirectIncomeLayout == null) {
        break missingId;
      }

      id = R.id.smonthDirectIncomeText;
      TextView smonthDirectIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (smonthDirectIncomeText == null) {
        break missingId;
      }

      id = R.id.smonthIncome;
      TextView smonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (smonthIncome == null) {
        break missingId;
      }

      id = R.id.smonthInviteCompare;
      TextView smonthInviteCompare = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteCompare == null) {
        break missingId;
      }

      id = R.id.smonthInviteImage;
      ImageView smonthInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteImage == null) {
        break missingId;
      }

      id = R.id.smonthInviteJiangli;
      TextView smonthInviteJiangli = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteJiangli == null) {
        break missingId;
      }

      id = R.id.smonthInviteLayout;
      LinearLayout smonthInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteLayout == null) {
        break missingId;
      }

      id = R.id.smonthInviteReward;
      TextView smonthInviteReward = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteReward == null) {
        break missingId;
      }

      id = R.id.smonthInviteRewardCompareImage;
      ImageView smonthInviteRewardCompareImage = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteRewardCompareImage == null) {
        break missingId;
      }

      id = R.id.smonthInviteRewardCompareLayout;
      LinearLayout smonthInviteRewardCompareLayout = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteRewardCompareLayout == null) {
        break missingId;
      }

      id = R.id.smonthInviteRewardCompareText;
      TextView smonthInviteRewardCompareText = ViewBindings.findChildViewById(rootView, id);
      if (smonthInviteRewardCompareText == null) {
        break missingId;
      }

      id = R.id.smonthSubordinateIncome;
      TextView smonthSubordinateIncome = ViewBindings.findChildViewById(rootView, id);
      if (smonthSubordinateIncome == null) {
        break missingId;
      }

      // The subordinate-income Btn lookups expect TextViews, while the direct-income Btn lookups
      // expect LinearLayouts. Changing a view's class in the layout means changing the matching
      // local type, field type and constructor parameter together.
      id = R.id.smonthSubordinateIncomeBtn;
      TextView smonthSubordinateIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (smonthSubordinateIncomeBtn == null) {
        break missingId;
      }

      id = R.id.smonthSubordinateIncomeImage;
      ImageView smonthSubordinateIncomeImage = ViewBindings.findChildViewById(rootView, id);
      if (smonthSubordinateIncomeImage == null) {
        break missingId;
      }

      id = R.id.smonthSubordinateIncomeLayout;
      LinearLayout smonthSubordinateIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smonthSubordinateIncomeLayout == null) {
        break missingId;
      }

      id = R.id.smonthSubordinateIncomeText;
      TextView smonthSubordinateIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (smonthSubordinateIncomeText == null) {
        break missingId;
      }

      id = R.id.splusLayout;
      LinearLayout splusLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusLayout == null) {
        break missingId;
      }

      id = R.id.splusPeopleNumber;
      TextView splusPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (splusPeopleNumber == null) {
        break missingId;
      }

      id = R.id.splusleftLayout;
      LinearLayout splusleftLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusleftLayout == null) {
        break missingId;
      }

      id = R.id.splusmonthDirectIncome;
      TextView splusmonthDirectIncome = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthDirectIncome == null) {
        break missingId;
      }

      id = R.id.splusmonthDirectIncomeBtn;
      LinearLayout splusmonthDirectIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthDirectIncomeBtn == null) {
        break missingId;
      }

      id = R.id.splusmonthDirectIncomeImage;
      ImageView splusmonthDirectIncomeImage = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthDirectIncomeImage == null) {
        break missingId;
      }

      id = R.id.splusmonthDirectIncomeLayout;
      LinearLayout splusmonthDirectIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthDirectIncomeLayout == null) {
        break missingId;
      }

      id = R.id.splusmonthDirectIncomeText;
      TextView splusmonthDirectIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthDirectIncomeText == null) {
        break missingId;
      }

      // The three splusmonthFlatLevelWithdrawalRewardCompare lookups that start here have no
      // smonth equivalents earlier in the sequence.
      id = R.id.splusmonthFlatLevelWithdrawalRewardCompareImage;
      ImageView splusmonthFlatLevelWithdrawalRewardCompareImage = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthFlatLevelWithdrawalRewardCompareImage == null) {
        break missingId;
      }

      id = R.id.splusmonthFlatLevelWithdrawalRewardCompareText;
      TextView splusmonthFlatLevelWithdrawalRewardCompareText = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthFlatLevelWithdrawalRewardCompareText == null) {
        break missingId;
      }

      id = R.id.splusmonthFlatLevelWithdrawalRewardComparelayout;
      LinearLayout splusmonthFlatLevelWithdrawalRewardComparelayout = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthFlatLevelWithdrawalRewardComparelayout == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteCompare;
      TextView splusmonthInviteCompare = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteCompare == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteImage;
      ImageView splusmonthInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteImage == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteJinagli;
      TextView splusmonthInviteJinagli = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteJinagli == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteLayout;
      LinearLayout splusmonthInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteLayout == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteReward;
      TextView splusmonthInviteReward = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteReward == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteRewardCompareImage;
      ImageView splusmonthInviteRewardCompareImage = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteRewardCompareImage == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteRewardCompareLayout;
      LinearLayout splusmonthInviteRewardCompareLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteRewardCompareLayout == null) {
        break missingId;
      }

      id = R.id.splusmonthInviteRewardCompareText;
      TextView splusmonthInviteRewardCompareText = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthInviteRewardCompareText == null) {
        break missingId;
      }

      id = R.id.splusmonthSubordinateIncome;
      TextView splusmonthSubordinateIncome = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthSubordinateIncome == null) {
        break missingId;
      }

      id = R.id.splusmonthSubordinateIncomeBtn;
      TextView splusmonthSubordinateIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthSubordinateIncomeBtn == null) {
        break missingId;
      }

      id = R.id.splusmonthSubordinateIncomeImage;
      ImageView splusmonthSubordinateIncomeImage = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthSubordinateIncomeImage == null) {
        break missingId;
      }

      id = R.id.splusmonthSubordinateIncomeLayout;
      LinearLayout splusmonthSubordinateIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthSubordinateIncomeLayout == null) {
        break missingId;
      }

      id = R.id.splusmonthSubordinateIncomeText;
      TextView splusmonthSubordinateIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (splusmonthSubordinateIncomeText == null) {
        break missingId;
      }

      id = R.id.splusyuedu;
      TextView splusyuedu = ViewBindings.findChildViewById(rootView, id);
      if (splusyuedu == null) {
        break missingId;
      }

      id = R.id.syuedu;
      TextView syuedu = ViewBindings.findChildViewById(rootView, id);
      if (syuedu == null) {
        break missingId;
      }

      // Only the view is found here. Its adapter and layout manager are not touched by this
      // binding.
      id = R.id.tequanList;
      RecyclerView tequanList = ViewBindings.findChildViewById(rootView, id);
      if (tequanList == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.xiajihuoyueBtn;
      LinearLayout xiajihuoyueBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiajihuoyueBtn == null) {
        break missingId;
      }

      id = R.id.xinzhenghuoyueBtn;
      LinearLayout xinzhenghuoyueBtn = ViewBindings.findChildViewById(rootView, id);
      if (xinzhenghuoyueBtn == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every ID resolved to a non-null view of
      // the expected class.
      id = R.id.zhuanxiang;
      TextView zhuanxiang = ViewBindings.findChildViewById(rootView, id);
      if (zhuanxiang == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after every lookup succeeds. A root of another class
      // can pass all lookups yet fail here with ClassCastException rather than the missing-view
      // exception. The arguments follow the constructor's parameter order exactly.
      return new LayoutSTequanBinding((LinearLayout) rootView, leftLayout, monthAddActiveReward,
          monthFlatLevelWithdrawalReward, monthFlatLevelWithdrawalRewardBtn, monthIncome, newJindu,
          newProgressBar, newremaining, nextJingdu, nextProgressBar, nextamount, nextremaining,
          pingjiGuizhe, sGuizhe, sLayout, sPeopleNumber, sPlusGuizhe, shouyiLayout,
          smonthDirectIncome, smonthDirectIncomeBtn, smonthDirectIncomeImage,
          smonthDirectIncomeLayout, smonthDirectIncomeText, smonthIncome, smonthInviteCompare,
          smonthInviteImage, smonthInviteJiangli, smonthInviteLayout, smonthInviteReward,
          smonthInviteRewardCompareImage, smonthInviteRewardCompareLayout,
          smonthInviteRewardCompareText, smonthSubordinateIncome, smonthSubordinateIncomeBtn,
          smonthSubordinateIncomeImage, smonthSubordinateIncomeLayout, smonthSubordinateIncomeText,
          splusLayout, splusPeopleNumber, splusleftLayout, splusmonthDirectIncome,
          splusmonthDirectIncomeBtn, splusmonthDirectIncomeImage, splusmonthDirectIncomeLayout,
          splusmonthDirectIncomeText, splusmonthFlatLevelWithdrawalRewardCompareImage,
          splusmonthFlatLevelWithdrawalRewardCompareText,
          splusmonthFlatLevelWithdrawalRewardComparelayout, splusmonthInviteCompare,
          splusmonthInviteImage, splusmonthInviteJinagli, splusmonthInviteLayout,
          splusmonthInviteReward, splusmonthInviteRewardCompareImage,
          splusmonthInviteRewardCompareLayout, splusmonthInviteRewardCompareText,
          splusmonthSubordinateIncome, splusmonthSubordinateIncomeBtn,
          splusmonthSubordinateIncomeImage, splusmonthSubordinateIncomeLayout,
          splusmonthSubordinateIncomeText, splusyuedu, syuedu, tequanList, text1, text2,
          xiajihuoyueBtn, xinzhenghuoyueBtn, zhuanxiang);
    }
    // Reached only through a break. getResourceName turns the numeric ID kept in id into its full
    // resource name, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so the @NonNull return of bind holds.
    // Callers that must survive a layout lacking one of these IDs have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
