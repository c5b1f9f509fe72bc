/*
 * Lets a user edit their profile: a display nickname, an avatar, and either personal or company
 * verification details with uploaded photos, then submits them for review. Start-up loads the
 * current user info. When the screen is opened with status 1, the form is filled instead from the
 * review-process record, which arrives through an observed LiveData. Each photo tap stores the
 * target slot in imageType before picking and uploading a file, and one shared upload observer
 * routes the returned path into that slot. Photo paths are kept as relative strings and get the
 * image host prefix only for display; showDel keeps every delete button in step with them, and a
 * successful submit opens the progress screen and closes this one.
 */
package com.lordalor.beirongassistant.ui.personinfo.changeInfo

import com.lordalor.beirongassistant.ui.login.YumingUtils
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityChangeInfoBinding
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.personinfo.changename.ChangeNameRequest
import com.lordalor.beirongassistant.ui.personinfo.changename.ChangeNameViewModel
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessActivity
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessRequest
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect

// 图片地址前缀
private val imageUrl get() = YumingUtils.getYumingImage()

/**
 * Personal mode and company mode share one layout, and only one of personageLayout and
 * companyLayout is visible at a time. Submit reads that visibility to decide which fields it
 * checks and sends.
 */
class ChangeInfoActivity : BaseActivity<ActivityChangeInfoBinding>() {
    // Read only when an upload result arrives, so it must not change between opening the picker
    // and receiving that result.
    private var imageType: Int = 0  // 头像1，个人身份证2，公司logo3，营业执照4，门头照片5，职场照片6，其他照片7
    // Set from the user-info response. The review-process observer uses it to choose the filler,
    // and any value other than 1 or 2 fills neither layout.
    private var companyType: Int = 0  // 1：个人，2：公司
    // Relative avatar path shared by the personal and company avatar views. It is null until
    // loaded, becomes "" after a delete, and is passed as the second argument of
    // ChangeNameRequest.
    private var logo: String? = null 
    // Defaults to 0 when the extra is absent. A value of 1 shows the process panel and loads the
    // form from the review record instead of from user info.
    private val status by lazy {
        intent.getIntExtra("status", 0)
    }
    private val detail by lazy {
        intent.getStringExtra("detail")
    }
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val becomeAgentViewModel: BecomeAgentViewModel by viewModels()
    private val changeNameViewModel: ChangeNameViewModel by viewModels()
    // One window reused by every question-mark icon; setPop replaces its content before each show.
    private val quePopupWindow: PopupWindow = PopupWindow()
    // Selects the tooltip text in setPop; the initial -1 falls to the else branch and gives empty
    // text.
    private var queType = -1
    // Falls back to "" when no userId is stored, and that value is still sent on submit.
    private var userId: String = ""
    private val infoProcessViewModel: InfoProcessViewModel by viewModels()

    override fun initBinding(): ActivityChangeInfoBinding =
        ActivityChangeInfoBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "修改资料"
        userId = SpUtils.getString(this, "userId", "")

