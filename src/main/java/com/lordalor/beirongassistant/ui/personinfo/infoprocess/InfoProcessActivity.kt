/*
 * Shows the state of a submitted profile-change request. It first loads the user info, then shows
 * the personal or company layout depending on companyType, and only then requests the process
 * record. That record arrives through LiveData and fills the chosen layout with text and Glide
 * images. The four question icons share one PopupWindow whose tip text is chosen by queType, and
 * closing it resets every icon.
 */
package com.lordalor.beirongassistant.ui.personinfo.infoprocess

import com.lordalor.beirongassistant.ui.login.YumingUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityInfoProcessBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DensityUtil

class InfoProcessActivity : BaseActivity<ActivityInfoProcessBinding>() {
    /**
     * Set from the user-info response and read by the observer, which treats 1 as personal and 2
     * as company; stays 0 until that response succeeds.
     */
    private var companyType = 0
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val infoProcessViewModel: InfoProcessViewModel by viewModels()
    /**
     * One popup reused by all question icons; setPop reconfigures it before each show.
     */
    private val quePopupWindow = PopupWindow()
    /**
     * Chooses the tip text in setPop; -1 before any click, which maps to empty text.
     */
    private var queType = -1


    override fun initBinding(): ActivityInfoProcessBinding =
        ActivityInfoProcessBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "修改资料"

        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // Takes a success lambda and a failure lambda; both dismiss the loading dialog shown
        // above.
        userInfoViewModel.getUserInfo(
            {
                dismissLoading()
                // A non-200 response returns early, so no process request is made and both layouts
                // keep their inflated visibility.
                if (it.code != 200) {
                    return@getUserInfo
                }
                // Stored before the process request is sent, so the observer always sees the type
                // that picked the visible layout.
                companyType = it.data.companyType
                // Any type other than 1, including 0, shows the company layout.
                if (it.data.companyType == 1) {
                    binding.personageLayout.visibility = View.VISIBLE
                    binding.companyLayout.visibility = View.GONE
                } else {
                    binding.personageLayout.visibility = View.GONE
                    binding.companyLayout.visibility = View.VISIBLE
                }

                // The lambda here only handles failure; a successful result comes back through
                // infoProcessModel, observed below.
                infoProcessViewModel.getInfoProcessModel(InfoProcessRequest()) {
                    dismissLoading()
                    LogUtils.e("getInfoProcessModel", it.message ?: "")
                }
            },
            {
                dismissLoading()
                LogUtils.e("getUserInfo", it.message ?: "")
            },
        )

        // LiveData hands the latest value to this lifecycle-bound observer while the activity is
        // started, even if the value was set before observation.
        infoProcessViewModel.infoProcessModel.observe(this) {
            dismissLoading()
            binding.tvDetail.text = "您已成功提交修改个人信息申请，请耐心等候，预计审核时间为1-3个工作日"
            // Types other than 1 and 2 leave the visible layout unfilled.
            when (companyType) {
                1 -> {
                    setPersonageUI(it)
                }
                2 -> {
                    setCompanyUI(it)
                }
            }
        }
    }

    fun setPersonageUI(it: InfoProcessModel) {
        binding.tvUserName.text = it.userName
        binding.tvLegalName.text = it.companyName
        // A null or empty logo falls back to the bundled head icon instead of loading the bare
        // image prefix.
        if (it.logo.isNullOrEmpty()) {
            binding.ivHead.setImageResource(R.mipmap.icon_head)
        } else {
            // Image fields hold paths relative to YumingUtils.getYumingImage(); avatars are drawn
            // circular.
            setImage(YumingUtils.getYumingImage() + it.logo, binding.ivHead, true)
        }

        setImage(YumingUtils.getYumingImage() + it.personalQualifications, binding.ivPersonLicense)
    }

    fun setCompanyUI(it: InfoProcessModel) {
        LogUtils.e("userName=${it.userName}----companyName=${it.companyName}----master=${it.master}")
        binding.tvUserName.text = it.userName
        binding.companyName.text = it.companyName
        binding.companyNames.text = it.master
        if (it.logo.isNullOrEmpty()) {
            binding.companyHeadImg.setImageResource(R.mipmap.icon_head)
        } else {
            setImage(YumingUtils.getYumingImage() + it.logo, binding.companyHeadImg, true)
        }
        setImage(YumingUtils.getYumingImage() + it.businessLicense, binding.ivBusinessLicense)
        setImage(YumingUtils.getYumingImage() + it.headPhoto, binding.ivDoorPhoto)
        setImage(YumingUtils.getYumingImage() + it.workplacePhoto, binding.ivCompanyPhoto)
        setImage(YumingUtils.getYumingImage() + it.otherPhoto, binding.ivOtherPhoto)
    }

    /**
     * Glide.with(this) ties the request to the activity lifecycle; isCircle adds circleCrop, and
     * otherwise the image loads uncropped.
     */
    fun setImage(url: String, image: ImageView, isCircle: Boolean = false) {
        if (isCircle) {
            Glide.with(this)
                .load(url)
                .circleCrop()
                .into(image)
        } else {
            Glide.with(this)
                .load(url).into(image)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        // Each icon sets queType, turns itself blue and rebuilds the popup before showing it.
        // Negative offsets shift it 10 px left and 50 dp up from the anchor's bottom-left, so the
        // popup overlaps the icon.
        binding.ivQuesCompany.setOnClickListener {
            queType = 0
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this@InfoProcessActivity, 50f))
        }
        // Same flow as above, lifted 70 dp instead of 50 dp.
        binding.ivQuesPerson.setOnClickListener {
            queType = 1
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this@InfoProcessActivity, 70f))
        }

        // Both head icons use queType 2 and so show the same tip.
        binding.llHeadPerson.setOnClickListener {
            queType = 2
            binding.llHeadPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this@InfoProcessActivity, 70f))
        }

        binding.companyHeadPerson.setOnClickListener {
            queType = 2
            binding.companyHeadPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this@InfoProcessActivity, 70f))
        }
    }

    /**
     * Must run after queType is set, because the tip text is read from it when the layout is
     * freshly inflated.
     */
    private fun setPop() {
        quePopupWindow.apply {
            contentView = layoutInflater.inflate(R.layout.pop_become_agent, null)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A focusable popup receives the back key and outside touches, so both can dismiss it
            // and trigger the listener below.
            isFocusable = true

            contentView.findViewById<TextView>(R.id.tv_text).text = when (queType) {
                0 -> {
                    "职场办公环境照"
                }
                1 -> {
                    "工牌、劳动合同、企业微信、自\n媒体后台账号等证明个人所从事\n认证的行业资料均可"
                }
                2 -> {
                    "将会显示在客户查询页及报告详\n情页，后续可点击个人头像进行\n更改"
                }
                else -> {
                    ""
                }
            }

            // Restore the question icons once the tip popup closes
            setOnDismissListener {
                // All four icons are reset because the listener does not track which one was
                // highlighted.
                binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques)
                binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques)
                binding.llHeadPerson.setImageResource(R.mipmap.icon_ques)
                binding.companyHeadPerson.setImageResource(R.mipmap.icon_ques)
            }
        }
    }

}
