/*
 * Shows the current user's submitted application to become a promoter, filling labels, images and
 * section visibility from the server record. initData requests two lookup lists, trade scenes and
 * positions, in parallel and caches them in sceneList and positionList. Whichever list arrives
 * second issues the application request, because its numeric codes are turned into display labels
 * through those lists. The question-mark icons share one PopupWindow: each click sets queType
 * first, then setPop builds the hint text for that value.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityAgentProcessBinding
import com.lordalor.beirongassistant.ui.dialog.scene.SceneModel
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

class AgentProcessActivity : BaseActivity<ActivityAgentProcessBinding>() {

    private val agentProcessViewModel: AgentProcessViewModel by viewModels()
    private val becomeAgentViewModel: BecomeAgentViewModel by viewModels()
    /**
     * One popup instance serves all three question icons; setPop replaces its content and dismiss
     * listener on every click.
     */
    private val quePopupWindow = PopupWindow()
    private val sceneList = mutableListOf<SceneModel>()
    private val positionList = mutableListOf<SceneModel>()
    /**
     * Stays -1 until an icon is clicked; setPop's else branch gives -1 the same text as the logo
     * hint.
     */
    private var queType = -1//0-公司 1-个人 2-logo

    override fun initBinding(): ActivityAgentProcessBinding {
        return ActivityAgentProcessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "升级成为推广方"
        setLoadingDia(this)
    }

    /**
     * super finishes the activity first, then HomepageActivity is started only when it is not
     * already in the back stack, so leaving never ends on an empty task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!ActivityUtils.isActivityExistsInStack(HomepageActivity::class.java)) {
            ActivityUtils.startActivity(HomepageActivity::class.java)
        }
    }

    override fun initData() {
        showLoading()
        // The lambda only handles request failures: it logs the message, with an empty string when
        // the message is null, and closes the loading dialog.
        becomeAgentViewModel.getModelList(Content.TRADE_ENUM
        ) { throwable ->
            LogUtils.e("getModelList", throwable.message ?: "")
            dismissLoading()
        }

        becomeAgentViewModel.modelList.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                sceneList.clear()
                sceneList.addAll(it.data)
                // The application request needs both lists. If positions arrive first, that
                // observer skips the request because sceneList is still empty, and this branch
                // sends it once scenes arrive.
                if (positionList.isNotEmpty()) {
                    showLoading()
                    agentProcessViewModel.getAgentProcess(AgentProcessRequest(
                        SpUtils.getString(this,"userId","")
                    )) { throwable ->
                        LogUtils.e("getAgentProcess", throwable.message ?: "")
                        dismissLoading()
                    }
                }
            } else {
                showToast(this, it.msg)
            }
        }

        becomeAgentViewModel.getPositionList(Content.POSITION_ENUM
        ) { throwable ->
            LogUtils.e("getPositionList", throwable.message ?: "")
            dismissLoading()
        }

        becomeAgentViewModel.positionList.observe(this) {
            if (it.code == 200 && it.data != null) {
                positionList.clear()
                positionList.addAll(it.data)
                // Mirrors the scene observer. If scenes came first, this is where the application
                // request is sent.
                if (sceneList.isNotEmpty()) {
                    agentProcessViewModel.getAgentProcess(AgentProcessRequest(
                        SpUtils.getString(this,"userId","")
                    )) { throwable ->
                        LogUtils.e("getAgentProcess", throwable.message ?: "")
                        dismissLoading()
                    }
                }
            } else {
                showToast(this, it.msg)
            }
        }

        agentProcessViewModel.agentProcessModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                // No break, so if several scenes share a value the last one wins. If none matches,
                // tvScene keeps its previous text.
                for (i in 0 until sceneList.size) {
                    if (it.data.tradeType == sceneList[i].value) {
                        binding.tvScene.text = sceneList[i].key
                    }
                }
                // A companyType other than 1 or 2 matches neither branch and leaves every
                // section's visibility unchanged.
                when(it.data.companyType){
                    //个人
                    1->{
                        binding.tvCompanyType.text = "个人"
                        binding.llTypeCompany.visibility = View.GONE
                        binding.llTypeCompanyImg.visibility = View.GONE
                        binding.llTypePersonalImg.visibility = View.GONE
                        binding.gerenLayout.visibility = View.VISIBLE
                        binding.weixinlayout.visibility = View.VISIBLE
                        binding.tvPersonalName.text = it.data.companyName
                        binding.tvWechat.text = it.data.weChat
                        // Image fields hold relative paths, so each is appended to the prefix from
                        // YumingUtils.getYumingImage() to form the URL.
                        GlideUtil.loadImg(this,
                            YumingUtils.getYumingImage() + it.data.personalQualifications,binding.ivPersonLicense)
                        binding.elseLayout.visibility = View.GONE
                    }
                    //公司
                    2->{
                        binding.tvCompanyType.text = "企业员工"
                        binding.llTypeCompany.visibility = View.VISIBLE
                        binding.llTypeCompanyImg.visibility = View.VISIBLE
                        binding.gerenLayout.visibility = View.GONE
                        binding.weixinlayout.visibility = View.GONE
                        binding.llTypePersonalImg.visibility = View.GONE
                        binding.tvCompanyName.text = it.data.companyName
                        binding.tvLegalName.text = it.data.master
                        // Company applicants have three images: business license, door photo and
                        // workplace photo. Each uses the same prefix rule.
                        GlideUtil.loadImg(this,
                            YumingUtils.getYumingImage() + it.data.businessLicense,binding.ivBusinessLicense)
                        GlideUtil.loadImg(this,
                            YumingUtils.getYumingImage() + it.data.headPhoto,binding.ivDoorPhoto)
                        GlideUtil.loadImg(this,
                            YumingUtils.getYumingImage() + it.data.workplacePhoto,binding.ivCompanyPhoto)
                        //岗位
                        for (positionModel in positionList) {
                            // The position code is matched against the cached positionList the
                            // same way as the trade scene. An unmatched code leaves tvStation
                            // unchanged.
                            if (it.data.position == positionModel.value) {
                                binding.tvStation.text = positionModel.key
                            }
                        }
                    }
                }
                binding.tvEmail.text = it.data.email
                binding.tvUserName.text = it.data.userName

                // otherPhoto loads for both applicant types, outside the companyType branches.
                GlideUtil.loadImg(this,
                    YumingUtils.getYumingImage() + it.data.otherPhoto,binding.ivOtherPhoto)

                // A null or empty logo hides the whole logo row. Otherwise the logo is loaded as a
                // circle-cropped image.
                if (it.data.logo.isNullOrEmpty()){
                    binding.rlLogo.visibility = View.GONE
                }else{
                    binding.rlLogo.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(YumingUtils.getYumingImage() + it.data.logo)
                        .circleCrop()
                        .into(binding.ivLogo)
                }
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {
        // The title back arrow repeats the back-press homepage check, then finishes explicitly.
        binding.clTitle.ivBack.setOnClickListener {
            if (!ActivityUtils.isActivityExistsInStack(HomepageActivity::class.java)) {
                ActivityUtils.startActivity(HomepageActivity::class.java)
            }
            finish()
        }
        binding.ivQuesLogo.setOnClickListener {
            // queType must be set before setPop, because setPop picks the hint text from it.
            queType = 2
            binding.ivQuesLogo.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            // showAsDropDown anchors below the icon; the negative y offset, 85dp converted to
            // pixels, lifts the popup upward, while the x offset of -10 is raw pixels.
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 85f))
        }

        binding.ivQuesCompany.setOnClickListener {
            queType = 0
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            // The company hint is one line, so it is lifted only 50dp instead of 85dp.
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 50f))
        }

        binding.ivQuesPerson.setOnClickListener {
            queType = 1
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 85f))
        }
    }

    /**
     * Called on every icon click, so the content view is inflated fresh each time, and the text
     * always reflects the latest queType.
     */
    private fun setPop() {
        quePopupWindow.contentView =
            layoutInflater.inflate(R.layout.pop_become_agent, null)
        // -2 is the WRAP_CONTENT constant, so the popup sizes to its text.
        quePopupWindow.width = -2
        quePopupWindow.height = -2
        // A focusable popup takes input focus, so the back key closes it and its dismiss listener
        // runs.
        quePopupWindow.isFocusable = true
        quePopupWindow.contentView.findViewById<TextView>(R.id.tv_text).text =
            when(queType){
                0->"职场办公环境照"
                1->"工牌、劳动合同、企业微信、自\n媒体后台账号等证明个人所从事\n认证的行业资料均可"
                2->"将会显示在客户查询页及报告详\n情页，后续可点击个人头像进行\n更改"
                else->"将会显示在客户查询页及报告详\n情页，后续可点击个人头像进行\n更改"
            }
        // On dismiss, the company, person and logo icons are reset to the unselected image.
        quePopupWindow.setOnDismissListener {
            binding.ivQuesLogo.setImageResource(R.mipmap.icon_ques)
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques)
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques)
        }
    }

}
