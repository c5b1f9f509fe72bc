/*
 * Holds typed references to the views of the fragment_my layout, so callers reach each view
 * through a field instead of looking it up by ID again. Control enters through one of the inflate
 * overloads or through bind directly. inflate builds the view tree and always hands its root to
 * bind. bind looks up each required child by ID and throws at the first one that is absent;
 * otherwise it passes every found view to the private constructor. Because that constructor is the
 * only way to make an instance, every field of a returned binding is non-null and never changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.RoundedImageView;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root view. An instance
 * holds no state beyond the final view references set once in the constructor, and nothing here
 * changes the views themselves.
 */
public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout clAllIncome;
    @NonNull
    public final ConstraintLayout clProperty;
    @NonNull
    public final ConstraintLayout clWithdrawal;
    @NonNull
    public final TextView fufei;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imgXz;
    @NonNull
    public final ImageView ivAgent;
    @NonNull
    public final ImageView ivCustomer;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final ImageView ivHeadHide;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivPhone2;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final TextView llAccountSetting;
    @NonNull
    public final TextView llCooperate;
    @NonNull
    public final LinearLayout llHide;
    @NonNull
    public final TextView llMessageSetting;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final LinearLayout llNormalUser;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llProperty;
    @NonNull
    public final RelativeLayout llProtocol;
    @NonNull
    public final LinearLayout llRecordMoney;
    @NonNull
    public final TextView llReport;
    @NonNull
    public final LinearLayout llSwitchAccount;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final LinearLayout llViewPrivileges;
    @NonNull
    public final NestedScrollView nsvMy;
    @NonNull
    public final TextView personalEdition;
    @NonNull
    public final TextView qingchuBtn;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rlAgentUser;
    @NonNull
    public final SwipeRefreshLayout smartRefresh;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAgent;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneHide;
    @NonNull
    public final TextView tvProperty;
    @NonNull
    public final TextView tvRecordMoney;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final View vNoticeRedPoint;
    @NonNull
    public final View vProtocolRedPoint;
    @NonNull
    public final View vVersionRedPoint;
    @NonNull
    public final ImageView wearProfilePicture;
    @NonNull
    public final TextView wearSysMedalNum;
    @NonNull
    public final LinearLayout xunzhangLayout;
    @NonNull
    public final TextView zhuce;

    private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clAllIncome,
            @NonNull ConstraintLayout clProperty, @NonNull ConstraintLayout clWithdrawal,
            @NonNull TextView fufei, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
            @NonNull ImageView imgXz, @NonNull ImageView ivAgent, @NonNull ImageView ivCustomer,
            @NonNull RoundedImageView ivHead, @NonNull ImageView ivHeadHide, @NonNull ImageView ivLevel,
            @NonNull ImageView ivPhone, @NonNull ImageView ivPhone2, @NonNull ImageView ivSwitch,
            @NonNull RelativeLayout layoutHead, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
            @NonNull TextView llAccountSetting, @NonNull TextView llCooperate, @NonNull LinearLayout llHide,
            @NonNull TextView llMessageSetting, @NonNull LinearLayout llName, @NonNull LinearLayout llNext,
            @NonNull LinearLayout llNormalUser, @NonNull LinearLayout llNotice, @NonNull LinearLayout llProperty,
            @NonNull RelativeLayout llProtocol, @NonNull LinearLayout llRecordMoney, @NonNull TextView llReport,
            @NonNull LinearLayout llSwitchAccount, @NonNull LinearLayout llVersion,
            @NonNull LinearLayout llViewPrivileges, @NonNull NestedScrollView nsvMy,
            @NonNull TextView personalEdition, @NonNull TextView qingchuBtn, @NonNull RelativeLayout rl1,
            @NonNull RelativeLayout rlAgentUser, @NonNull SwipeRefreshLayout smartRefresh,
            @NonNull TextView text, @NonNull TextView textView7, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvAccount, @NonNull TextView tvAgent, @NonNull TextView tvBalance,
            @NonNull TextView tvIncome, @NonNull TextView tvInvite, @NonNull TextView tvLevel,
            @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneHide, @NonNull TextView tvProperty, @NonNull TextView tvRecordMoney,
            @NonNull TextView tvVersion, @NonNull TextView tvWithdraw, @NonNull View vNoticeRedPoint,
            @NonNull View vProtocolRedPoint, @NonNull View vVersionRedPoint, @NonNull ImageView wearProfilePicture,
            @NonNull TextView wearSysMedalNum, @NonNull LinearLayout xunzhangLayout, @NonNull TextView zhuce) {
        // The assignments only copy references and inspect or change no view. A field therefore
        // shows whatever state its view has at the moment it is read.
        this.rootView = rootView;
        this.clAllIncome = clAllIncome;
        this.clProperty = clProperty;
        this.clWithdrawal = clWithdrawal;
        this.fufei = fufei;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imgXz = imgXz;
        this.ivAgent = ivAgent;
        this.ivCustomer = ivCustomer;
        this.ivHead = ivHead;
        this.ivHeadHide = ivHeadHide;
        this.ivLevel = ivLevel;
        this.ivPhone = ivPhone;
        this.ivPhone2 = ivPhone2;
        this.ivSwitch = ivSwitch;
        this.layoutHead = layoutHead;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.llAccountSetting = llAccountSetting;
        this.llCooperate = llCooperate;
        this.llHide = llHide;
        this.llMessageSetting = llMessageSetting;
        this.llName = llName;
        this.llNext = llNext;
        this.llNormalUser = llNormalUser;
        this.llNotice = llNotice;
        this.llProperty = llProperty;
        this.llProtocol = llProtocol;
        this.llRecordMoney = llRecordMoney;
        this.llReport = llReport;
        this.llSwitchAccount = llSwitchAccount;
        this.llVersion = llVersion;
        this.llViewPrivileges = llViewPrivileges;
        this.nsvMy = nsvMy;
        this.personalEdition = personalEdition;
        this.qingchuBtn = qingchuBtn;
        this.rl1 = rl1;
        this.rlAgentUser = rlAgentUser;
        this.smartRefresh = smartRefresh;
        this.text = text;
        this.textView7 = textView7;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAccount = tvAccount;
        this.tvAgent = tvAgent;
        this.tvBalance = tvBalance;
        this.tvIncome = tvIncome;
        this.tvInvite = tvInvite;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
        this.tvPhoneHide = tvPhoneHide;
        this.tvProperty = tvProperty;
        this.tvRecordMoney = tvRecordMoney;
        this.tvVersion = tvVersion;
        this.tvWithdraw = tvWithdraw;
        this.vNoticeRedPoint = vNoticeRedPoint;
        this.vProtocolRedPoint = vProtocolRedPoint;
        this.vVersionRedPoint = vVersionRedPoint;
        this.wearProfilePicture = wearProfilePicture;
        this.wearSysMedalNum = wearSysMedalNum;
        this.xunzhangLayout = xunzhangLayout;
        this.zhuce = zhuce;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until some container assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here even when attachToParent is true. Inflating against parent still
        // lets LayoutInflater build layout params from it, and leaving the attach to the step
        // below means inflate returns the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach. If a required child is missing, the exception is thrown
        // while root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one breaks out with its ID.
        int id;
        // break missingId jumps to the first statement after this block. The only other way out is
        // the return at the block's end, so reaching the code after the block means one lookup
        // failed.
        missingId: {
            // Each step sets id before its lookup, so a break always leaves id naming the view
            // just searched. For example, if cl_all_income is found but cl_property is not, id
            // equals R.id.cl_property when control leaves the block.
            id = R.id.cl_all_income;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches. The result is cast to the declared type, so a
            // view of the wrong type throws ClassCastException instead of taking the break.
            ConstraintLayout clAllIncome = ViewBindings.findChildViewById(rootView, id);
            if (clAllIncome == null) {
                break missingId;
            }

            id = R.id.cl_property;
            ConstraintLayout clProperty = ViewBindings.findChildViewById(rootView, id);
            if (clProperty == null) {
                break missingId;
            }

            id = R.id.cl_withdrawal;
            ConstraintLayout clWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (clWithdrawal == null) {
                break missingId;
            }

            id = R.id.fufei;
            TextView fufei = ViewBindings.findChildViewById(rootView, id);
            if (fufei == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imgXz;
            ImageView imgXz = ViewBindings.findChildViewById(rootView, id);
            if (imgXz == null) {
                break missingId;
            }

            id = R.id.iv_agent;
            ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
            if (ivAgent == null) {
                break missingId;
            }

            id = R.id.iv_customer;
            ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer == null) {
                break missingId;
            }

            // The result is cast to RoundedImageView; a plain ImageView under iv_head passes the
            // null check but fails the assignment.
            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_hide;
            ImageView ivHeadHide = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadHide == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone_2;
            ImageView ivPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone2 == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.layoutHead;
            RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.ll_account_setting;
            TextView llAccountSetting = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSetting == null) {
                break missingId;
            }

            id = R.id.ll_cooperate;
            TextView llCooperate = ViewBindings.findChildViewById(rootView, id);
            if (llCooperate == null) {
                break missingId;
            }

            id = R.id.ll_hide;
            LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
            if (llHide == null) {
                break missingId;
            }

            id = R.id.ll_message_setting;
            TextView llMessageSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMessageSetting == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.ll_normal_user;
            LinearLayout llNormalUser = ViewBindings.findChildViewById(rootView, id);
            if (llNormalUser == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.ll_property;
            LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
            if (llProperty == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            RelativeLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.ll_record_money;
            LinearLayout llRecordMoney = ViewBindings.findChildViewById(rootView, id);
            if (llRecordMoney == null) {
                break missingId;
            }

            id = R.id.ll_report;
            TextView llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_switch_account;
            LinearLayout llSwitchAccount = ViewBindings.findChildViewById(rootView, id);
            if (llSwitchAccount == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.ll_view_privileges;
            LinearLayout llViewPrivileges = ViewBindings.findChildViewById(rootView, id);
            if (llViewPrivileges == null) {
                break missingId;
            }

            // A missing scroll view stops binding like any other entry; no view here is optional.
            id = R.id.nsv_my;
            NestedScrollView nsvMy = ViewBindings.findChildViewById(rootView, id);
            if (nsvMy == null) {
                break missingId;
            }

            id = R.id.personalEdition;
            TextView personalEdition = ViewBindings.findChildViewById(rootView, id);
            if (personalEdition == null) {
                break missingId;
            }

            id = R.id.qingchuBtn;
            TextView qingchuBtn = ViewBindings.findChildViewById(rootView, id);
            if (qingchuBtn == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_agent_user;
            RelativeLayout rlAgentUser = ViewBindings.findChildViewById(rootView, id);
            if (rlAgentUser == null) {
                break missingId;
            }

            // Fetched as SwipeRefreshLayout, so the element under smartRefresh must be that
            // AndroidX class or a subclass.
            id = R.id.smartRefresh;
            SwipeRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_agent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgent == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_hide;
            TextView tvPhoneHide = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneHide == null) {
                break missingId;
            }

            id = R.id.tv_property;
            TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvProperty == null) {
                break missingId;
            }

            id = R.id.tv_record_money;
            TextView tvRecordMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordMoney == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // The three red-point lookups take a plain View, so any element type satisfies them;
            // only absence makes them fail.
            id = R.id.v_notice_red_point;
            View vNoticeRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vNoticeRedPoint == null) {
                break missingId;
            }

            id = R.id.v_protocol_red_point;
            View vProtocolRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vProtocolRedPoint == null) {
                break missingId;
            }

            id = R.id.v_version_red_point;
            View vVersionRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vVersionRedPoint == null) {
                break missingId;
            }

            id = R.id.wearProfilePicture;
            ImageView wearProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (wearProfilePicture == null) {
                break missingId;
            }

            id = R.id.wearSysMedalNum;
            TextView wearSysMedalNum = ViewBindings.findChildViewById(rootView, id);
            if (wearSysMedalNum == null) {
                break missingId;
            }

            id = R.id.xunzhangLayout;
            LinearLayout xunzhangLayout = ViewBindings.findChildViewById(rootView, id);
            if (xunzhangLayout == null) {
                break missingId;
            }

            // Last of the 65 lookups. Their fixed order decides which ID is reported when several
            // views are absent; only the first absent one in this sequence is named.
            id = R.id.zhuce;
            TextView zhuce = ViewBindings.findChildViewById(rootView, id);
            if (zhuce == null) {
                break missingId;
            }

            // Reached only when all 65 lookups found a view. The cast of rootView happens here,
            // after every lookup, so a non-RelativeLayout root with all children present throws
            // ClassCastException rather than the missing-view error.
            return new FragmentMyBinding((RelativeLayout) rootView, clAllIncome, clProperty, clWithdrawal, fufei,
                    imageView5, imageView6, imgXz, ivAgent, ivCustomer, ivHead, ivHeadHide, ivLevel, ivPhone, ivPhone2,
                    ivSwitch, layoutHead, linearLayout6, linearLayout7, linearLayout8, llAccountSetting,
                    llCooperate, llHide, llMessageSetting, llName, llNext, llNormalUser, llNotice, llProperty,
                    llProtocol, llRecordMoney, llReport, llSwitchAccount, llVersion, llViewPrivileges, nsvMy,
                    personalEdition, qingchuBtn, rl1, rlAgentUser, smartRefresh, text, textView7, tv1, tv2, tvAccount,
                    tvAgent, tvBalance, tvIncome, tvInvite, tvLevel, tvName, tvNext, tvPhone, tvPhoneHide, tvProperty,
                    tvRecordMoney, tvVersion, tvWithdraw, vNoticeRedPoint, vProtocolRedPoint, vVersionRedPoint,
                    wearProfilePicture, wearSysMedalNum, xunzhangLayout, zhuce);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form. It
        // throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never hold a binding with absent views. In the earlier example, the message ends
        // with id/cl_property.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
