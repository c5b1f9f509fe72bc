/*
 * Account settings screen. Each onResume fetches the user's info and keeps it for the change-phone
 * and password actions. The fetch also shows the password status and writes the avatar, name,
 * masked phone and user type back into the locally stored account list used for switching
 * accounts. onResume also requests the agreement-signing status, and the observer registered in
 * initView shows or hides youxuanBtn from it. userInfoModel is lateinit and is filled only by a
 * successful response, so handlers that read it return early until one arrives.
 */
package com.lordalor.beirongassistant.ui.accountsetting

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.reyun.solar.engine.SolarEngineManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.activity.PreferenceIsGivenActivity
import com.lordalor.beirongassistant.bui.preferenceisgiven.viewmodel.PreferenceIsGivenVM
import com.lordalor.beirongassistant.databinding.ActivityAccountSettingBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.ui.accountsetting.changephone.ChangePhoneActivity
import com.lordalor.beirongassistant.ui.accountsetting.logoff.LogOffProtocolActivity
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountActivity
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountModel
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.dialog.NoticeDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.setpassword.SetPasswordActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils

class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>() {
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Assigned only when getUserInfo answers with code 200. After a failed or still-pending
     * request it stays uninitialized, and reading it then would throw.
     */
    private lateinit var userInfoModel: UserInfoModel
    private val preIsGivenVM: PreferenceIsGivenVM by viewModels()
    override fun initBinding(): ActivityAccountSettingBinding {
        return ActivityAccountSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "系统设置"
        setLoadingDia(this)
        // youxuanBtn is shown only when the response code is 200 and isAuth is "Y"; any other
        // result hides it.
        preIsGivenVM.signAgreementModel.observe(this) { signAgreementModel ->
            if (signAgreementModel.code == 200) {
                if (signAgreementModel.data.isAuth == "Y") {
                    binding.youxuanBtn.visibility = View.VISIBLE
                } else {
                    binding.youxuanBtn.visibility = View.GONE
                }

            } else {
                binding.youxuanBtn.visibility = View.GONE

            }

        }


    }

    override fun initData() {

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.llChangePhone).subscribe {
            // Taps before the first successful user-info response are ignored, because userMobile
            // cannot be read yet.
            if (!::userInfoModel.isInitialized) return@subscribe
            val intent = Intent(this, ChangePhoneActivity::class.java)
            intent.putExtra("phone", userInfoModel.userMobile)
            startActivity(intent)

        }
        Click.viewClick(binding.llLogOff).subscribe {
            startActivity(Intent(this, LogOffProtocolActivity::class.java))

        }
        Click.viewClick(binding.tvSwitchAccount).subscribe {
            // The notice keeps appearing until the user confirms once. Confirm stores true and
            // opens the switcher. Cancel stores false and does not navigate, so the notice shows
            // again on the next tap.
            if (!SpUtils.isShowSwitchNotice(this)) {
                NoticeDialog.Builder(this)
                    .setTitle("如何切换账号")
                    .setContent(resources.getString(R.string.dialog_content_switch_account))
                    .setOnConfirmListener(NoticeDialog.OnConfirmListener { dialog ->
                        dialog.dismiss()
                        SpUtils.putIsShowSwitchNotice(this, true)
                        val intent = Intent(this, SwitchAccountActivity::class.java)
                        startActivity(intent)
                    })
                    .setOnCancelListener(NoticeDialog.OnCancelListener { dialog ->
                        SpUtils.putIsShowSwitchNotice(this, false)
                        dialog.dismiss()
                    }).create().show()
            } else {
                startActivity(Intent(this, SwitchAccountActivity::class.java))
            }

        }
        Click.viewClick(binding.tvLogout).subscribe {
            ConfirmDialog.Builder(this)
                .title("退出登录")
                .content(resources.getString(R.string.dialog_content_logout))
                .setOnConfirmListener(ConfirmDialog.OnConfirmListener { dialog ->
                    SolarEngineManager.getInstance().logout()
                    // Logout order: clear stored preferences, call the OAID helper with an empty
                    // callback, and clear ApiProvider's cache. Then a new HomepageActivity is
                    // started and this screen finishes.
                    SpUtils.Clear(this)
                    OaidUtils.getOaidCachedFirst(this) { }
                    ApiProvider.clearCache()
                    // Any HomepageActivity already open is finished before the new one is started
                    // below.
                    ActivityUtils.finishActivity(HomepageActivity::class.java)
                    val intent = Intent(this, HomepageActivity::class.java)
                    startActivity(intent)
                    dialog.dismiss()
                    finish()
                })
                .setOnCancelListener(ConfirmDialog.OnCancelListener { dialog ->
                    dialog.dismiss()
                })
                .create().show()


        }
        Click.viewClick(binding.llPassword).subscribe {
            // This uses the same early return as the change-phone handler, since the mobile number
            // comes from userInfoModel.
            if (!::userInfoModel.isInitialized) return@subscribe
            val intent = Intent(this, SetPasswordActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("phone", userInfoModel.userMobile)
            startActivity(intent)
        }
        Click.viewClick(binding.youxuanBtn).subscribe {
            ActivityUtils.startActivity(PreferenceIsGivenActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than initData refreshes the screen each time it returns to
        // the front, such as after changing the phone or password. Both callbacks dismiss the
        // loading dialog.
        showLoading()
        userInfoViewModel.getUserInfo({
            dismissLoading()
            if (it.code == 200) {
                userInfoModel = it.data
                // Only isPassWord == 1 shows 未设置; any other value, such as 0 or 2, shows 已设置.
                binding.tvPasswordStatus.text =
                    if (userInfoModel.isPassWord == 1) "未设置" else "已设置"
                //更新账号列表
                if (SpUtils.getAccountList(this) != null && !SpUtils.getAccountList(this).accounts.isEmpty()) {
                    val list = SpUtils.getAccountList(this).accounts
                    // The loop does not break, so the last entry whose userId matches wins. If no
                    // entry matches, index stays -1 and nothing is saved.
                    var index = -1
                    for ((i, items) in list.withIndex()) {
                        if (userInfoModel.userId == items.userId) {
                            index = i
                        }
                    }
                    if (index >= 0) {
                        // Head and name are replaced only for userType 2. Head comes from the
                        // company logo, or "" if the logo is null. Name comes from userName,
                        // falling back to companyName when userName is null.
                        list[index].let { account ->
                            if (userInfoModel.userType == 2) {
                                account.head = userInfoModel.companyInfo.logo ?: ""
                                account.name = userInfoModel.userName ?: userInfoModel.companyInfo.companyName
                            }

                            // For every user type, the phone is stored in masked form and userType
                            // is refreshed.
                            account.phone = PhoneUtil.maskMobile(userInfoModel.userMobile)
                            account.userType = userInfoModel.userType
                        }
                        // The edited entries are wrapped in a new SwitchAccountModel and written
                        // back over the stored list.
                        SpUtils.putAccountList(this, SwitchAccountModel(list))
                    }

                }
            }
        }, {
            dismissLoading()
            // On failure only the message is logged. userInfoModel keeps its previous value, or
            // stays uninitialized.
            LogUtils.e("getUserInfo", it.message ?: "")
        })
        // The lambda passed here only hides youxuanBtn. Showing the button happens only through
        // the signAgreementModel observer in initView.
        preIsGivenVM.getSignAgreement({
            binding.youxuanBtn.visibility = View.GONE

        })

    }
}
