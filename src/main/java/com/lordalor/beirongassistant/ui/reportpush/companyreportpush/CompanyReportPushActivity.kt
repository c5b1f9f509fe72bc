/*
 * Drives a screen that pairs a main report with a secondary recommended report, shows each one's
 * price, income and cost, and then creates a promotion link with ways to share it. initData starts
 * two independent loads, user info and the model list, and both results call setReport or
 * setRecommendReport, which proceed only once companyId and the relevant model are both known, so
 * either load may finish first. Model and price picks made in SelectReportTypeActivity or
 * SetReportPriceActivity are handled as ReportPushEvent messages received through EventBus.
 * Pushing creates a link, stores it in codeUrl and requests share images, whose observer builds
 * the share dialog; the share actions read codeUrl and imgList, so both are filled before the
 * dialog opens.
 */
package com.lordalor.beirongassistant.ui.reportpush.companyreportpush

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.PromotionalActivity
import com.lordalor.beirongassistant.bui.home.dialog.RichTextHintDialog
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.ActivityCompanyReportPushBinding
import com.lordalor.beirongassistant.ui.dialog.PushReportDialog
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.invite.InviteViewModel
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushEvent
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportRecommendRequest
import com.lordalor.beirongassistant.ui.reportpush.selectreporttype.SelectReportTypeActivity
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import com.lordalor.beirongassistant.utils.saveImageToGallery
import com.lordalor.beirongassistant.view.ShareReportView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 生成推广码
 */
class CompanyReportPushActivity : BaseActivity<ActivityCompanyReportPushBinding>() {

    /**
     * Supplies the model list, the two price results and the recommend result as LiveData; their
     * observers are registered in initData.
     */
    private val reportPushViewModel:ReportPushViewModel by viewModels()

    /**
     * 是否可以自定义价格
     */
    private var isCanCustomPrice = false

    /**
     * Sale price of the main report, sent in ReportPriceRequest and passed to
     * SetReportPriceActivity; it is set from the model's salePrice or from a GET_REPORT_PRICE
     * event.
     */
    private var price:String ?= null
    /**
     * Sale price of the secondary report, set the same way as price but from recommendModel or a
     * recommend-type event.
     */
    private var recommendPrice:String ?= null

    /**
     * 企业id
     */
    private var companyId:String ?= null

    /**
     * 代理人级别
     */
    private var agentLevel:Int ?= null

    /**
     * Main report: the first enterprise model in the loaded list, or the one chosen through a
     * GET_REPORT_NAME event; the link request and the share titles use it.
     */
    private var model:ReportPushModel ?= null
    /**
     * Secondary report, restored on each list load from the id saved under recommendModelId, so a
     * choice survives leaving the screen.
     */
    private var recommendModel:ReportPushModel ?= null

    /**
     * Copy of the last non-empty list received from reportPushViewModel.
     */
    private val modelList = mutableListOf<ReportPushModel>()
    /**
     * Only the models whose enterprise flag is false; these are the choices offered for the
     * secondary report.
     */
    private val recommendModelList = mutableListOf<ReportPushModel>()

    /**
     * 是否添加过报告
     */
    private var isHaveReport = false

    /**
     * Set once a price event triggers a reload. From then on the list observer skips enterprise
     * models, so the reload does not replace the main report with the list's first enterprise
     * entry and its default price.
     */
    private var isRefreshPrice = false

    /**
     * 获取用户信息
     */
    private val userInfoViewModel:UserInfoViewModel by viewModels()

    /**
     * Provides share image names through inviteModel and a single downloaded image as a Bitmap
     * through img.
     */
    private val inviteViewModel:InviteViewModel by viewModels()

    /**
     * Used here only to create the promotion link.
     */
    private val reportViewModel:ReportViewModel by viewModels()

    /**
     * Kept so that a push tap is ignored while the dialog is showing.
     */
    private var pushReportDialog: PushReportDialog? = null

    /**
     * Raw entries of promotionPhotoList, in the same order as imgList.
     */
    private val nameList = mutableListOf<String>()
    /**
     * Full image URLs, each entry of promotionPhotoList prefixed with
     * YumingUtils.getYumingImage(); bannerPage indexes this list.
     */
    private val imgList = mutableListOf<String>()

