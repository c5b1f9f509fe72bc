/*
 * Turns the fragment_income layout into a view tree and gives the caller typed, non-null
 * references to its views. Both inflate overloads end in bind, which looks up each required child
 * by resource id. Only when every lookup succeeds does bind pass the views to the private
 * constructor, which stores them in public final fields. bind can also be called on a tree that
 * was inflated elsewhere. The only state is these references, set once per instance, and the root
 * must be a NestedScrollView that holds every listed id, or bind throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Implementing ViewBinding obliges getRoot. The class is final and its constructor private, so
 * every instance comes from bind, and a returned instance has passed all of bind's null checks.
 */
public final class FragmentIncomeBinding implements ViewBinding {
    /**
     * Kept private and typed as NestedScrollView because bind casts the supplied root to that
     * class; callers reach it only through getRoot.
     */
    private final NestedScrollView rootView;

    /**
     * Each public view field is final and set once in the constructor from a lookup in bind that
     * returned non-null. A binding that exists therefore never holds null in any of these fields,
     * and callers need no null checks before use.
     */
    public final LinearLayout leftLayout;

    public final TextView monthAddActiveReward;

    public final TextView monthFlatLevelWithdrawalReward;

    /**
     * Declared as a TextView although smonthDirectIncomeBtn and splusmonthDirectIncomeBtn are
     * LinearLayouts. findChildViewById is generic, so its unchecked cast lands at the assignment
     * in bind. The declared type must match the view class the layout uses for this id, or bind
     * fails with ClassCastException rather than the missing-view error.
     */
    public final TextView monthFlatLevelWithdrawalRewardBtn;

    public final TextView monthIncome;

    public final TextView newJindu;

    /**
     * Typed with the third-party ZzHorizontalProgressBar class, so the layout must declare that
     * class or a subclass for this id. Callers can then use the library's own methods on the field
     * without casting.
     */
    public final ZzHorizontalProgressBar newProgressBar;

    public final TextView newremaining;

    public final TextView nextJingdu;

    /**
     * Same constraint as newProgressBar: the layout's view for this id must be a
     * ZzHorizontalProgressBar.
     */
    public final ZzHorizontalProgressBar nextProgressBar;

    public final TextView nextamount;

    public final TextView nextremaining;

    public final TextView pingjiGuizhe;

    public final TextView sGuizhe;

    /**
     * The fields with the "s" prefix and those with the "splus" prefix mostly pair up member by
     * member with matching view types. The s side alone has smonthIncome and sGuizhe, the splus
     * side alone has splusleftLayout, sPlusGuizhe and the FlatLevelWithdrawalRewardCompare trio.
     * Code that treats both groups alike must account for those.
     */
    public final LinearLayout sLayout;

    public final TextView sPeopleNumber;

    public final TextView sPlusGuizhe;

    public final TextView shouyiLayout;

    public final TextView smonthDirectIncome;

    public final LinearLayout smonthDirectIncomeBtn;

    public final ImageView smonthDirectIncomeImage;

    public final LinearLayout smonthDirectIncomeLayout;

    public final TextView smonthDirectIncomeText;

    public final TextView smonthIncome;

    public final TextView smonthInviteCompare;

    public final ImageView smonthInviteImage;

    /**
     * The name follows its layout id character for character, as its splus counterpart
     * splusmonthInviteJinagli does. The two spellings differ, so a change to either name has to be
     * made in both the layout and this class.
     */
    public final TextView smonthInviteJiangli;

    public final LinearLayout smonthInviteLayout;

    public final TextView smonthInviteReward;

    public final ImageView smonthInviteRewardCompareImage;

    public final LinearLayout smonthInviteRewardCompareLayout;

    public final TextView smonthInviteRewardCompareText;

    public final TextView smonthSubordinateIncome;

    /**
     * A TextView, unlike smonthDirectIncomeBtn, which is a LinearLayout. Click handling attached
     * here receives a TextView, and the layout must keep that class for this id.
     */
    public final TextView smonthSubordinateIncomeBtn;