        // Must run before any showLoading call in this screen.
        setLoadingDia(this)
        if (status == 1) {
            binding.slProcess.visibility = View.VISIBLE
            binding.tvDetail.text = detail
            binding.tvAdmit.text = "重新提交"
        } else {
            binding.slProcess.visibility = View.GONE
            binding.tvAdmit.text = "提交审核"
        }
    }

    override fun initData() {
        showLoading()
        // Receives both a success lambda and an error lambda. A response whose code is not 200
        // only dismisses the loading indicator.
        userInfoViewModel.getUserInfo({
            dismissLoading()
            if (it.code == 200) {
                binding.tvUserName.setText(it.data.userName)
                val headPhoto = it.data.companyInfo.logo
                // A null or empty logo leaves the logo field untouched and shows the default head
                // icon.
                if (headPhoto != null && headPhoto.isNotEmpty()) {
                    logo = headPhoto
                    setImage(imageUrl + headPhoto, binding.ivHead, true)
                } else {
                    binding.ivHead.setImageResource(R.mipmap.icon_head)
                }
                companyType = it.data.companyType
                // Any companyType other than 1 shows the company layout, but only 2 fills it
                // below.
                if (it.data.companyType == 1) {
                    binding.personageLayout.visibility = View.VISIBLE
                    binding.companyLayout.visibility = View.GONE
                } else {
                    binding.personageLayout.visibility = View.GONE
                    binding.companyLayout.visibility = View.VISIBLE
                }
                // With status 0 the form is filled directly from user info. Otherwise only an
                // error lambda is passed here, and the data arrives through the infoProcessModel
                // observer registered below.
                if (status == 0) {
                    when (it.data.companyType) {
                        1 -> {
                            setPersonageUI(it.data.companyInfo)
                        }

                        2 -> {
                            setCompanyUI(it.data.companyInfo)
                        }
                    }
                } else {
                    showLoading()
                    infoProcessViewModel.getInfoProcessModel(
                        InfoProcessRequest(),
                        onError = {
                            dismissLoading()
                            LogUtils.e("getInfoProcessModel", it.message ?: "")
                        }
                    )
                }
                // Runs after the fields are filled so the delete buttons match the stored paths.
                showDel()
            }
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message ?: "")

        })
        // These LiveData observers are registered after the user-info request starts, and they
        // receive values posted later while the activity is active.
        val infoProcessModel = infoProcessViewModel.infoProcessModel
        infoProcessModel.observe(this) {
            dismissLoading()
            try {
                // Round-trips the process model through JSON so Gson maps fields with matching
                // names onto CompanyInfo. Fields without a match stay at their defaults, and a
                // conversion exception leaves the form as it was.
                val json = Gson().toJson(it)

                val companyInfo = Gson().fromJson(json, UserInfoModel.CompanyInfo::class.java)
                // companyType is already set here, because getInfoProcessModel is only called from
                // inside the user-info success callback.
                when (companyType) {
                    1 -> {
                        setPersonageUI(companyInfo)
                    }

                    2 -> {
                        setCompanyUI(companyInfo)
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Single observer for every upload slot; imageType decides where the returned path goes.
        val imgUrl = becomeAgentViewModel.imgUrl
        imgUrl.observe(this) {
            dismissLoading()
            // A non-200 code or null data shows the server message and leaves every stored path
            // unchanged.
            if (it.code == 200 && it.data != null) {
                when (imageType) {
                    // Types 1 and 3 both write the shared logo and refresh both avatar views,
                    // because both layouts use one logo value.
                    1 -> {
                        logo = it.data
                        setImage(imageUrl + it.data, binding.ivHead, true)
                        setImage(imageUrl + it.data, binding.companyHeadImg, true)
                    }

                    3 -> {
                        logo = it.data
                        setImage(imageUrl + it.data, binding.ivHead, true)
                        setImage(imageUrl + it.data, binding.companyHeadImg, true)
                    }

                    2 -> {//个人身份证
                        identifyIdPhoto = it.data
                        setImage(imageUrl + it.data, binding.ivPersonLicense)

                    }

                    4 -> {
                        businessLicense = it.data
                        setImage(imageUrl + it.data, binding.ivBusinessLicense)
                    }

                    5 -> {
                        headPhoto = it.data
                        setImage(imageUrl + it.data, binding.ivDoorPhoto)
                    }

                    6 -> {
                        workplacePhoto = it.data
                        setImage(imageUrl + it.data, binding.ivCompanyPhoto)
                    }

                    7 -> {
                        otherPhoto = it.data
                        setImage(imageUrl + it.data, binding.ivOtherPhoto)
                    }
                }
                showDel()
            } else {
                showToast(this, it.msg)
            }
        }
        // Only true navigates to InfoProcessActivity and finishes; false just dismisses the
        // loading indicator.
        val success = changeNameViewModel.isSuccess
        success.observe(this) {
            dismissLoading()
            if (it) {
                startActivity(Intent(this, InfoProcessActivity::class.java))
                finish()
            }
        }
    }

    // Relative paths for each verification photo, where "" means none. Submit checks these with
    // isEmpty, and the delete buttons reset them to "".
    private var identifyIdPhoto: String = ""
    private var businessLicense: String = ""
    private var headPhoto: String = ""
    private var workplacePhoto: String = ""
    private var otherPhoto: String = ""

    // Fills the personal form: the name goes into tvLegalName from companyName, plus the avatar
    // and the qualification photo. An empty source value shows a placeholder but does not clear a
    // path already stored.
    fun setPersonageUI(companyInfo: UserInfoModel.CompanyInfo) {
        binding.tvLegalName.setText(companyInfo.companyName)//法定代表人
        val headPhoto = companyInfo.logo
        if (headPhoto != null && headPhoto.isNotEmpty()) {
            logo = headPhoto
            setImage(imageUrl + headPhoto, binding.ivHead, true)
        } else {
            binding.ivHead.setImageResource(R.mipmap.icon_head)
        }
        val personalQualifications = companyInfo.personalQualifications//个人资质
        if (personalQualifications != null && personalQualifications.isNotEmpty()) {
            identifyIdPhoto = personalQualifications
            setImage(imageUrl + personalQualifications, binding.ivPersonLicense)
        } else {
            binding.ivPersonLicense.setImageResource(R.mipmap.icon_upload_image)
        }
        showDel()
    }


    // Removes every character outside U+4E00–U+9FA5 except '·'; for example "Li·明1" becomes "·明".
    fun filterChineseAndMiddleDot(input: String): String {
        val regex = "[^\\u4e00-\\u9fa5·]".toRegex()
        return input.replace(regex, "")
    }

    // Fills the company form from CompanyInfo. As in setPersonageUI, empty sources show
    // placeholders without clearing the stored paths.
    fun setCompanyUI(companyInfo: UserInfoModel.CompanyInfo) {
        binding.companyName.setText(companyInfo.companyName)
        binding.companyNames.setText(companyInfo.master)
        val headPhoto = companyInfo.logo
        if (headPhoto != null && headPhoto.isNotEmpty()) {
            logo = headPhoto
            setImage(imageUrl + headPhoto, binding.companyHeadImg, true)
        } else {
            binding.companyHeadImg.setImageResource(R.mipmap.icon_head)
        }
        val businessLicense = companyInfo.businessLicense
        if (businessLicense != null && businessLicense.isNotEmpty()) {
            this.businessLicense = businessLicense
            setImage(imageUrl + businessLicense, binding.ivBusinessLicense)
        } else {
            binding.ivBusinessLicense.setImageResource(R.mipmap.icon_upload_image)
        }
        // Here headPhoto is the storefront photo path, not the avatar; the avatar is logo.
        val photo = companyInfo.headPhoto//门头照片
        if (photo != null && photo.isNotEmpty()) {
            this.headPhoto = photo
            setImage(imageUrl + photo, binding.ivDoorPhoto)
        } else {
            binding.ivDoorPhoto.setImageResource(R.mipmap.icon_upload_image)
        }
        val placePhoto = companyInfo.workplacePhoto//职场照片
        if (placePhoto != null && placePhoto.isNotEmpty()) {
            workplacePhoto = placePhoto
            setImage(imageUrl + placePhoto, binding.ivCompanyPhoto)
        } else {
            binding.ivCompanyPhoto.setImageResource(R.mipmap.icon_upload_image)
        }
        val otherPhotok = companyInfo.otherPhoto//其他照片
        if (otherPhotok != null && otherPhotok.isNotEmpty()) {
            otherPhoto = otherPhotok
            setImage(imageUrl + otherPhotok, binding.ivOtherPhoto)
        } else {
            binding.ivOtherPhoto.setImageResource(R.mipmap.icon_upload_image)
        }
        binding.companyNames.setText(companyInfo.master)
        showDel()
    }

    // True only for a non-empty string made entirely of U+4E00–U+9FFF characters or '·', so ""
    // returns false because of the +. Its upper bound is wider than the U+9FA5 used by
    // filterChineseAndMiddleDot.
    fun isValidChineseAndMiddleDot(input: String): Boolean {
        // 使用正则表达式匹配只包含汉字和中间点的字符串
        val regex = "^[\\u4e00-\\u9fff·]+$".toRegex()
        return input.matches(regex)
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        //头像
        Click.viewClick(binding.llHead).subscribe {
            // The slot number is set before the picker opens, so the later upload result lands in
            // the avatar.
            imageType = 1
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //个人资质
        Click.viewClick(binding.llTypePersonalImg).subscribe {
            imageType = 2
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //公司头像
        Click.viewClick(binding.companyHead).subscribe {
            imageType = 3
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //营业执照
        Click.viewClick(binding.ivBusinessLicense).subscribe {
            imageType = 4
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //门头照片
        Click.viewClick(binding.ivDoorPhoto).subscribe {
            imageType = 5
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //职场照片
        Click.viewClick(binding.ivCompanyPhoto).subscribe {
            imageType = 6
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //其他照片
        Click.viewClick(binding.ivOtherPhoto).subscribe {
            imageType = 7
            CamerAndGallerySelect.showPhotoDialg(this) { path ->
                uploadFile(path)
            }
        }
        //个人 删除识别
        Click.viewClick(binding.personDel).subscribe {
            // Each delete clears its path to "", restores the placeholder, and lets showDel hide
            // the button again.
            identifyIdPhoto = ""
            binding.ivPersonLicense.setImageResource(R.mipmap.icon_upload_image)
            showDel()
        }
        //营业执照
        Click.viewClick(binding.businessDel).subscribe {
            businessLicense = ""
            binding.ivBusinessLicense.setImageResource(R.mipmap.icon_upload_image)
            showDel()
        }
        //门头照片
        Click.viewClick(binding.doorDel).subscribe {
            headPhoto = ""
            binding.ivDoorPhoto.setImageResource(R.mipmap.icon_upload_image)
            showDel()
        }
        //职场照片
        Click.viewClick(binding.companyDel).subscribe {
            workplacePhoto = ""
            binding.ivCompanyPhoto.setImageResource(R.mipmap.icon_upload_image)
            showDel()
        }
        //其他照片
        Click.viewClick(binding.otherDel).subscribe {
            otherPhoto = ""
            binding.ivOtherPhoto.setImageResource(R.mipmap.icon_upload_image)
            showDel()
        }
        //个人头像
        Click.viewClick(binding.headDel).subscribe {
            // Both avatar deletes clear the same logo, so showDel hides both avatar delete
            // buttons.
            logo = ""
            binding.ivHead.setImageResource(R.mipmap.icon_head)
            showDel()
        }
        //公司头像
        Click.viewClick(binding.companyHeadDel).subscribe {
            logo = ""
            binding.companyHeadImg.setImageResource(R.mipmap.icon_head)
            showDel()
        }


        //修改资料
        Click.viewClick(binding.tvAdmit).subscribe {
            // Checks run in order and stop at the first failure with a toast. The nickname must be
            // non-empty and at least 2 characters, so "A" is rejected.
            val userName = binding.tvUserName.text.toString().trim()
            if (userName.isNotEmpty()) {
                if (userName.length < 2) {
                    showToast("请输入正确的推广展示昵称")
                    return@subscribe
                }
                // logo may still be null or "" here if no avatar was loaded or it was deleted.
                val changeNameRequest = ChangeNameRequest(userId, logo)
                changeNameRequest.userName = userName
                val legalName: String
                val companyName: String
                val companyNames: String
                // The visible layout, not companyType, decides which branch of fields is validated
                // and sent.
                if (binding.personageLayout.visibility == View.VISIBLE) {
                    legalName = binding.tvLegalName.text.toString().trim()
                    if (legalName.isEmpty()) {
                        showToast("请输入个人姓名")
                        return@subscribe
                    }
                    changeNameRequest.companyName = legalName
                    // The qualification photo is optional in personal mode, so an empty string may
                    // be sent.
                    changeNameRequest.personalQualifications = identifyIdPhoto

                } else {
                    companyName = binding.companyName.text.toString().trim()
                    if (companyName.isEmpty()) {
                        showToast("请输入企业名称")
                        return@subscribe
                    }
                    changeNameRequest.companyName = companyName
                    companyNames = binding.companyNames.text.toString().trim()
                    if (companyNames.isEmpty()) {
                        showToast("请输入姓名")
                        return@subscribe
                    }
                    changeNameRequest.master = companyNames
                    // Company mode requires the business license, storefront photo and workplace
                    // photo; the other photo is optional and may be "".
                    if (businessLicense.isEmpty()) {
                        showToast("请上传营业执照")
                        return@subscribe
                    }
                    changeNameRequest.businessLicense = businessLicense

                    if (headPhoto.isEmpty()) {
                        showToast("请上传门头照片")
                        return@subscribe
                    }
                    changeNameRequest.headPhoto = headPhoto

                    if (workplacePhoto.isEmpty()) {
                        showToast("请上传职场照片")
                        return@subscribe
                    }
                    changeNameRequest.workplacePhoto = workplacePhoto
                    changeNameRequest.otherPhoto = otherPhoto
                }
                showLoading()
                // Only errors come back through this lambda; success is reported through the
                // isSuccess observer.
                changeNameViewModel.updateUserName(changeNameRequest, onError = {
                    dismissLoading()
                    LogUtils.e("updateUserName", it.message ?: "")
                })
            } else {
                showToast("请输入推广展示昵称")
            }
        }
        //问号
        binding.ivQuesCompany.setOnClickListener {
            // queType 0 shows the workplace text, 1 the qualification text, and 2 the avatar text;
            // the tapped icon turns blue until the popup is dismissed.
            queType = 0
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            // The negative y offset is converted from dp to px, so at density 3 it becomes -150 px
            // and lifts the popup up over the icon.
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 50f))
        }
        //个人头像问号
        binding.llHeadPerson.setOnClickListener {
            queType = 2
            binding.llHeadPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 70f))
        }
        //个人资质问号
        binding.ivQuesPerson.setOnClickListener {
            queType = 1
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 70f))
        }

        //公司头像
        binding.companyPerson.setOnClickListener {
            queType = 2
            binding.companyPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(it, -10, -DensityUtil.dip2px(this, 70f))
        }

    }

    // Shows each delete button only when its stored path is non-empty. The nested helper treats a
    // null logo the same as "".
    fun showDel() {
        fun updateVisibility(del: View,  photo: String?) {
            del.visibility = if ( photo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // 个人资质
        updateVisibility(binding.personDel,  identifyIdPhoto)
        // 营业执照
        updateVisibility(binding.businessDel, businessLicense)
        // 门头照
        updateVisibility(binding.doorDel, headPhoto)
        // 职场照
        updateVisibility(binding.companyDel, workplacePhoto)
        // 其他照
        updateVisibility(binding.otherDel, otherPhoto)
        // 头像
        updateVisibility(binding.headDel, logo)
        // 公司头像
        updateVisibility(binding.companyHeadDel,  logo)
    }

    private fun setPop() {
        // A fresh content view is inflated on every call, so the text set below always starts from
        // the layout defaults.
        quePopupWindow.contentView =
            layoutInflater.inflate(R.layout.pop_become_agent, null)
        quePopupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow.isFocusable = true
        val tvText = quePopupWindow.contentView.findViewById<TextView>(R.id.tv_text)
        when (queType) {
            0 -> {
                tvText.text = "职场办公环境照"
            }

            1 -> {
                tvText.text =
                    "工牌、劳动合同、企业微信、自\n媒体后台账号等证明个人所从事\n认证的行业资料均可"
            }

            2 -> {
                tvText.text = "将会显示在客户查询页及报告详\n情页，后续可点击个人头像进行\n更改"
            }

            else -> {
                tvText.text = ""
            }
        }
        // Resets all four icons on dismiss, whichever one was tapped.
        quePopupWindow.setOnDismissListener {
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques)
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques)
            binding.companyPerson.setImageResource(R.mipmap.icon_ques)
            binding.llHeadPerson.setImageResource(R.mipmap.icon_ques)
        }
    }

    //上传
    private fun uploadFile(path: String) {
        // The uploaded path is delivered through the imgUrl observer in initData, not through this
        // call.
        showLoading()
        becomeAgentViewModel.upload(path, onError = {
            dismissLoading()
            LogUtils.e("uploadFile", it.message ?: "")
        })
    }

    // Avatars pass isCircle as true for a circular crop, and document photos load uncropped.
    fun setImage(url: String, image: ImageView, isCircle: Boolean = false) {
        if (isCircle) {
            Glide
                .with(this)
                .load(url)
                .circleCrop()
                .into(image)
        } else {
            Glide
                .with(this)
                .load(url)
                .into(image)
        }
    }

}