    var userid = ""
    /**
     * Promotion URL from createPromotionLink. The image observer and showDialog read it with !!,
     * so it is assigned before the share images are requested.
     */
    private var codeUrl: String? = null
    var selectPosition = 0//分享平台 0 微信好友  1朋友圈 2 QQ  3 保存到相册  4 复制链接
    /**
     * Page of the share dialog that was showing when a channel was tapped; it selects which
     * imgList entry is downloaded.
     */
    private var bannerPage: Int = 0

    //监听
    private val permissionCallback1 = object : OnPermissionCallback {
        // Opens the QQ share only when all requested permissions were granted; a partial grant
        // does nothing.
        override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
            if (all) {
                openShare()
            }
        }

        // never means the user blocked further prompts, so only a toast pointing to the settings
        // can help.
        override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
            super.onDenied(permissions, never)
            if (never) {
                showToast(this@CompanyReportPushActivity, "请前往设置中授予APP相关权限")
            }
        }
    }

    /**
     * Same handling as permissionCallback1, but a full grant downloads the current banner image
     * instead of opening the QQ share.
     */
    private val permissionCallback2 = object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
            if (all) {
                showLoading()
                inviteViewModel.getImg(imgList[bannerPage])
            }
        }

        override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
            super.onDenied(permissions, never)
            if (never) {
                showToast(this@CompanyReportPushActivity, "请前往设置中授予APP相关权限")
            }
        }
    }

    override fun initBinding(): ActivityCompanyReportPushBinding {
        return ActivityCompanyReportPushBinding.inflate(layoutInflater)
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * The hint text shows only when the isEnterprisePersonTemplate flag is true, with false as the
     * fallback argument.
     */
    override fun initView() {
        if (SpUtils.getBoolean(this@CompanyReportPushActivity,"isEnterprisePersonTemplate",false)){
            binding.hihtText.visibility = View.VISIBLE
        }else{
            binding.hihtText.visibility = View.GONE
        }

        binding.clTitle.tvTitle.text = "生成推广码"
        // 初始化 加载
        setLoadingDia(this)

        // Starts on the introduce tab.
        select(0)
    }

    override fun initData() {
        recordClick(null, "", "", "Page_0027", "", "")
        showLoading()
        userid = SpUtils.getString(this@CompanyReportPushActivity, "userId", "")
        // The callback fills isCanCustomPrice, companyId and agentLevel, then calls setReport and
        // setRecommendReport. If the model list arrived first these calls show its prices;
        // otherwise they return at their guard and the list observer shows the prices later.
        userInfoViewModel.getUserInfo(
            userInfo = {
                // 校验结果不为200
                if(it.code != 200){
                    // On a non-200 code companyId stays null, so no price request is made from
                    // this point.
                    return@getUserInfo
                }
                isCanCustomPrice = it.data.customPrice == 0
                companyId = it.data.companyId

                agentLevel = if(it.data.accountType == 5){
                    // 总代
                    Content.SUPER_AGENT
                }else if((it.data.accountType == 9)){
                    // accountType 9 maps to NORMAL_JMS; any type other than 5 or 9 falls through
                    // to the parentId check.
                    Content.NORMAL_JMS
                }else{
                    // 无上级为总代理，否则为普通代理
                    if (it.data.companyInfo.parentId.isNullOrEmpty()){
                        // A null or empty parentId gives TOP_AGENT.
                        Content.TOP_AGENT
                    }else{
                        Content.NORMAL_AGENT
                    }
                }
                setReport()
                if (recommendModel != null) {
                    // Reached when the list observer restored the saved secondary model before
                    // companyId existed.
                    setRecommendReport()
                }
            },
            onError = {
                LogUtils.e("getUserInfo",it.message?:"")
                dismissLoading()
            }
        )

        // The result arrives through the modelList LiveData, not through a callback; the error
        // lambda only logs.
        reportPushViewModel.getModelList(
            onError = {
                LogUtils.e("getModelList",it.message?:"")
            }
        )

        // An empty list changes no stored model or list and only clears isHaveReport, which blocks
        // the main price and push taps.
        reportPushViewModel.modelList.observe(this){
            dismissLoading()
            isHaveReport = it.isNotEmpty()

            if (it.isNotEmpty()){
                modelList.clear()
                modelList.addAll(it)
                recommendModelList.clear()
                val list = mutableListOf<ReportPushModel>()

                // 0 stands for no saved secondary model and matches no model id here.
                val recommendModelId = SpUtils.getInt(this@CompanyReportPushActivity,"recommendModelId",0)
                for (i in modelList){
                    // Non-enterprise models feed the secondary chooser; enterprise models are
                    // candidates for the main report.
                    if (!i.enterprise){
                        recommendModelList.add(i)
                    }else{
                        if (!isRefreshPrice){
                            list.add(i)
                        }
                    }
                    // Restores the saved secondary choice and takes its price from the reloaded
                    // salePrice.
                    if (recommendModelId != 0 && recommendModelId == i.id){
                        recommendModel = i
                        recommendPrice = i.salePrice
                        // Before user info arrives companyId is null, so the user-info callback
                        // calls setRecommendReport instead.
                        if (companyId != null){
                            setRecommendReport()
                        }
                    }
                }

                // Example: with enterprise models A and B in that order, A becomes the main report
                // at A's salePrice. After a price change the list stays empty, so the main report
                // and its new price are kept.
                if (list.isNotEmpty()){
                    model = list[0]
                    price = model?.salePrice
                    setReport()
                }
            }
        }

        /**
         * 分享图
         */
        inviteViewModel.inviteModel.observe(this) {
            dismissLoading()
            // On success the raw names and full image URLs are rebuilt in matching order and the
            // share dialog opens; any other result only shows the server message.
            if (it.code == 200 && it.data != null) {
                imgList.clear()
                nameList.clear()
                nameList.addAll(it.data.promotionPhotoList)
                for (i in it.data.promotionPhotoList.indices) {
                    imgList.add(YumingUtils.getYumingImage() + it.data.promotionPhotoList[i])
                }
                showDialog()
            } else {
                showToast(this@CompanyReportPushActivity, it.msg)
            }
        }
        /**
         * 分享图
         */
        inviteViewModel.img.observe(this) {
            dismissLoading()
            // The downloaded bitmap for the chosen page is combined with codeUrl by
            // ShareReportView and saved.
            createShareImg(it, codeUrl!!)
        }

        // Both price observers also switch the push button to its active background.
        reportPushViewModel.reportPriceModel.observe(this){
            dismissLoading()
            binding.tvIncome1.text = "${it.income}元"
            binding.tvCost1.text = "${it.myCost}元"
            binding.tvPush.setBackgroundResource(R.drawable.shape_498afe_21dp)
        }

        reportPushViewModel.recommendReportPriceModel.observe(this){
            dismissLoading()
            binding.tvIncome2.text = "${it.income}元"
            binding.tvCost2.text = "${it.myCost}元"
            binding.tvPush.setBackgroundResource(R.drawable.shape_498afe_21dp)
        }

        // Setting the recommendation needs no screen update beyond hiding the loading indicator.
        reportPushViewModel.isRecommendSuccess.observe(this){
            dismissLoading()
        }
    }

    /**
     * Wires the back button, the two tabs, the price rows, the secondary chooser and the push
     * button.
     */
    override fun initEvent() {

        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        binding.rlIntroduce.setOnClickListener {
            select(0)
        }

        binding.rlExplain.setOnClickListener {
            select(1)
        }

        Click.viewClick(binding.llPrice1).subscribe {
            recordClick(400014, "${model?.id}")
            if (isHaveReport && model != null){
                // Custom pricing is offered only when the account may set prices and
                // agentMaxPrice, compared as a float, exceeds internalPrice. For example, 99 and
                // 59.9 open the editor, while equal values show the unsupported toast.
                if (isCanCustomPrice && model?.agentMaxPrice!!.toFloat() > model!!.internalPrice.toFloat()){
                    // onMessageEvent handles a GET_REPORT_PRICE event of TYPE_NORMAL_REPORT by
                    // storing the new price and reloading the list.
                    val intent = Intent(this@CompanyReportPushActivity,
                        SetReportPriceActivity::class.java)
                    intent.putExtra("model",model)
                    intent.putExtra("price",price)
                    intent.putExtra("companyId",companyId)
                    intent.putExtra("type",Content.TYPE_NORMAL_REPORT)
                    intent.putExtra("agentLevel",agentLevel)
                    startActivity(intent)
                }else{
                    showToast(this@CompanyReportPushActivity,"暂不支持您修改此报告的售价，有问题请联系客服")
                }
            }else{
                showToast(this@CompanyReportPushActivity,"请先选择报告类型")
            }
        }

        // The chooser gets the secondary candidates as a Gson JSON string plus the current choice,
        // which falls back to the first candidate.
        Click.viewClick(binding.llName2).subscribe {
            if (recommendModelList.isNotEmpty()){
                val modelListStr = Gson().toJson(recommendModelList)
                val intent = Intent(this@CompanyReportPushActivity,
                    SelectReportTypeActivity::class.java)
                intent.putExtra("isHaveReport",isHaveReport)
                intent.putExtra("report",modelListStr)
                if (recommendModel != null){
                    intent.putExtra("model",recommendModel)
                }else{
                    intent.putExtra("model",recommendModelList[0])
                }
                intent.putExtra("type",Content.TYPE_RECOMMEND_REPORT)
                startActivity(intent)
            }
        }

        Click.viewClick(binding.llPrice2).subscribe {
            // A non-empty name label means setRecommendReport has already shown a secondary
            // report, so recommendModel is set.
            if (binding.tvName2.length() > 0) {
                if (isCanCustomPrice && recommendModel!!.agentMaxPrice.toFloat() > recommendModel!!.internalPrice.toFloat()){
                    val intent = Intent(this@CompanyReportPushActivity,
                        SetReportPriceActivity::class.java)
                    intent.putExtra("model",recommendModel)
                    intent.putExtra("price",recommendPrice)
                    intent.putExtra("companyId",companyId)
                    intent.putExtra("type",Content.TYPE_RECOMMEND_REPORT)
                    intent.putExtra("agentLevel",agentLevel)
                    startActivity(intent)
                }else{
                    showToast(this@CompanyReportPushActivity,"暂不支持您修改此报告的售价，有问题请联系客服")
                }
            }else{
                showToast(this@CompanyReportPushActivity,"请先选择报告类型")
            }
        }

        Click.viewClick(binding.tvPush).subscribe {
            recordClick(400016, "${model?.id}")
            if (isHaveReport && model != null){
                // A second tap while the share dialog is open does nothing.
                if (pushReportDialog?.isShowing == true){
                    return@subscribe
                }

                // An enterprise main report needs a secondary report before a link can be created.
                if (model!!.enterprise && recommendModel == null) {
                    showToast(this@CompanyReportPushActivity, "请选择推荐报告")
                }
                else{
                    openPromotionalActivity()
                }
            }
        }
    }

    /**
     * 创建推广链接
     */
    private fun openPromotionalActivity(){
        showLoading()
        // The first lambda receives the response and the second receives a failure; both clear the
        // loading indicator first.
        reportViewModel.createPromotionLink(model!!.id, {
            dismissLoading()
            // When RichTextHintDialog handles this code itself, nothing else runs.
            if (RichTextHintDialog.showIfCode(this, it.code, it.msg)) return@createPromotionLink
            val promotionUrl = it.data?.url
            if (it.code == 200 && !promotionUrl.isNullOrBlank()) {
                // As in PromotionalActivity: the link is the share path's codeUrl, then the share
                // images are requested; their observer opens the share dialog.
                codeUrl = promotionUrl
                // This lambda only clears loading; success reaches the inviteModel observer, which
                // opens the share dialog on this screen.
                inviteViewModel.getInviteModel("${model?.id}") { dismissLoading() }
                // PromotionalActivity starts at the same time with both ids, the template id and
                // the URL; minorId becomes the text null when no secondary report is set.
                val intent = Intent(this, PromotionalActivity::class.java)
                intent.putExtra("companyId", "${model?.id}")
                intent.putExtra("minorId", "${recommendModel?.id}")
                intent.putExtra("templateCompanyId", model?.authTemplateId)
                intent.putExtra("url", promotionUrl)
                ActivityUtils.startActivity(intent)
            } else {
                val msg = it.msg
                // A blank server message falls back to a fixed failure text.
                showToast(if (msg.isBlank()) "获取推广链接失败" else msg)
            }
        }, {
            dismissLoading()
            showToast(it.message ?: "网络异常")
        })
    }

    /**
     * Only 0 and 1 are handled and other values change nothing. The active tab gets the blue
     * colour, 18sp text and a visible underline, and the formula shows only on the introduce tab.
     */
    private fun select(position:Int){
        when(position){
            0 -> {
                binding.tvIntroduce.setTextColor(resources.getColor(R.color.text_498AFE))
                binding.tvIntroduce.textSize = 18f
                binding.tvExplain.setTextColor(resources.getColor(R.color.text_656E7D))
                binding.tvExplain.textSize = 16f

                binding.vIntroduce.visibility = View.VISIBLE
                binding.vExplain.visibility = View.INVISIBLE

                binding.tvFormula.visibility = View.VISIBLE

                binding.tvDetail.text = resources.getString(R.string.company_report_push_introduce)
            }

            1 -> {
                binding.tvIntroduce.setTextColor(resources.getColor(R.color.text_656E7D))
                binding.tvIntroduce.textSize = 16f
                binding.tvExplain.setTextColor(resources.getColor(R.color.text_498AFE))
                binding.tvExplain.textSize = 18f

                binding.vIntroduce.visibility = View.INVISIBLE
                binding.vExplain.visibility = View.VISIBLE

                binding.tvFormula.visibility = View.GONE

                binding.tvDetail.text = resources.getString(R.string.report_push_explain)
            }
        }
    }

    /**
     * Needs both companyId and model. price is read with !!, and each place here that sets model
     * also sets price, from salePrice or from an event; the result reaches the reportPriceModel
     * observer.
     */
    private fun setReport(){
        if (!companyId.isNullOrEmpty() && model != null){
            binding.tvName1.text = model!!.name
            binding.tvPrice1.text = price
            showLoading()
            reportPushViewModel.getPrice(ReportPriceRequest(companyId!!,price!!,model!!.id),
                onError = {
                    LogUtils.e("getPrice",it.message?:"")
                    dismissLoading()
                }
            )
        }
    }

    /**
     * 次级推荐报告
     */
    private fun setRecommendReport(){
        // Same guard and flow as setReport for the secondary report; the result reaches the
        // recommendReportPriceModel observer.
        if (!companyId.isNullOrEmpty() && recommendModel != null){
            binding.tvName2.text = recommendModel!!.name
            binding.tvPrice2.text = recommendPrice
            showLoading()
            reportPushViewModel.getRecommendPrice(
                ReportPriceRequest(companyId!!,recommendPrice!!,recommendModel!!.id),
                onError = {
                    LogUtils.e("getPrice",it.message?:"")
                    dismissLoading()
                }
            )
        }
    }

    private fun showDialog() {
        // A new dialog is built each time share images arrive. It receives a copy of imgList and
        // codeUrl, and the type passed to the share listener picks the channel.
        pushReportDialog = PushReportDialog.Builder(this@CompanyReportPushActivity)
            .setOnCancelClickListener(object : PushReportDialog.OnCancelClickListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .setOnShareClickListener(object : PushReportDialog.OnShareClickListener {
                override fun onClick(dialog: Dialog, type: Int, position: Int) {
                    // Records the visible page so that a later image save uses that picture.
                    bannerPage = position
                    when (type) {
                        0 -> {
                            selectPosition = 0
                            recordClick(400017, "${model?.id}")
                            // 0：分享给微信好友
                            WxShareUtils.shareWeb(this@CompanyReportPushActivity, Content.WXAPPID, codeUrl, model!!.name, "", null, 0)
                        }
                        1 -> {
                            selectPosition = 1
                            recordClick(400018, "${model?.id}")
                            // 1：分享到朋友圈
                            WxShareUtils.shareWeb(this@CompanyReportPushActivity, Content.WXAPPID, codeUrl, model!!.name, "", null, 1)
                        }
                        2 -> {
                            selectPosition = 2
                            recordClick(400019, "${model?.id}")
                            //判断权限
                            if(!AppPermissionHelper.isShareStorageHeavyGranted(this@CompanyReportPushActivity)){
                                //弹窗提示后申请权限
                                ExplainDialog(this@CompanyReportPushActivity,2,{
                                    // After the explanation dialog, the request reports to
                                    // permissionCallback1, which opens the QQ share only on a full
                                    // grant.
                                    AppPermissionHelper.requestShareStorageHeavy(this@CompanyReportPushActivity,permissionCallback1)
                                }).show(this@CompanyReportPushActivity)
                            }else{
                                //已有权限
                                openShare()
                            }

                        }
                        3 -> {
                            selectPosition = 3
                            recordClick(400020, "${model?.id}")
                            showLoading()
                            // The downloaded bitmap reaches the img observer, which builds the
                            // share image and saves it.
                            inviteViewModel.getImg(imgList[bannerPage])
                        }
                        4 -> {
                            selectPosition = 4
                            recordClick(400021, "${model?.id}")
                            // The copied text is codeUrl itself.
                            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            //1.创建ClipData对象
                            val clipData = ClipData.newPlainText("Label", codeUrl)
                            //2.传递clipData对象
                            clipboard.setPrimaryClip(clipData)
                            showToast(this@CompanyReportPushActivity, "报告链接已复制到剪贴板")
                        }
                    }
                }
            })
            .setBitmapList(imgList.toMutableList(), codeUrl!!)
            .setLifecycleOwner(this)
            .create()
        pushReportDialog?.show()
    }

    /**
     * 打开分享
     */
    fun openShare(){
        // 实例化QQShare
        val mTencent: Tencent = Tencent.createInstance(Content.QQAPPID,this@CompanyReportPushActivity,"com.lordalor.beirongassistant.provider")
        // 判断是否安装QQ
        val isQQClientAvailable = mTencent.isQQInstalled(this@CompanyReportPushActivity)
        // Without QQ only a toast is shown; otherwise the app logo is written to logo.png and that
        // file path becomes the share thumbnail.
        if (isQQClientAvailable) { //已安装
            val logoPath = ImgDownLoadUtil.saveImg(
                this@CompanyReportPushActivity,
                BitmapFactory.decodeResource(resources, R.mipmap.icon_logo),
                "logo.png")
            // The share uses the main report's name as its title and codeUrl as the target link.
            QQShareUtils.shareQQWeb(this@CompanyReportPushActivity,mTencent,model!!.name,"",logoPath!!,codeUrl!!)
        } else {
            showToast(this@CompanyReportPushActivity, "未安装QQ")
        }
    }

    /**
     * Renders ShareReportView into a bitmap and saves it; the toast appears only when saveBitmap
     * reports success.
     */
    private fun createShareImg(back: Bitmap, codeUrl: String) {
        val shareReportView = ShareReportView(this@CompanyReportPushActivity)
        shareReportView.setInfo(back, codeUrl)
        val view = shareReportView.createImage()
        if (saveImageToGallery().saveBitmap(this@CompanyReportPushActivity, view)) {
            showToast("已保存到相册")
        }
    }

    /**
     * 设置推荐报告
     */
    private fun getRecommend(){
        // Links the secondary report to the main one for this company. All three values are read
        // with !!, and the result only clears loading through isRecommendSuccess.
        showLoading()
        reportPushViewModel.getRecommend(ReportRecommendRequest(companyId!!,model!!.id.toString(),recommendModel!!.id.toString()),
            onError = {
                dismissLoading()
                LogUtils.e("getRecommend",it.message?:"")
            }
        )
    }

    //该注解用来表示是一个订阅事件的方法，接受到消息后会调用该方法，参数为传递的实体
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReportPushEvent) {
        // report_type picks which report the event changes, and type picks whether it carries a
        // new model or a new price.
        if (event.report_type == Content.TYPE_NORMAL_REPORT){
            if (event.type == Content.GET_REPORT_NAME){
                model = event.model
                price = event.model!!.salePrice
            }else if(event.type == Content.GET_REPORT_PRICE){
                price = event.price
                // A price change reloads the list with isRefreshPrice set, so the list observer
                // keeps the main model chosen here.
                isRefreshPrice = true
                showLoading()
                reportPushViewModel.getModelList(
                    onError = {
                        LogUtils.e("getModelList",it.message?:"")
                    }
                )
            }
            // Runs for both kinds of event, refreshing the name, the price label and the income
            // and cost figures.
            setReport()
        }else if (event.report_type == Content.TYPE_RECOMMEND_REPORT){
            if (event.type == Content.GET_REPORT_NAME){
                recommendModel = event.model
                recommendPrice = event.model!!.salePrice
                // Saving the id lets the list observer restore this choice on the next load.
                SpUtils.putInt(this@CompanyReportPushActivity,"recommendModelId",recommendModel!!.id)
                getRecommend()
            }else if(event.type == Content.GET_REPORT_PRICE){
                recommendPrice = event.price
                isRefreshPrice = true
                showLoading()
                reportPushViewModel.getModelList(
                    onError = {
                        LogUtils.e("getModelList",it.message?:"")
                    }
                )
            }
            // Shows the new secondary name and price and requests its income and cost.
            setRecommendReport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ReportPushEvent delivery to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