    public final ImageView smonthSubordinateIncomeImage;

    public final LinearLayout smonthSubordinateIncomeLayout;

    public final TextView smonthSubordinateIncomeText;

    /**
     * Counterpart of sLayout for the splus group. Both are LinearLayouts, so either can have its
     * visibility or children changed as a whole.
     */
    public final LinearLayout splusLayout;

    public final TextView splusPeopleNumber;

    public final LinearLayout splusleftLayout;

    public final TextView splusmonthDirectIncome;

    public final LinearLayout splusmonthDirectIncomeBtn;

    public final ImageView splusmonthDirectIncomeImage;

    public final LinearLayout splusmonthDirectIncomeLayout;

    public final TextView splusmonthDirectIncomeText;

    public final ImageView splusmonthFlatLevelWithdrawalRewardCompareImage;

    public final TextView splusmonthFlatLevelWithdrawalRewardCompareText;

    /**
     * The layout id ends in lowercase "layout", unlike the other ...CompareLayout ids. The field
     * name must match the id exactly because the constructor parameter and the lookup in bind use
     * the same spelling.
     */
    public final LinearLayout splusmonthFlatLevelWithdrawalRewardComparelayout;

    public final TextView splusmonthInviteCompare;

    public final ImageView splusmonthInviteImage;

    public final TextView splusmonthInviteJinagli;

    public final LinearLayout splusmonthInviteLayout;

    public final TextView splusmonthInviteReward;

    public final ImageView splusmonthInviteRewardCompareImage;

    public final LinearLayout splusmonthInviteRewardCompareLayout;

    public final TextView splusmonthInviteRewardCompareText;

    public final TextView splusmonthSubordinateIncome;

    /**
     * A TextView, matching smonthSubordinateIncomeBtn on the s side rather than the LinearLayout
     * used by splusmonthDirectIncomeBtn.
     */
    public final TextView splusmonthSubordinateIncomeBtn;

    public final ImageView splusmonthSubordinateIncomeImage;

    public final LinearLayout splusmonthSubordinateIncomeLayout;

    public final TextView splusmonthSubordinateIncomeText;

    public final TextView splusyuedu;

    public final TextView syuedu;

    /**
     * text1 and text2 are generic ids. If the layout tree ever held two views with one of these
     * ids, the lookup in bind would return the first match found while walking the root's children
     * in index order.
     */
    public final TextView text1;

    public final TextView text2;

    /**
     * Both this field and xinzhenghuoyueBtn are LinearLayouts, so click listeners set on them
     * cover the whole row container and not a single text child.
     */
    public final LinearLayout xiajihuoyueBtn;

    public final LinearLayout xinzhenghuoyueBtn;

