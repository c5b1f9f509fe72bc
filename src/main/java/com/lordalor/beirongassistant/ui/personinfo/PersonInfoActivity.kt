/*
 * Shows the signed-in user's personal-info page and refreshes it each time the screen returns to
 * the front. On each resume it loads the user profile and the latest info-change audit record.
 * Observers registered in initData draw the audit-status row and the trade label. Click handlers
 * in initEvent read isReal and infoProcessModel, which those callbacks set, to decide which screen
 * to open. Until the first responses arrive, both hold their defaults.
 */
package com.lordalor.beirongassistant.ui.personinfo

import com.lordalor.beirongassistant.ui.login.YumingUtils
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityPersonInfoBinding
import com.lordalor.beirongassistant.ui.authentication.AuthenticationActivity
import com.lordalor.beirongassistant.ui.authentication.AuthenticationDetailActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.personinfo.changeInfo.ChangeInfoActivity
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessActivity
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessModel
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessRequest
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.PhoneUtil

class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding>() {
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val infoProcessViewModel: InfoProcessViewModel by viewModels()
    private var level: String? = null

    /**
     * Stays false until a successful getUserInfo response says otherwise, so an early tap on the
     * auth row opens AuthenticationActivity.
     */
    private var isReal = false

    /**
     * Null both before the first audit response and when the observed record is null; the
     * change-info click treats null like status 0.
     */
    private var infoProcessModel: InfoProcessModel? = null
    private val becomeAgentViewModel: BecomeAgentViewModel by viewModels()

    /**
     * Set only for userType 2, and set before getModelList is called, so the modelList observer
     * can compare against it. When it is null no entry matches and tvAccount is left unchanged.
     */
    private var tradeType: Int? = null

    override fun initBinding(): ActivityPersonInfoBinding {
        return ActivityPersonInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "个人信息"
        setLoadingDia(this)
    }

    override fun initData() {
        // Shows the key of the first enum entry whose value equals tradeType and then stops. For
        // example, tradeType 3 and data [(A,1),(B,3)] show "B". If nothing matches, tvAccount
        // keeps its previous text and visibility.
        becomeAgentViewModel.modelList.observe(this) {
            if (it.code == 200 && it.data != null) {
                for (i in 0 until it.data.size) {
                    if (tradeType != null && tradeType == it.data[i].value) {
                        binding.tvAccount.text = it.data[i].key
                        binding.tvAccount.visibility = View.VISIBLE
                        return@observe
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
        // A null record is drawn the same as status 0 or 3, as an editable blue row. Status 1 is
        // drawn red as rejected and 2 as under review. Any other status leaves the row as it was.
        infoProcessViewModel.infoProcessModel.observe(this) {
            infoProcessModel = it
            if (infoProcessModel == null) {
                binding.tvInfoStatus.text = "修改资料"
                binding.tvInfoStatus.setTextColor(resources.getColor(R.color.text_498AFE))
                binding.ivInfoStatus.setImageResource(R.mipmap.icon_right_blue)
            } else {
                when(it.auditingStatus){
                    1->{
                        binding.tvInfoStatus.text = "资料审核未通过"
                        binding.tvInfoStatus.setTextColor(resources.getColor(R.color.text_FF4D4F))
                        binding.ivInfoStatus.setImageResource(R.mipmap.icon_right_red)
                    }
                    0, 3->{
                        binding.tvInfoStatus.text = "修改资料"
                        binding.tvInfoStatus.setTextColor(resources.getColor(R.color.text_498AFE))
                        binding.ivInfoStatus.setImageResource(R.mipmap.icon_right_blue)
                    }
                    2->{
                        binding.tvInfoStatus.text = "资料正在审核中"
                        binding.tvInfoStatus.setTextColor(resources.getColor(R.color.text_498AFE))
                        binding.ivInfoStatus.setImageResource(R.mipmap.icon_right_blue)
                    }
                }

            }

        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        // While a review is pending (status 2) this opens the progress screen instead of the
        // editor. Otherwise it passes the current status, and the audit description when a record
        // exists, to ChangeInfoActivity.
        Click.viewClick(binding.llChangeInfo).subscribe {
            if (infoProcessModel != null) {
                if(infoProcessModel?.auditingStatus == 2){
                    startActivity(Intent(this, InfoProcessActivity::class.java))
                }else{
                    val intent =
                        Intent(this, ChangeInfoActivity::class.java).apply {
                            putExtra("status", infoProcessModel!!.auditingStatus)
                            putExtra("detail", infoProcessModel!!.auditingDescribe)
                        }
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, ChangeInfoActivity::class.java).apply {
                    putExtra("status", 0)
                }
                startActivity(intent)
            }
        }
        // The destination depends on isReal as of the last successful profile load.
        Click.viewClick(binding.llAuth).subscribe {
            if (isReal) {
                ActivityUtils.startActivity(Intent(this, AuthenticationDetailActivity::class.java))
            } else {
                ActivityUtils.startActivity(Intent(this, AuthenticationActivity::class.java))
            }
        }
    }

    /**
     * Both requests run on every resume, so edits made on the change-info or authentication
     * screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        // Only the profile request is tied to the loading dialog; its success and error callbacks
        // both dismiss it.
        showLoading()
        userInfoViewModel.getUserInfo(
            {
                dismissLoading()
                // A non-200 code only dismisses loading: no message is shown and the fields keep
                // their old values.
                if (it.code == 200) {
                    // An empty or null logo falls back to the bundled head icon. Otherwise the
                    // logo path is appended to the image host and circle-cropped.
                    if (it.data.companyInfo.logo.isNullOrEmpty()) {
                        binding.ivHead.setImageResource(R.mipmap.icon_head)
                    } else {
                        Glide.with(this)
                            .load(YumingUtils.getYumingImage() + it.data.companyInfo.logo)
                            .circleCrop().into(binding.ivHead)
                    }
                    Glide.with(this)
                        .load(YumingUtils.getYumingImage() + it.data.wearProfilePicture)
                        .into(binding.wearProfilePicture)
                    binding.tvName.text = it.data.userName
                    binding.tvId.text = it.data.companyCode
                    binding.tvPhoneNumber.text = PhoneUtil.maskMobile(it.data.userMobile)
                    level = it.data.companyGrade
                    // companyGrade serves both as the stored level and as an image path for the
                    // level badge.
                    Glide.with(this).load(YumingUtils.getYumingImage() + it.data.companyGrade)
                        .into(binding.ivLevel)
                    // Only 0 counts as not verified; any other value marks the user as verified.
                    if (it.data.isReal == 0) {
                        isReal = false
                        binding.tvAuthStatus.text = "去实名"
                    } else {
                        isReal = true
                        binding.tvAuthStatus.text = "已实名"
                    }
                    if(it.data.userType == 2){
                        // Assigned before the enum request, so its observer can match the trade
                        // type once the list arrives.
                        tradeType = it.data.tradeType
                        becomeAgentViewModel.getModelList(Content.TRADE_ENUM) {
                            LogUtils.e("getModelList", it.message ?: "")
                        }
                    }
                }
            }, {
                dismissLoading()
                LogUtils.e("getUserInfo", it.message ?: "")
            }
        )
        // Runs alongside the profile request. Its result reaches the page only through the
        // infoProcessModel observer, and failures are only logged.
        infoProcessViewModel.getInfoProcessModel(InfoProcessRequest()) {
            LogUtils.e("getInfoProcessModel", it.message ?: "")
        }
    }
}
