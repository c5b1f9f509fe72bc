/*
 * Collects an application to become a promoter ("推广方") in personal mode (companyType 1) or company
 * mode (companyType 2), and submits it. initView reads the stored user id and the channel extra,
 * then asks for the default name. Once a name result arrives it loads the scene and position
 * dictionaries, and after both lists are filled getProcess either prefills a rejected application
 * (state 1) or seeds defaults. Text watchers, pickers and image uploads all write into one shared
 * BecomeAgentRequest, with setConfirm recoloring the submit button after each change. A successful
 * submission starts two chained system-dict lookups, which the SYSDICT flag tells apart: a review
 * flag that picks the result text, then a customer-service QR image.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.infos.SECustomEventModel
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityBecomeAgentBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.becomeagent.dialog.BecomeAgentRestrictDialog
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentViewModel
import com.lordalor.beirongassistant.ui.becomesuperagent.SystemDictRequest
import com.lordalor.beirongassistant.ui.dialog.scene.SceneAdapter
import com.lordalor.beirongassistant.ui.dialog.scene.SceneModel
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.invite.InviteViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click.viewClick
import com.lordalor.beirongassistant.utils.Click.viewClicks
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.DialogUtil
import com.lordalor.beirongassistant.utils.ImageSave
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect
import com.lordalor.beirongassistant.utils.saveImageToGallery
import com.lordalor.beirongassistant.view.CSClickableSpan
import com.lordalor.beirongassistant.view.ShareReportView
import com.lordalor.beirongassistant.view.filter.EmojiInputFilter
import com.lordalor.beirongassistant.view.filter.SpaceCharFilter
import com.lordalor.beirongassistant.view.filter.TextLengthFilter
import java.io.File
import java.util.regex.Pattern

class BecomeAgentActivity : BaseActivity<ActivityBecomeAgentBinding>() {

    /**
     * The single request object that every watcher, picker and upload handler writes into and that
     * submitRequest sends. It is created in initView before setSelect and showDel run, because
     * both of those read it.
     */
    private lateinit var request: BecomeAgentRequest

    //图片类型
    private var imgType = -1

    //1 为重新提交，-1 为正常申请
    private var agentState = -1

    //问号弹窗类型
    private var queType = -1

    //勾选
    private var isCheckProtocol = false

    /**
     * setProtocol makes parts of this text clickable using fixed character offsets (7, 13, 19, 29
     * and the end at 38). Changing the wording means recounting those offsets.
     */
    private val content =
        "我已阅读并同意《用户协议》《隐私政策》《信息技术服务合同》《推广方管理制度》"
    /**
     * All four view models are scoped to this activity. This one supplies the dictionaries, image
     * uploads and the submission; the others load a previous application, answer system-dict
     * lookups and emit a bitmap for createShareImg.
     */
    private val becomeAgentViewModel by viewModels<BecomeAgentViewModel>()
    private val agentProcessViewModel by viewModels<AgentProcessViewModel>()
    private val becomeSuperAgentViewModel by viewModels<BecomeSuperAgentViewModel>()
    private val inviteViewModel by viewModels<InviteViewModel>()
    /**
     * One popup is reused by all three question icons. setPop replaces its content view and text
     * before each show.
     */
    private val quePopupWindow: PopupWindow = PopupWindow()

    /**
     * Filled from the TRADE_ENUM and POSITION_ENUM responses. getProcess runs only once both lists
     * are non-empty, so prefilling can map stored values back to labels.
     */
    private val sceneList = mutableListOf<SceneModel>()
    private val stationList = mutableListOf<SceneModel>()

    /**
     * Tells apart the two responses that share becomeSuperAgentViewModel.data: 0 means the pending
     * reply is MERCHANT_MANUAL_REVIEW and 1 means CUSTOMER_SERVICE_CODE. It must be set before
     * each getSysDict call.
     */
    private var SYSDICT = 0

    fun getSYSDICT(): Int {
        return SYSDICT
    }

    fun setSYSDICT(SYSDICT: Int) {
        this.SYSDICT = SYSDICT
    }

    /**
     * Relative path of the customer-service QR image, taken from the CUSTOMER_SERVICE_CODE reply.
     * createShareImg derives the saved file name from it.
     */
    private var serveImageUrl = ""
    fun getServeImageUrl(): String {
        return serveImageUrl
    }

    fun setServeImageUrl(serveImageUrl: String) {
        this.serveImageUrl = serveImageUrl
    }

    override fun initBinding(): ActivityBecomeAgentBinding {
        return ActivityBecomeAgentBinding.inflate(layoutInflater)
    }

    /**
     * Read from SpUtils in initView; sent as request.userId on submit and used to look up the
     * previous application in getProcess.
     */
    private var userId = ""
    private var token = ""
    private var moren = ""//默认姓名


    //渠道
    private var chan = ""

    /**
     * The default handling finishes this screen first; HomepageActivity is then started only when
     * it is not already in the stack, so backing out never leaves the app with no screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!ActivityUtils.isActivityExistsInStack(HomepageActivity::class.java)) {
            ActivityUtils.startActivity(HomepageActivity::class.java)
        }
    }

    /**
     * Order matters here: observers are registered before any network reply can arrive, and
     * request is created before showDel, setSelect and setProtocol, which read it or the bindings.
     */
    override fun initView() {
        userId = SpUtils.getString(this@BecomeAgentActivity, "userId", "")
        token = SpUtils.getToken(this@BecomeAgentActivity)
        try {
            // getStringExtra returns null for a missing key, and the elvis turns that into an
            // empty channel.
            chan = intent.getStringExtra("chan") ?: ""
        } catch (_: Exception) {
        }

        // The lambda passed here also calls getElseData, and so does the observer below, so the
        // dictionaries get requested on either route.
        becomeAgentViewModel.getPersonalName {
            getElseData()
        }

        becomeAgentViewModel.personalName.observe(this@BecomeAgentActivity) {
            // A name is applied only when the code is 200 and the data is non-empty; it then
            // becomes both the nickname text and moren. The dictionaries load either way.
            if (it.code == 200) {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    binding.editUserName.setText(it.data!!)
                    moren = it.data!!
                }

            }
            getElseData()
        }

        binding.clTitle.tvTitle.text = "升级成为推广方"
        // Every upload tile starts with the empty placeholder. loadImg and the delete handlers
        // restore this same image.
        binding.ivBusinessLicense.setImageResource(R.mipmap.icon_upload_image)
        binding.ivCompanyPhoto.setImageResource(R.mipmap.icon_upload_image)
        binding.ivDoorPhoto.setImageResource(R.mipmap.icon_upload_image)
        binding.ivOtherPhoto.setImageResource(R.mipmap.icon_upload_image)
        binding.ivPersonLicense.setImageResource(R.mipmap.icon_upload_image)
        setLoadingDia(this@BecomeAgentActivity)
        // Only the value 1 shows the rejection panel in place of the top hint. A missing extra
        // gives -1 and is treated as a fresh application.
        agentState = intent.getIntExtra("state", -1)
        if (agentState == 1) {
            binding.clProcessFail.visibility = View.VISIBLE
            binding.tophiht.visibility = View.GONE
        } else {
            binding.clProcessFail.visibility = View.GONE
            binding.tophiht.visibility = View.VISIBLE
        }

        // Nickname is capped at 10 characters and company and legal names at 30, with emoji and
        // spaces filtered out. The personal name gets only the length cap, so spaces and emoji are
        // accepted there.
        binding.editUserName.filters = setFilters(10)
        binding.editCompanyName.filters = setFilters(30)
        binding.editLegalName.filters = setFilters(30)
        binding.editPersonName.filters = setFilters2(30)

        // Personal mode is the default. tradeType -1 marks that no scene has been chosen yet, and
        // submitRequest checks it before anything else.
        request = BecomeAgentRequest()
        request.companyType = 1
        request.tradeType = -1

        // With every image field still empty, showDel hides all delete buttons. setSelect lays out
        // personal mode and computes the initial button color.
        showDel()
        setSelect()
        setProtocol()
    }

    /**
     * Builds the filter chain for the nickname and company fields: emoji, space and length filters
     * applied in that order.
     */
    fun setFilters(number: Int): Array<InputFilter> {
        return arrayOf(
            EmojiInputFilter(), SpaceCharFilter(), TextLengthFilter(number)
        )
    }

    /**
     * Length-only filter, used for the personal name field.
     */
    fun setFilters2(number: Int): Array<TextLengthFilter> {
        return arrayOf(
            TextLengthFilter(number)
        )
    }


    /**
     * Shows one loading state for two parallel requests; each result observer dismisses it.
     */
    fun getElseData() {
        showLoading()
        becomeAgentViewModel.getModelList(Content.TRADE_ENUM) {}
        becomeAgentViewModel.getPositionList(Content.POSITION_ENUM) {}
    }

    override fun initData() {
        // Whichever dictionary arrives second triggers getProcess. For example, if positions
        // arrive first, sceneList is still empty and nothing happens; when scenes arrive next,
        // stationList is non-empty and getProcess runs. If either request fails, only a toast is
        // shown and prefilling never happens.
        becomeAgentViewModel.modelList.observe(this@BecomeAgentActivity) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                sceneList.clear()
                sceneList.addAll(it.data!!)
                if (stationList.isNotEmpty()) {
                    getProcess()
                }
            } else {
                showToast(it.msg)
            }

        }

        becomeAgentViewModel.positionList.observe(this@BecomeAgentActivity) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                stationList.clear()
                stationList.addAll(it.data!!)
                if (sceneList.isNotEmpty()) {
                    getProcess()
                }
            } else {
                showToast(it.msg)
            }
        }

        // An upload result carries no slot of its own, so it is routed by imgType, which was set
        // when the tile was tapped (0 business licence through 5 logo). The returned relative path
        // is stored in the request and shown as a preview.
        becomeAgentViewModel.imgUrl.observe(this@BecomeAgentActivity) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                when (imgType) {
                    0 -> {
                        request.businessLicense = it.data
                        loadImg(it.data!!, binding.ivBusinessLicense)
                    }
                    1 -> {
                        request.workplacePhoto = it.data
                        loadImg(it.data!!, binding.ivCompanyPhoto)
                    }
                    2 -> {
                        request.headPhoto = it.data
                        loadImg(it.data!!, binding.ivDoorPhoto)
                    }
                    3 -> {
                        request.otherPhoto = it.data
                        loadImg(it.data!!, binding.ivOtherPhoto)
                    }
                    4 -> {
                        request.personalQualifications = it.data
                        loadImg(it.data!!, binding.ivPersonLicense)
                    }
                    5 -> {
                        request.logo = it.data
                        loadImg(it.data!!, binding.ivLogo)
                    }
                }
                // A required photo may now be present, so the delete buttons and the submit color
                // are refreshed.
                showDel()
                setConfirm()
            } else {
                showToast(it.msg)
            }
        }

        // Code 200 records analytics and starts the review-flag lookup, 4020 shows a restriction
        // dialog with the server message, and any other code shows a toast.
        becomeAgentViewModel.isSuccess.observe(this@BecomeAgentActivity) {
            dismissLoading()
            if (it.code == 200) {
                // 申请推广方
                try {
                    // Analytics failures are caught and logged so they cannot stop the success
                    // flow below.
                    SolarEngineManager.getInstance().login(userId)
                    val preEvent = SECustomEventModel("apply_become_agent", null, null)
                    SolarEngineManager.getInstance().track(preEvent)
                } catch (e: Exception) {
                    LogUtils.d("SolarEngine", "track 申请成为推广方 失败: $e")
                }

                // Set to 0 before the request so the shared data observer treats the reply as the
                // review flag.
                setSYSDICT(0)
                becomeSuperAgentViewModel.getSysDict(SystemDictRequest("MERCHANT_MANUAL_REVIEW")) {}
            } else if (it.code == 4020) {
                val restrictDialog = BecomeAgentRestrictDialog(it.msg)
                restrictDialog.show(this@BecomeAgentActivity)
            } else {
                showToast(it.msg)
            }
        }

        // Handles both system-dict replies on one LiveData. Phase 0 swaps the form for the result
        // view and then requests the QR code; phase 1 shows or hides the QR image.
        becomeSuperAgentViewModel.data.observe(this@BecomeAgentActivity) {
            dismissLoading()
            if (it.code == 200) {
                if (getSYSDICT() == 0) {
                    binding.nsvApply.visibility = View.GONE
                    binding.llApplySuccess.visibility = View.VISIBLE
                    // A value of "1" shows the upgraded text and a button to ReportPushActivity.
                    // Any other value, including null, shows the "submitted, please wait" text.
                    if (it.data == "1") {
                        //升级成功
                        binding.tvResult0.text = "升级成功"
                        binding.tvResult1.text = "恭喜您，您已成功升级为推广方～"
                        binding.tuiguangBtn.visibility = View.VISIBLE
                        binding.tvResult2.visibility = View.GONE
                        // This click subscription is added each time this branch runs.
                        viewClick(binding.tuiguangBtn).subscribe {
                            ActivityUtils.startActivity(ReportPushActivity::class.java)
                        }
                    } else {
                        binding.tuiguangBtn.visibility = View.GONE
                        binding.tvResult0.text = "提交申请成功"
                        binding.tvResult1.text = "您已成功提交升级为推广方的申请，请耐心等候～"
                        binding.tvResult2.visibility = View.VISIBLE
                    }

                    // Switched before the second request so that its reply goes to the QR branch
                    // rather than being read as a review flag again.
                    setSYSDICT(1)

                    becomeSuperAgentViewModel.getSysDict(SystemDictRequest("CUSTOMER_SERVICE_CODE")) {}
                } else {
                    // An empty or null code hides the QR block. Otherwise the path is kept in
                    // serveImageUrl and loaded with the image host prefix from YumingUtils.
                    if (it.data.isNullOrEmpty()) {
                        binding.erweimaLayout.visibility = View.GONE
                    } else {
                        binding.erweimaLayout.visibility = View.VISIBLE
                        serveImageUrl = it.data!!

                        Glide.with(this@BecomeAgentActivity)
                            .load(YumingUtils.getYumingImage() + serveImageUrl)
                            .into(binding.erweimaImage)

                    }
                }
            } else {
                showToast(it.msg)
            }
        }

        // Each emitted bitmap is combined with the current QR path and saved. Failures are logged
        // and not shown to the user.
        inviteViewModel.img.observe(this@BecomeAgentActivity) {
            dismissLoading()
            //这里拿到背景图,直接保存到本地
            try {
                createShareImg(it, serveImageUrl)
            } catch (e: Exception) {
                LogUtils.e("保存图片错误$e")
            }

        }

    }


    /**
     * An empty url restores the placeholder: the circular one for the logo, the rectangular one
     * for every other tile. Any other url is treated as a relative path and prefixed with
     * YumingUtils.getYumingImage() before Glide loads it.
     */
    fun loadImg(url: String, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            if (imageView == binding.ivLogo) {
                imageView.setImageResource(R.mipmap.back_upload_circle)
            } else {
                imageView.setImageResource(R.mipmap.icon_upload_image)
            }
        } else {
            Glide.with(this@BecomeAgentActivity).load(YumingUtils.getYumingImage() + url)
                .into(imageView)
        }

    }

    /**
     * 把背景图和二维码合成分享图并保存到本地
     */
    private fun createShareImg(back: Bitmap, codeUrl: String) {
        try {
            // ShareReportView draws the background and the QR code, and createImage renders the
            // result to a bitmap.
            val shareReportView = ShareReportView(this@BecomeAgentActivity)

            shareReportView.setInfo(back, codeUrl)
            val bitmap = shareReportView.createImage()

            // Removes the image host prefix, if present, from the QR path; what remains is passed
            // to saveImg as the file name part, and the returned path is shown in the toast.
            val str = serveImageUrl.replace(YumingUtils.getYumingImage(), "")
            val imgPath = ImgDownLoadUtil.saveImg(this@BecomeAgentActivity, bitmap, str)
            showToast("已保存到$imgPath")
        } catch (e: Exception) {
            LogUtils.e("保存图片错误$e")
        }
    }

    /**
     * Renders the current QR view to a bitmap and saves it to the gallery. The toast appears only
     * when saveBitmap returns true; a false result passes silently.
     */
    fun saveImage() {
        imgType = 10
        val convertViewToBitmap =
            ImageSave.convertViewToBitmap(binding.erweimaImage, false)
        val sIS =
            saveImageToGallery()
        if (sIS.saveBitmap(
                this@BecomeAgentActivity, convertViewToBitmap
            )
        ) {
            showToast("已保存到相册")
        }
    }

    override fun initEvent() {
        // Same homepage fallback as onBackPressed, except that the homepage is started before this
        // screen finishes.
        viewClicks(binding.clTitle.ivBack).subscribe {
            if (!ActivityUtils.isActivityExistsInStack(HomepageActivity::class.java)) {
                ActivityUtils.startActivity(HomepageActivity::class.java)
            }
            finish()
        }


        // Switching to company mode relayouts the form. If no station is shown yet and positions
        // are loaded, it defaults to the entry keyed "业务经理", resets the nickname to moren, takes
        // companyName from the company field, and fills an empty legal name with the stored phone.
        viewClick(binding.llCompanyCheck).subscribe {
            request.companyType = 2
            setSelect()
            if (binding.tvStation.text.toString().trim().isEmpty()) {
                if (stationList.isNotEmpty()) {
                    stationList.forEach { it ->
                        if (it.key == "业务经理") {
                            binding.tvStation.text = it.key
                            request.position = it.value
                        }
                    }
                }
            }
            val phone = SpUtils.getString(this@BecomeAgentActivity, "phone", "")
            binding.editUserName.setText(moren)
            request.companyName = binding.editCompanyName.text.toString().trim()
            if (binding.editLegalName.text.toString().trim().isEmpty()) {
                binding.editLegalName.setText(phone)
            }
        }
        // Switching to personal mode resets the nickname to the default name and takes
        // companyName from the personal name field.
        viewClick(binding.llPersonCheck).subscribe {
            // companyName is read before setSelect, because setSelect ends in setConfirm, which
            // checks that field.
            request.companyType = 1
            binding.editUserName.setText(moren)
            request.companyName = binding.editPersonName.text.toString().trim()
            setSelect()
        }
        // The pickers open only after their dictionary has loaded; until then a tap does nothing.
        viewClick(binding.llScene).subscribe {
            if (sceneList.isNotEmpty()) {
                showSceneDia(sceneList, Content.TRADE_ENUM)
            }
        }
        viewClick(binding.llStation).subscribe {
            if (stationList.isNotEmpty()) {
                showSceneDia(stationList, Content.POSITION_ENUM)
            }
        }

        // Each tile records its slot in imgType before the picker opens. The picker passes a file
        // path to uploadFile, and the imgUrl observer routes the result by imgType. Tapping
        // another tile before the upload returns redirects that result to the new slot.
        viewClick(binding.ivBusinessLicense).subscribe {
            imgType = 0
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }
        viewClick(binding.ivCompanyPhoto).subscribe {
            imgType = 1
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }
        viewClick(binding.ivDoorPhoto).subscribe {
            imgType = 2
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }
        viewClick(binding.ivOtherPhoto).subscribe {
            imgType = 3
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }
        viewClick(binding.ivPersonLicense).subscribe {
            imgType = 4
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }
        viewClick(binding.rlLogo).subscribe {
            imgType = 5
            CamerAndGallerySelect.showPhotoDialg(this@BecomeAgentActivity) { uploadFile(it) }
        }

        // These watchers keep the request in step with every edit and recompute the button color.
        // Both editCompanyName and editPersonName write companyName, so the field edited last
        // wins; this is why the mode switches re-read the matching field.
        binding.editCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                request.companyName = binding.editCompanyName.text.toString().trim()
                setConfirm()
            }
        })
        // Legal name goes to request.master, which only company mode requires.
        binding.editLegalName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                request.master = binding.editLegalName.text.toString().trim()
                setConfirm()
            }
        })
        binding.editPersonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                request.companyName = binding.editPersonName.text.toString().trim()
                setConfirm()
            }
        })
        // Only personal mode shows the WeChat field; the value is kept in the request in either
        // mode.
        binding.editWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                request.weChat = binding.editWechat.text.toString().trim()
                setConfirm()
            }
        })
        // Programmatic setText calls, such as resetting to moren on a mode switch, also fire this
        // watcher and so update request.userName.
        binding.editUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                request.userName = binding.editUserName.text.toString().trim()
                setConfirm()
            }
        })


        // Each delete button clears its request field and passes the now-empty value to loadImg,
        // which restores the placeholder; showDel then hides the button.
        viewClick(binding.personDel).subscribe {
            request.personalQualifications = ""
            loadImg(request.personalQualifications, binding.ivPersonLicense)
            showDel()
        }
        viewClick(binding.businessDel).subscribe {
            request.businessLicense = ""
            loadImg(request.businessLicense, binding.ivBusinessLicense)
            showDel()
        }
        viewClick(binding.doorDel).subscribe {
            request.headPhoto = ""
            loadImg(request.headPhoto, binding.ivDoorPhoto)
            showDel()
        }
        viewClick(binding.companyDel).subscribe {
            request.workplacePhoto = ""
            loadImg(request.workplacePhoto, binding.ivCompanyPhoto)
            showDel()
        }
        viewClick(binding.otherDel).subscribe {
            request.otherPhoto = ""
            loadImg(request.otherPhoto, binding.ivOtherPhoto)
            showDel()
        }
        // The logo is reset directly to its circular placeholder rather than through loadImg.
        viewClick(binding.logoDel).subscribe {
            request.logo = ""
            binding.ivLogo.setImageResource(R.mipmap.back_upload_circle)
            showDel()
        }

        viewClick(binding.tvSubmit).subscribe {
            submitRequest()
        }

        viewClick(binding.erweimaImage).subscribe {
            saveImage()
        }

        // Highlights the icon, rebuilds the popup for queType 0, and shows it at the icon shifted
        // 10px left and 50dp up. The other two icons use 85dp because their text spans three
        // lines. Dismissing the popup resets all three icons.
        binding.ivQuesCompany.setOnClickListener {
            queType = 0
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(
                it, -10, -DensityUtil.dip2px(
                    this, 50F
                )
            )
        }
        binding.ivQuesPerson.setOnClickListener {
            queType = 1
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(
                it, -10, -DensityUtil.dip2px(
                    this, 85F
                )
            )
        }
        binding.ivQuesLogo.setOnClickListener {
            queType = 2
            binding.ivQuesLogo.setImageResource(R.mipmap.icon_ques_blue)
            setPop()
            quePopupWindow.showAsDropDown(
                it, -10, -DensityUtil.dip2px(
                    this, 85F
                )
            )
        }
        // Toggles protocol consent and its icon. submitRequest checks the same flag, so the color
        // here is only a hint.
        viewClick(binding.ivCheck).subscribe {
            if (!isCheckProtocol) {
                isCheckProtocol = true
                binding.ivCheck.setImageResource(R.mipmap.icon_checked)
            } else {
                isCheckProtocol = false
                binding.ivCheck.setImageResource(R.mipmap.icon_unchecked)
            }

            setConfirm()
        }
    }

    /**
     * 个人或者公司选择
     */
    private fun setSelect() {
        // Type 1 shows the personal name and WeChat blocks and hides the company blocks; type 2
        // does the reverse and shows the extra block. llPerson2 stays hidden in both. Any other
        // value leaves the visibility unchanged.
        when (request.companyType) {
            1 -> {
                binding.ivCompanyCheck.setImageResource(R.mipmap.icon_unchecked_circle)
                binding.ivPersonCheck.setImageResource(R.mipmap.icon_checked_circle)

                binding.llCompany1.visibility = View.GONE
                binding.llCompany2.visibility = View.GONE
                binding.grxmView.visibility = View.VISIBLE
                binding.grxmLayout.visibility = View.VISIBLE
                binding.wxhView.visibility = View.VISIBLE
                binding.wxhLayout.visibility = View.VISIBLE
                binding.llPerson2.visibility = View.GONE
                binding.elseLayout.visibility = View.GONE
            }
            2 -> {
                binding.ivCompanyCheck.setImageResource(R.mipmap.icon_checked_circle)
                binding.ivPersonCheck.setImageResource(R.mipmap.icon_unchecked_circle)

                binding.llCompany1.visibility = View.VISIBLE
                binding.llCompany2.visibility = View.VISIBLE
                binding.grxmView.visibility = View.GONE
                binding.grxmLayout.visibility = View.GONE
                binding.wxhView.visibility = View.GONE
                binding.wxhLayout.visibility = View.GONE
                binding.llPerson2.visibility = View.GONE
                binding.elseLayout.visibility = View.VISIBLE
            }
        }
        setConfirm()
    }


    /**
     * 场景、岗位选择
     */
    private fun showSceneDia(list: MutableList<SceneModel>, type: String) {
        // A new bottom sheet is built on every call. It spans the full width and cannot be
        // cancelled with back, so the cancel text or an item tap closes it.
        val dialog = Dialog(this@BecomeAgentActivity, R.style.dialog_style_Bottom)
        val inflate = LayoutInflater.from(this@BecomeAgentActivity)
        val inflateView = inflate.inflate(R.layout.dialog_scene, null) // 获得布局
        dialog.setContentView(inflateView)
        dialog.setCancelable(false)

        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        DialogUtil.hideNavigationBar(window)
        dialog.show()

        val tvC = dialog.findViewById<TextView>(R.id.tv_cancel)
        val rvScene = dialog.findViewById<RecyclerView>(R.id.rv_scene)

        val linearLayoutManager = LinearLayoutManager(this@BecomeAgentActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvScene?.layoutManager = linearLayoutManager
        // The adapter receives a copy of the list, while clicks index the original; both have the
        // same order when the sheet opens.
        val sceneAdapter = SceneAdapter(list.toMutableList())
        rvScene?.adapter = sceneAdapter
        // setTrade(true) is set only for the scene list.
        if (type == Content.TRADE_ENUM) sceneAdapter.setTrade(true)
        tvC.setOnClickListener { dialog.dismiss() }

        // The chosen item's key becomes the visible label and its value goes into tradeType or
        // position, depending on which list was passed in.
        sceneAdapter.setOnItemClickListener { _, _, i ->
            dialog.dismiss()
            if (type == Content.TRADE_ENUM) {
                binding.tvScene.text = list[i].key
                request.tradeType = list[i].value
            } else {
                binding.tvStation.text = list[i].key
                request.position = list[i].value
            }
        }

    }

    /**
     * 申请推广方
     * 上传文件
     */
    fun uploadFile(file: String) {
        // Logs the file size before upload. A failure while measuring is logged and does not stop
        // the upload.
        try {
            LogUtils.e(
                "压缩后的图片路径：" + file + "=========" + FileUtils.getSize(
                    File(file)
                )
            )
        } catch (e: Exception) {
            LogUtils.e("压缩后的图片路径：" + e.message!!)
        }
        showLoading()
        // The lambda dismisses loading and logs a message. The uploaded path itself arrives
        // through the imgUrl observer, which also dismisses loading.
        becomeAgentViewModel.upload(file) {
            dismissLoading()
            LogUtils.e("uploadFile", it.message ?: "")
        }
    }

    /**
     * 提交按钮颜色
     */
    private fun setConfirm() {
        // Only recolors the button and never blocks a tap. Personal mode needs companyName,
        // userName and consent; company mode also needs master and three photos. Example: company
        // mode with every field except headPhoto stays grey.
        when (request.companyType) {
            1 -> {
                if (!request.companyName.isNullOrEmpty() && !request.userName.isNullOrEmpty() && isCheckProtocol) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
                } else {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                }
            }
            2 -> {
                if (!request.companyName.isNullOrEmpty() && !request.master.isNullOrEmpty() && !request.businessLicense.isNullOrEmpty() && !request.headPhoto.isNullOrEmpty() && !request.workplacePhoto.isNullOrEmpty() && !request.userName.isNullOrEmpty() && isCheckProtocol) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
                } else {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                }
            }
        }
    }


    /**
     * Checks run in a fixed order and only the first failure is shown: scene, then nickname, name
     * and mode-specific fields, then email, then consent. Nothing is sent until all of them pass.
     */
    private fun submitRequest() {
        if (request.tradeType == -1) {
            showToast("请选择场景")
            return
        }
        when (request.companyType) {
            1 -> {
                if (!request.userName.isNullOrEmpty()) {
                    // The nickname must be at least 2 characters; a single character such as "A"
                    // is rejected.
                    if (request.userName.length < 2) {
                        showToast("推广展示昵称至少请填写2个字符~")
                    } else if (!request.companyName.isNullOrEmpty()) {
                        if (!isMailCheck()) {
                            showToast("请输入正常格式联系邮箱")
                        } else if (!isCheckProtocol) {
                            showToast("请阅读并同意相关协议")
                        } else {
                            showLoading()
                            // Email has no text watcher, so it is read from the field only at
                            // submit time; userId and channel are attached here too.
                            request.email = binding.editMail.text.toString().trim()
                            request.userId = userId
                            request.applyChannel = chan
                            // The lambda shows a message on this route; the server result is
                            // handled by the isSuccess observer.
                            becomeAgentViewModel.upGradeCompany(request) {
                                showToast(it.message)
                            }
                        }
                    } else {
                        showToast("请输入个人姓名")
                    }
                } else {
                    showToast("请输入推广展示昵称")
                }
            }
            2 -> {
                if (!request.userName.isNullOrEmpty()) {
                    if (request.userName.length < 2) {
                        showToast("推广展示昵称至少请填写2个字符~")
                    } else if (!request.companyName.isNullOrEmpty()) {
                        // The station is checked through the label in tvStation rather than
                        // request.position.
                        if (binding.tvStation.text.toString().trim().isNotEmpty()) {
                            if (!request.master.isNullOrEmpty()) {
                                if (!request.businessLicense.isNullOrEmpty()) {
                                    if (!request.headPhoto.isNullOrEmpty()) {
                                        if (!request.workplacePhoto.isNullOrEmpty()) {

                                            if (!isMailCheck()) {
                                                showToast("请输入正常格式联系邮箱")
                                            } else if (!isCheckProtocol) {
                                                showToast(
                                                    this@BecomeAgentActivity, "请阅读并同意相关协议"
                                                )
                                            } else {
                                                showLoading()
                                                request.email =
                                                    binding.editMail.text.toString().trim()
                                                request.userId = userId
                                                request.applyChannel = chan

                                                becomeAgentViewModel.upGradeCompany(request) {
                                                    showToast(
                                                        this@BecomeAgentActivity, it.message ?: ""
                                                    )
                                                }
                                            }
                                        } else {
                                            showToast("请上传职场照片")
                                        }
                                    } else {
                                        showToast("请上传门头照片")
                                    }
                                } else {
                                    showToast("请上传营业执照")
                                }
                            } else {
                                showToast("请输入姓名")
                            }
                        } else {
                            showToast("请选择所属岗位")
                        }
                    } else {
                        showToast("请输入企业名称")
                    }
                } else {
                    showToast("请输入推广展示昵称")
                }
            }
        }

    }

    /**
     * 邮箱校验
     */
    private fun isMailCheck(): Boolean {
        val trim = binding.editMail.text.toString().trim()
        if (trim.isEmpty()) {
            return true
        }
        val compile =
            Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$")
        val matcher = compile.matcher(trim)
        return matcher.matches()
    }

    /**
     * 问号说明弹窗
     */
    private fun setPop() {
        // A new content view is inflated on every call, so the text below is always set on a fresh
        // view.
        quePopupWindow.contentView =
            layoutInflater.inflate(R.layout.pop_become_agent, null)
        quePopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow.isFocusable = true
        val tvText: TextView = quePopupWindow.contentView.findViewById(R.id.tv_text)
        // queType 0 and 1 get their own text; every other value, used here for the logo icon, gets
        // the logo text.
        when (queType) {
            0 -> {
                tvText.text = "职场办公环境照"
            }
            1 -> {
                tvText.text = "工牌、劳动合同、企业微信、自\n媒体后台账号等证明个人所从事\n认证的行业资料均可"
            }
            else -> {
                tvText.text = "将会显示在客户查询页及报告详\n情页，后续可点击个人头像进行\n更改"
            }
        }

        // Resets all three icons, since the popup does not record which icon opened it.
        quePopupWindow.setOnDismissListener {
            binding.ivQuesCompany.setImageResource(R.mipmap.icon_ques)
            binding.ivQuesPerson.setImageResource(R.mipmap.icon_ques)
            binding.ivQuesLogo.setImageResource(R.mipmap.icon_ques)
        }
    }

    /**
     * state==1 时获取上次提交的申请数据并回填
     */
    private fun getProcess() {
        // Runs only after both dictionaries have loaded. Type 1 loads the rejected application and
        // fills the form; any other type seeds defaults.
        if (agentState == 1) {
            showLoading()
            binding.tvSubmit.text = "重新提交"
            // Loading is shown again here, and either this callback or the observer below
            // dismisses it.
            agentProcessViewModel.getAgentProcess(AgentProcessRequest(userId)) {
                dismissLoading()
                LogUtils.e("getAgentProcess", it.message ?: "")
            }

            // The observer is registered inside this method, so it is attached each time
            // getProcess runs in state 1.
            agentProcessViewModel.agentProcessModel.observe(this@BecomeAgentActivity) {
                dismissLoading()
                if (it.code == 200 && it.data != null) {
                    request.companyId = it.data!!.companyId
                    // The first auditing entry's description is shown in the rejection panel.
                    binding.tvDetail.text =
                        it.data!!.auditingList!![0].auditingDescribe

                    // The stored tradeType value is mapped back to its scene label by matching
                    // values; if no scene matches, the label stays unchanged.
                    for (i in 0 until sceneList.size) {
                        if (it.data!!.tradeType == sceneList[i].value) {
                            binding.tvScene.text = sceneList[i].key
                        }
                    }
                    request.tradeType = it.data!!.tradeType

                    // The mode is applied and the layout switched before the fields are filled, so
                    // the watchers write into the request under the right type.
                    request.companyType = it.data!!.companyType!!
                    setSelect()
                    when (it.data!!.companyType!!) {
                        2 -> {
                            stationList.forEach { l ->
                                if (it.data!!.position == l.value) {
                                    binding.tvStation.text = l.key
                                }
                            }

                            binding.editCompanyName.setText(it.data!!.companyName)
                            binding.editLegalName.setText(it.data!!.master)
                            // A null or empty path becomes "", so loadImg shows the placeholder
                            // and the request keeps an empty value.
                            val businessL: String =
                                if (it.data!!.businessLicense.isNullOrEmpty()) {
                                    ""
                                } else {
                                    it.data!!.businessLicense!!
                                }
                            loadImg(businessL, binding.ivBusinessLicense)
                            val headPhoto: String
                            headPhoto = if (it.data!!.headPhoto.isNullOrEmpty()) {
                                ""
                            } else {
                                it.data!!.headPhoto!!
                            }
                            loadImg(headPhoto, binding.ivDoorPhoto)
                            val workplacePhoto: String
                            workplacePhoto = if (it.data!!.workplacePhoto.isNullOrEmpty()) {
                                ""
                            } else {
                                it.data!!.workplacePhoto!!
                            }
                            loadImg(workplacePhoto, binding.ivCompanyPhoto)
                            val otherPhoto: String
                            otherPhoto = if (it.data!!.otherPhoto.isNullOrEmpty()) {
                                ""
                            } else {
                                it.data!!.otherPhoto!!
                            }
                            loadImg(otherPhoto, binding.ivOtherPhoto)


                            // The request is also set directly, even though the setText calls
                            // above have already fired their watchers.
                            request.position = it.data!!.position!!
                            request.companyName = it.data!!.companyName ?: ""
                            request.master = it.data!!.master ?: ""
                            request.businessLicense = businessL
                            request.headPhoto = headPhoto
                            request.workplacePhoto = workplacePhoto
                            request.otherPhoto = otherPhoto
                        }
                        1 -> {
                            LogUtils.e(it.data!!.companyName.toString())
                            binding.editPersonName.setText(it.data!!.companyName)
                            binding.editWechat.setText(it.data!!.weChat)
                            val pic: String =
                                if (it.data!!.personalQualifications.isNullOrEmpty()) {
                                    ""
                                } else {
                                    it.data!!.personalQualifications!!
                                }
                            loadImg(pic, binding.ivPersonLicense)
                            request.companyName = it.data!!.companyName ?: ""
                            request.weChat = it.data!!.weChat ?: ""
                            request.personalQualifications =
                                pic
                        }
                    }

                    // Email and nickname apply in both modes; null values become "" in the
                    // request.
                    binding.editMail.setText(it.data!!.email)


                    binding.editUserName.setText(it.data!!.userName)

                    request.email = it.data!!.email ?: ""
                    request.userName = it.data!!.userName ?: ""


                    //logo
                    if (it.data!!.logo.isNullOrEmpty()) {
                        // Without a stored logo only the placeholder is shown, and request.logo is
                        // left as it was.
                        binding.ivLogo.setImageResource(R.mipmap.back_upload_circle)
                    } else {
                        request.logo = it.data!!.logo!!
                        loadImg(it.data!!.logo!!, binding.ivLogo)
                    }
                    // Delete buttons and the submit color are refreshed once, after every field
                    // has been filled.
                    showDel()
                    setConfirm()
                } else {
                    showToast(it.msg)
                }
            }

        } else {
            //要把昵称和公司名字填充上

            if (sceneList.isNotEmpty()) {
                // A fresh application defaults the scene to the entry keyed "民生背调" when one is
                // present; otherwise tradeType stays -1 and submitRequest asks the user to pick
                // one.
                sceneList.forEach { s ->
                    if (s.key == "民生背调") {
                        binding.tvScene.text = s.key
                        request.tradeType = s.value
                    }
                }
            }

            // The nickname and personal name start as moren, and the phone field is filled from
            // the stored phone.
            val phone = SpUtils.getString(this@BecomeAgentActivity, "phone", "")
            binding.editUserName.setText(moren)
            binding.editPersonName.setText(moren)
            binding.editPhone.setText(phone)
        }
    }

    /**
     * Each delete button is shown exactly when its image field in the request is non-empty.
     */
    private fun showDel() {
        //这里根据值是否为空显示删除按钮
        setVisibility(request.personalQualifications, binding.personDel)
        setVisibility(request.businessLicense, binding.businessDel)
        setVisibility(request.headPhoto, binding.doorDel)
        setVisibility(request.workplacePhoto, binding.companyDel)
        setVisibility(request.otherPhoto, binding.otherDel)
        setVisibility(request.logo, binding.logoDel)

        LogUtils.e("****************" + binding.logoDel.visibility + "------------" + request.logo)

    }

    /**
     * Null and empty values both give GONE, so a field that was never set and one that was cleared
     * look the same.
     */
    private fun setVisibility(value: String?, view: View) {
        if (value.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }


    /**
     * One Intent is shared by all four links; each click overwrites the "report" extra before
     * starting WebActivity. Offsets into the 38-character content: 7–13 covers 《用户协议》, 13–19
     * 《隐私政策》, 19–29 《信息技术服务合同》, and 29–38 《推广方管理制度》.
     */
    private fun setProtocol() {
        val intent = Intent(this@BecomeAgentActivity, WebActivity::class.java)
        intent.putExtra("isReport", false)

        val color = Color.parseColor("#498AFE")
        val ss = SpannableStringBuilder(content)

        val clickableSpan1 = CSClickableSpan(color) {
            intent.putExtra("report", URL.protocolUrl + "type=3")
            startActivity(intent)
        }
        ss.setSpan(clickableSpan1, 7, 13, 18)

        val clickableSpan2 = CSClickableSpan(color) {
            intent.putExtra("report", URL.protocolUrl + "type=1")
            startActivity(intent)
        }
        ss.setSpan(clickableSpan2, 13, 19, 18)

        // This link reads the stored phone at click time, so it reflects the current SpUtils
        // value.
        val clickableSpan3 = CSClickableSpan(color) {
            intent.putExtra(
                "report",
                URL.protocolUrl + "type=7&second_name=" + SpUtils.getString(
                    this@BecomeAgentActivity, "phone", ""
                )
            )
            startActivity(intent)
        }
        ss.setSpan(clickableSpan3, 19, 29, 18)

        val clickableSpan4 = CSClickableSpan(color) {
            intent.putExtra("report", URL.protocolUrl + "type=12")
            startActivity(intent)
        }
        ss.setSpan(clickableSpan4, 29, content.length, 18)
        binding.tvProtocol.text = ss
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
        binding.tvProtocol.requestLayout()
        binding.tvProtocol.invalidate()

    }

    /**
     * When every permission is granted, the QR view is rendered to a bitmap and saved through
     * ImageSave, and a media-scan broadcast for the saved path makes it appear in the gallery. A
     * partial grant does nothing.
     */
    private val permissionCallback: OnPermissionCallback = object : OnPermissionCallback {
        override fun onGranted(
            permissions: List<String>, allGranted: Boolean
        ) {
            if (allGranted) {
                val convertViewToBitmap = ImageSave.convertViewToBitmap(binding.erweimaImage, false)

                val saveHttpResultPicture = ImageSave.savePic(convertViewToBitmap)
                showToast("图片已保存，请前往相册查看")
                // 最后通知图库更新
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                            File(saveHttpResultPicture)
                        )
                    )
                )
            }
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            // The settings hint is shown only when the user has chosen not to be asked again; an
            // ordinary denial passes silently.
            if (doNotAskAgain) {
                showToast("请前往设置中授予APP相关权限")
            }
        }
    }

}