    /**
     * Private, and called only from bind. Every parameter is positional and most share the
     * TextView type, so swapping two TextView arguments in bind's call would still compile but
     * would bind fields to the wrong views. The parameter order here and the argument order in
     * bind must change together.
     */
    private FragmentIncomeBinding(NestedScrollView rootView, LinearLayout leftLayout,
            TextView monthAddActiveReward, TextView monthFlatLevelWithdrawalReward,
            TextView monthFlatLevelWithdrawalRewardBtn, TextView monthIncome, TextView newJindu,
            ZzHorizontalProgressBar newProgressBar, TextView newremaining, TextView nextJingdu,
            ZzHorizontalProgressBar nextProgressBar, TextView nextamount, TextView nextremaining,
            TextView pingjiGuizhe, TextView sGuizhe, LinearLayout sLayout, TextView sPeopleNumber,
            TextView sPlusGuizhe, TextView shouyiLayout, TextView smonthDirectIncome,
            LinearLayout smonthDirectIncomeBtn, ImageView smonthDirectIncomeImage,
            LinearLayout smonthDirectIncomeLayout, TextView smonthDirectIncomeText,
            TextView smonthIncome, TextView smonthInviteCompare, ImageView smonthInviteImage,
            TextView smonthInviteJiangli, LinearLayout smonthInviteLayout, TextView smonthInviteReward,
            ImageView smonthInviteRewardCompareImage,
            LinearLayout smonthInviteRewardCompareLayout,
            TextView smonthInviteRewardCompareText, TextView smonthSubordinateIncome,
            TextView smonthSubordinateIncomeBtn, ImageView smonthSubordinateIncomeImage,
            LinearLayout smonthSubordinateIncomeLayout, TextView smonthSubordinateIncomeText,
            LinearLayout splusLayout, TextView splusPeopleNumber, LinearLayout splusleftLayout,
            TextView splusmonthDirectIncome, LinearLayout splusmonthDirectIncomeBtn,
            ImageView splusmonthDirectIncomeImage, LinearLayout splusmonthDirectIncomeLayout,
            TextView splusmonthDirectIncomeText,
            ImageView splusmonthFlatLevelWithdrawalRewardCompareImage,
            TextView splusmonthFlatLevelWithdrawalRewardCompareText,
            LinearLayout splusmonthFlatLevelWithdrawalRewardComparelayout,
            TextView splusmonthInviteCompare, ImageView splusmonthInviteImage,
            TextView splusmonthInviteJinagli, LinearLayout splusmonthInviteLayout,
            TextView splusmonthInviteReward, ImageView splusmonthInviteRewardCompareImage,
            LinearLayout splusmonthInviteRewardCompareLayout,
            TextView splusmonthInviteRewardCompareText,
            TextView splusmonthSubordinateIncome, TextView splusmonthSubordinateIncomeBtn,
            ImageView splusmonthSubordinateIncomeImage,
            LinearLayout splusmonthSubordinateIncomeLayout,
            TextView splusmonthSubordinateIncomeText, TextView splusyuedu, TextView syuedu,
            TextView text1, TextView text2, LinearLayout xiajihuoyueBtn,
            LinearLayout xinzhenghuoyueBtn) {
      // Stored exactly as bind passed it, already cast to NestedScrollView, so getRoot needs no
      // further cast.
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
      this.text1 = text1;
      this.text2 = text2;
      this.xiajihuoyueBtn = xiajihuoyueBtn;
      // Last of the assignments. All fields are final, so after this point the set of views a
      // binding refers to cannot change for the binding's lifetime.
      this.xinzhenghuoyueBtn = xinzhenghuoyueBtn;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView. Callers therefore get scrolling
     * methods directly, and each call returns the same stored instance.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    /**
     * Delegates with no parent and no attachment. With a null parent the inflater cannot resolve
     * the root's layout parameters against a container, so the caller must add the returned root
     * to a parent itself.
     */
    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The parent is used while inflating so the root's XML layout parameters are resolved for that
     * container. Attaching is done by hand below rather than by the inflater.
     */
    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here makes the inflater return the layout's own root instead of the parent.
      // bind needs that root, because it searches for children under it and casts it to
      // NestedScrollView.
      View root = inflater.inflate(R.layout.fragment_income, parent, false);
      // When attachToParent is true, parent must be non-null. A null parent here ends in a
      // NullPointerException from addView, before any view lookup.
      if (attachToParent) {
        parent.addView(root);
      }
      // The binding wraps the layout root even when it was attached, so getRoot returns that root
      // and never the parent passed in.
      return bind(root);
    }

