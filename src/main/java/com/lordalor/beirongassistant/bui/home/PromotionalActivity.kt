/*
 * Displays one report for promotion, lets the user share its link or a promotional picture, and
 * lets the user change its sale price. Every resume reloads three things: the listed reports, the
 * force-push flag and the user info. When the report list arrives, the report whose id matches the
 * companyId extra becomes `company`. Its details are shown, a share link is settled into
 * `codeUrl`, and the promotional images are fetched into the banner. Share actions read `company`
 * and `codeUrl`. Saving a picture runs requestSaveCurrentBannerImage, then the image request, then
 * the `img` observer, then createShareImg.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.lordalor.beirongassistant.bui.home.dialog.PromotionalGuidanceDialog
import com.lordalor.beirongassistant.bui.home.event.MandateSucceedEvent
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.bui.photo.PhotoViewerHelper
import com.lordalor.beirongassistant.databinding.ActivityPromotionalBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.invite.InviteViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushBannerImageInfoAdapter
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import com.lordalor.beirongassistant.utils.saveImageToGallery
import com.lordalor.beirongassistant.view.NewShareReportView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromotionalActivity: BaseActivity<ActivityPromotionalBinding>() {
    /**
     * Only showSelected assigns this, so it stays uninitialized until a report in the list matches
     * companyId. Code that reads it should first pass isCompanyLoaded.
     */
    lateinit var company: ReportPushModel//当前选中的公司
    override fun initBinding(): ActivityPromotionalBinding =
        ActivityPromotionalBinding.inflate(layoutInflater)

    /**
     * When the extra is missing this is empty, and showSelected's toInt() then throws.
     */
    val companyId by lazy { intent.getStringExtra("companyId") ?: "" }//选中的首推报告ID
    private var companyList = arrayListOf<ReportPushModel>() // 公司列表
    private val viewModel: ReportViewModel by viewModels() // 重新生成链接
    val imageModel: InviteViewModel by viewModels()//获取图片
    private val agentViewModel: AgentViewModel by viewModels()  // 强推接口
    private val userInfoViewModel: UserInfoViewModel by viewModels() // 是否允许修改售价
    private val reportPushViewModel: ReportPushViewModel by viewModels() // 上架报告
    /**
     * Set from the force-push response. In putCodeUrl it makes an enterprise report use its
     * shareUrl as it is, with no built fallback.
     */
    private var isConstraint = false //强制首推
    private var isCanCustomPrice = false // 允许修改售价
    private lateinit var userInfo: UserInfoModel // 用户信息
    val imageList = arrayListOf<ImageInfo>()//广告图片
    /**
     * A non-empty value from the intent or from link regeneration is kept, because putCodeUrl only
     * fills this when it is null or empty.
     */
    private var codeUrl: String? = ""//当前报告推广链接
    private var userId = ""//当前用户ID
    private var accountType = ""//账号类型

    private var minorId = ""//次推ID
    private var id = ""//数据ID
    private var templateCompanyId = ""//模板公司ID

    override fun initView() {
        setLoadingDia(this)
        minorId = intent.getStringExtra("minorId") ?: ""
        codeUrl = intent.getStringExtra("url") ?: ""
        templateCompanyId = intent.getStringExtra("templateCompanyId") ?: ""
        LogUtils.e("首推ID==" + companyId + "-----------次推ID====" + minorId+"--------------"+ codeUrl)
        binding.clTitle.tvTitle.text = "报告推广"
        userId = SpUtils.getString(this, "userId", "")
        // The guidance dialog appears while the "promotionalGuidance" flag is false or absent. Its
        // callback passes a share mode straight to shareChick.
        if (!SPUtils.getInstance("dialog", 10000).getBoolean("promotionalGuidance")) {
            PromotionalGuidanceDialog {
                shareChick(it)
            }.show(this)
        }

    }

    // 首页获取上架报告数据和是否能修改售价
    fun getReport() {
        showLoading()
        // 获取上架报告
        reportPushViewModel.getModelList {
            LogUtils.e("getModelList", it.message ?: "")
        }

        // 是否选中首推报告
        agentViewModel.getForcePush({
            dismissLoading()
            if (it.code == 200) {
                // Example: a 200 response whose data is true sets isConstraint to true. A non-200
                // response leaves the previous value and shows the message.
                if (it.data) {
                    isConstraint = true
                } else {
                    isConstraint = false
                }
            } else {
                showToast(it.msg)
            }
        }, {
            LogUtils.e("getForcePush" + (it.message ?: ""))
        })
        // 用户信息
        userInfoViewModel.getUserInfo({
            if (it.code == 200) {
                accountType = it.data.accountType.toString()
                userInfo = it.data
                // The "7" account type reads the extra "id". That value is later used by the
                // regenerate-link call and the price-change screen.
                if (accountType == "7") {
                    id = intent.getStringExtra("id") ?: ""
                }


                // 是否能自定义售价
                isCanCustomPrice = it.data.customPrice == 0
            }
        }, {
            LogUtils.e("getUserInfo" + (it.message ?: ""))
        })
    }

    override fun onResume() {
        super.onResume()
        getReport()
    }

    override fun initData() {
        reportPushViewModel.modelList
            .observe(this) {
                // 上架报告
                dismissLoading()
                companyList.clear()
                companyList.addAll(it)
                // showSelected runs before the images are fetched. That order lets putCodeUrl
                // settle codeUrl before the banner adapter is built with it.
                showSelected() // 点击选中项UI展示

                imageModel.getInviteModel(companyId){
                    dismissLoading()
                }

            }
        imageModel.inviteModel.observe(this) {
            dismissLoading()
            LogUtils.e("当前分享链接=============" + codeUrl)
            it.run {
                // The banner is rebuilt only on a 200 response that carries data. Otherwise the
                // previous images and adapter stay.
                if (it.code == 200 && it.data != null) {
                    imageList.clear()
                    it.data.promotionPhotoList.forEach { photo ->
                        imageList.add(ImageInfo().apply { url=URL.imageUrl+photo })
                    }
                    // A bundled picture is always added after the server photos. A successful
                    // response therefore never leaves imageList empty.
                    imageList.add(ImageInfo().apply { path=R.mipmap.pic_push })

                    LogUtils.e("当前分享链接=============" + Gson().toJson(imageList))
                    // The adapter gets a copy of codeUrl taken at this moment. This is why link
                    // regeneration fetches the images again after replacing codeUrl.
                    val adapter = ReportPushBannerImageInfoAdapter(imageList, codeUrl.orEmpty(), this@PromotionalActivity)
                    adapter.onItemClick = { position, imageView ->
                        PhotoViewerHelper.showFromImageInfoList(
                            this@PromotionalActivity,
                            imageList,
                            position,
                            imageView
                        )
                    }
                    binding.banner.run {
                        addBannerLifecycleObserver(this@PromotionalActivity)
                        setIndicator(binding.indicator, false)
                        setBannerGalleryEffect(80, 16)
                        setAdapter(adapter, true)
                        try {
                            if (imageList.size > 1) {
                                // Moves to the item that resolveCurrentImageOrNull maps to list
                                // index 0. Any exception from this is swallowed.
                                binding.banner.currentItem = 1
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        imageModel.img.observe(this) {
            dismissLoading()
            // The downloaded or decoded bitmap arrives here only after
            // requestSaveCurrentBannerImage has asked for it.
            createShareImg(it,codeUrl)
        }
    }

    // 生成分享图
    /** Until the report list has loaded there is no selected company; the user is asked to wait. */
    private fun isCompanyLoaded(): Boolean {
        // Checks the lateinit backing field, so reading company stays behind this guard.
        if (this::company.isInitialized) return true
        showToast("报告加载中，请稍后重试")
        return false
    }

    private fun createShareImg(back:Bitmap,codeUrl:String?){
        val view = NewShareReportView(this)
        view.setInfo(back,codeUrl)
        // The view puts the bitmap and the link together into one image. That image is saved under
        // the current time string, and the toast shows whatever saveImg returns.
        showToast("已保存到"+ImgDownLoadUtil.saveImg(this,view.createImage(),TimeUtils.getNowString()))
    }


    // 分享报告名称UI
    fun showSelected() {
        // Every matching item calls showUI, so with duplicate ids the last match ends up in
        // company. With no match, company keeps its earlier value or stays uninitialized.
        companyList.forEach {
            if (accountType == "7") {
                if (it.id == companyId.toInt()) {
                        company = it
                        showUI(it)
                }
            } else {
                // For non-"7" accounts, a companyId that is not numeric is caught and logged, and
                // no report is selected.
                try {
                    if (it.id == companyId.toInt()) {
                        company = it
                        showUI(it)
                    }
                } catch (e: Exception) {
                    LogUtils.e("showSelected" + e)
                }
            }
        }
    }

    // 展示选中报告信息
    fun showUI(companyList: ReportPushModel) {
        LogUtils.e("当前选中报告数据"+ Gson().toJson(companyList))
        // This runs before the labels are set, so the link is resolved for the report being
        // displayed.
        putCodeUrl()
        if (companyList.enterprise) {
            binding.type.text = "查企业"
            binding.type.setTextColor(Color.parseColor("#F38424"))
            binding.type.setBackgroundResource(R.drawable.shape_ffeeda_4dp);
        } else {
            binding.type.text = "查个人"
            binding.type.setTextColor(Color.parseColor("#498AFE"))
            binding.type.setBackgroundResource(R.drawable.shape_d9e8ff_4dp);
        }
        binding.name.text = companyList.name
            // Both prices come from the report's templatePriceVo. The sale price is its price and
            // the cost is its income.
            binding.salePrice.text = "¥ " + companyList.templatePriceVo.price
            binding.costPrice.text = "¥ " + companyList.templatePriceVo.income
    }

    override fun needsEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: MandateSucceedEvent) {
        // The price dialog in this class also posts this event, so confirming a price triggers
        // this reload as well as its own onResume call.
        getReport()
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack)
            .subscribe{
                finish()
            }

        Click.viewClick(binding.shili)
            .subscribe{
                if (!isCompanyLoaded()) return@subscribe
                // Uses the stored "htmlTop" base, or the built-in default when none is stored. The
                // report path adds queryType=1 with the selected report id and the current user
                // id.
                val url = SpUtils.getString(
                    this,
                    "htmlTop",
                    "https://b.promo.example/"
                ) + "/" + URL.reportUrl + "queryType=1&id=" + company.id + "&userId=" + userId
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("isReport", true)
                intent.putExtra("report", url)
                startActivity(intent)


            }

        // 自定义售价
        Click.viewClick(binding.editPrice)
            .subscribe{
                // The click is recorded before the loaded check, so it is logged even when no
                // report is selected yet.
                recordClick(500039, "", "", "", "", "Page_0028", "function_0085")
                if (!isCompanyLoaded()) return@subscribe
                // Both prices are parsed as floats. Example: a max of "99.0" and an internal price
                // of "59.9" allow editing, while equal prices show the refusal toast.
                if (isCanCustomPrice && company.agentMaxPrice.toFloat() > company.internalPrice.toFloat() ) {
                    if (accountType == "7") {
                        // The "7" account type edits the price on a separate screen and passes the
                        // report id, the secondary id and the data id.
                        val intent = Intent(this, CompanyAmendPriceActivity::class.java)
                        intent.putExtra("enterpriseID", company.id.toString())
                        intent.putExtra("minorId", minorId)
                        intent.putExtra("id", id)
                        ActivityUtils.startActivity(
                            intent
                        )
                    } else {
                        AmendPriceDialog {
                            recordClick(500043)
                            // After confirmation, posting the event and calling onResume each run
                            // getReport, which reloads the list and the displayed prices.
                            EventBus.getDefault().post(MandateSucceedEvent())
                            onResume()
                        }.apply {
                            setData(company, userInfo)
                            showWithImeAbove()
                        }.show(this)
                    }
                } else {
                    showToast("暂不支持您修改此报告的售价，有问题请联系客服")
                }
            }


        // 分享微信
        Click.viewClick(binding.tvWechat)
            .subscribe{
                shareChick(0)
            }

        // 分享朋友圈
        Click.viewClick(binding.tvFriend)
            .subscribe{
                shareChick(1)
            }


        // 分享QQ
        Click.viewClick(binding.tvQq)
            .subscribe{
                shareChick(2)
            }


        // 保存二维码
        Click.viewClick(binding.tvQrcode)
            .subscribe{
                shareChick(3)
            }


        // 分享链接
        Click.viewClick(binding.tvLink)
            .subscribe{
                shareChick(4)
            }

        // 重新生成链接
        Click.viewClick(binding.refreshBtn)
            .subscribe{
                showLoading()
                // The "7" account type regenerates by its data id. All other types regenerate by
                // the template company id from the intent.
                when (accountType) {
                    "7" -> {
                        viewModel.regenerateUrl(id, {
                            dismissLoading()
                            if (it.code == 200) {
                                showToast("已重新生成链接")
                                // The new link replaces codeUrl. The images are then fetched again
                                // so a fresh adapter receives it.
                                codeUrl = it.data
                                imageModel.getInviteModel(companyId){
                                    dismissLoading()
                                }
                            } else {
                                showToast(it.msg)
                            }
                        }, {
                            dismissLoading()
                        })
                    }
                    else -> {
                        viewModel.unRegenerateUrl(templateCompanyId, {
                            dismissLoading()
                            if (it.code == 200) {
                                showToast("已重新生成链接")
                                codeUrl = it.data
                                imageModel.getInviteModel(companyId){
                                    dismissLoading()
                                }
                            } else {
                                showToast(it.msg)
                            }
                        }, {
                            dismissLoading()
                        })
                    }
                }
            }
    }


    // 分享按钮操作
    fun shareChick(number: Int) {
        // Only modes 0 to 2 read company.name. Modes 3 and 4 work from the banner and codeUrl, so
        // they run before a report is selected.
        if (number in 0..2 && !isCompanyLoaded()) return
        when (number) {
            0 -> {
                recordClick(500044)
                // The last argument selects the WeChat target, 0 here and 1 in the next case. The
                // title is the report name and the description is empty.
                WxShareUtils.shareWeb(this, Content.WXAPPID, codeUrl, company.name, "", null, 0)
            }

            1 -> {
                recordClick(500045)
                WxShareUtils.shareWeb(this, Content.WXAPPID, codeUrl, company.name, "", null, 1)
            }

            2 -> {
                recordClick(500046)
                openQQShare()

            }

            3 -> {
                recordClick(500047)
                // If storage access is granted, the save starts at once. Otherwise an explanation
                // dialog is shown first, and the request runs from its callback.
                if (AppPermissionHelper.isShareStorageHeavyGranted(this)) {
                    requestSaveCurrentBannerImage()
                } else {
                    ExplainDialog(this, 4) {
                        AppPermissionHelper.requestShareStorageHeavy(this, permissionCallback2)
                    }.show(this)
                }
            }

            4 -> {
                recordClick(500048)
                //获取剪贴板管理器：
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("Label", codeUrl)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                showToast("报告链接已复制到剪贴板")
            }
        }

    }


    /**
     * Saving continues only when every requested permission is granted. A permanent denial sends
     * the user to system settings.
     */
    private val permissionCallback2 = object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            if (all) {
                requestSaveCurrentBannerImage()
            }
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            super.onDenied(permissions, never)
            if (never) {
                showToast("请前往设置中授予APP相关权限")
            }
        }
    }

    /**
     * Remote images are fetched by URL, and the bundled picture is loaded by its resource id. Both
     * paths end in the `img` observer.
     */
    private fun requestSaveCurrentBannerImage() {
        val currentImage = resolveCurrentImageOrNull()
        if (currentImage == null) {
            showToast("图片加载中，请稍后重试")
            return
        }
        showLoading()
        if (!currentImage.url.isNullOrEmpty()) {
            imageModel.getImg(currentImage.url)
        } else if (currentImage.path != null) {
            imageModel.getImg(null, currentImage.path!!)
        } else {
            dismissLoading()
            showToast("图片加载失败，请稍后重试")
        }
    }

    // Banner 首尾各有一页循环占位，当前页需减一才是列表下标
    private fun resolveCurrentImageOrNull(): ImageInfo? {
        if (imageList.isEmpty()) return null
        val currentItem = binding.banner.currentItem
        // Worked examples: with 3 images, currentItem 1 gives index 0. currentItem 4 gives 3,
        // which coerceIn turns into 2. One image at currentItem 0 gives 0 directly instead of -1.
        val index = if (imageList.size == 1 && currentItem == 0) 0 else currentItem - 1
        val safeIndex = index.coerceIn(0, imageList.lastIndex)
        LogUtils.d("saveImage index: size=${imageList.size}, current=$currentItem, raw=$index, safe=$safeIndex")
        return imageList.getOrNull(safeIndex)
    }

    // 分享到QQ
    fun openQQShare(){
        // The third argument is the file provider authority, made from the app's package name with
        // ".provider" added.
        val tencent = Tencent.createInstance(
            Content.QQAPPID,
            this@PromotionalActivity,
            "${AppUtils.getAppPackageName()}.provider"
        )
        // 检查QQ是否安装
        if (tencent.isQQInstalled(this)) {
            // The app logo is written to a file, and that file's path is the thumbnail for the QQ
            // web share.
            val bitmap =
                BitmapFactory.decodeResource(this@PromotionalActivity.resources, R.mipmap.icon_logo)
            val path = saveImageToGallery().saveBitmapToFile(
                this,
                bitmap
            )
            QQShareUtils.shareQQWeb(
                this, tencent, company.name, "",
                path.path, codeUrl!!
            )

        } else {
            showToast("未安装QQ")
        }
    }


    // 使用shareUrl优先
    fun putCodeUrl() {
        // Example for a report with an empty shareUrl: userId "u1" and report id 5 give
        // URL.queryUrl followed by "shareUserId=u1&queryType=2&id=5&terminal=app". The
        // non-negative recommendTemplateId branch and its else branch build the link the same way.
        if (codeUrl.isNullOrEmpty()){
            if (company.enterprise) {
                if (isConstraint) {
                    codeUrl = company.shareUrl
                } else if (company.recommendTemplateId >= 0){
                    if (company.shareUrl.isNullOrEmpty()) {
                        codeUrl = URL.queryUrl + "shareUserId=" + userId + "&queryType=2&id=" + company.id + "&terminal=app"
                    } else {
                        codeUrl = company.shareUrl
                    }
                }else {
                    if (company.shareUrl.isNullOrEmpty()) {
                        codeUrl = URL.queryUrl + "shareUserId=" + userId + "&queryType=2&id=" + company.id + "&terminal=app"
                    } else {
                        codeUrl = company.shareUrl
                    }
                }
            }else{
                if (company.shareUrl.isNullOrEmpty()) {
                    codeUrl = URL.queryUrl + "shareUserId=" + userId + "&queryType=2&id=" + company.id + "&terminal=app"
                } else {
                    codeUrl = company.shareUrl
                }
            }
        }
    }
}