    /**
     * Precondition: rootView must be the NestedScrollView from fragment_income or an equivalent
     * tree. A root of another class passes every lookup but then throws ClassCastException at the
     * cast in the constructor call. ViewBindings.findChildViewById searches the root's children
     * and their descendants, not the root itself.
     */
    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
      // Any missing view breaks out with its id for the error message.
      int id;
      // The block can only end by returning the new binding or by a break, so any code after it
      // runs only for a missing view. The label shares its name with the String declared after the
      // block, which Java allows because labels and variables live in separate namespaces.
      missingId: {
        // Lookups run in a fixed order and stop at the first null. For example, if both leftLayout
        // and text1 were missing, the exception would name only leftLayout, and text1 would
        // surface on the next attempt after leftLayout is restored.
        id = R.id.leftLayout;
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
        // The result is assigned to a ZzHorizontalProgressBar, so a view of another class under
        // this id fails with ClassCastException here, not through the missing-view path.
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
        // Assigned to a LinearLayout, so the layout must use a LinearLayout or subclass for this
        // id. Changing it to another container class requires changing both the field type and
        // this local.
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

        id = R.id.smonthSubordinateIncomeBtn;
        // Assigned to a TextView, consistent with the field's declared type. The paired Image,
        // Layout and Text lookups for this row follow immediately below.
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
        // The id spelling with lowercase "layout" must match the layout resource exactly, or the
        // generated R constant referenced here would not exist and the class would not compile.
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
        // Read with the id spelled as in the layout. This is the splus counterpart of
        // smonthInviteJiangli, and the two ids are spelled differently.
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

        id = R.id.text1;
        // For text1 and text2, a duplicate id anywhere under the root would make this return the
        // first match in child order, which may not be the intended view.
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
        // Last lookup. Reaching past this check means every required id resolved, so the
        // constructor below receives only non-null views.
        LinearLayout xinzhenghuoyueBtn = ViewBindings.findChildViewById(rootView, id);
        if (xinzhenghuoyueBtn == null) {
          break missingId;
        }

        // The root is cast only now, after all lookups, so a root of the wrong class still causes
        // every lookup to run first. Arguments must stay in the constructor's parameter order,
        // because most are TextViews that the compiler cannot tell apart.
        return new FragmentIncomeBinding((NestedScrollView) rootView, leftLayout,
            monthAddActiveReward, monthFlatLevelWithdrawalReward,
            monthFlatLevelWithdrawalRewardBtn, monthIncome, newJindu, newProgressBar, newremaining,
            nextJingdu, nextProgressBar, nextamount, nextremaining, pingjiGuizhe, sGuizhe, sLayout,
            sPeopleNumber, sPlusGuizhe, shouyiLayout, smonthDirectIncome, smonthDirectIncomeBtn,
            smonthDirectIncomeImage, smonthDirectIncomeLayout, smonthDirectIncomeText, smonthIncome,
            smonthInviteCompare, smonthInviteImage, smonthInviteJiangli, smonthInviteLayout,
            smonthInviteReward, smonthInviteRewardCompareImage, smonthInviteRewardCompareLayout,
            smonthInviteRewardCompareText, smonthSubordinateIncome, smonthSubordinateIncomeBtn,
            smonthSubordinateIncomeImage, smonthSubordinateIncomeLayout, smonthSubordinateIncomeText,
            splusLayout, splusPeopleNumber, splusleftLayout, splusmonthDirectIncome,
            splusmonthDirectIncomeBtn, splusmonthDirectIncomeImage, splusmonthDirectIncomeLayout,
            splusmonthDirectIncomeText, splusmonthFlatLevelWithdrawalRewardCompareImage,
            splusmonthFlatLevelWithdrawalRewardCompareText, splusmonthFlatLevelWithdrawalRewardComparelayout,
            splusmonthInviteCompare, splusmonthInviteImage, splusmonthInviteJinagli,
            splusmonthInviteLayout, splusmonthInviteReward, splusmonthInviteRewardCompareImage,
            splusmonthInviteRewardCompareLayout, splusmonthInviteRewardCompareText,
            splusmonthSubordinateIncome, splusmonthSubordinateIncomeBtn,
            splusmonthSubordinateIncomeImage, splusmonthSubordinateIncomeLayout,
            splusmonthSubordinateIncomeText, splusyuedu, syuedu, text1, text2, xiajihuoyueBtn,
            xinzhenghuoyueBtn);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/entry name so the message identifies the view readably. The id comes from R,
      // so the lookup is expected to find a name.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure surfaces as a NullPointerException carrying the resource name, so callers that
      // want to handle a mismatched layout must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
