/*
 * Shows a tabbed, searchable, paged list of complaint orders and lets the user open report and
 * detail pages, apply for an exemption, or view an existing exemption. Tab changes, searches,
 * pull-to-refresh and onResume all lead to requestComplaintListFromFirstPage, which resets page to
 * 1 and reloads the quota. The trailing load-more footer increments page for later pages. A single
 * complaintOrdersPagePayload observer then replaces or appends items depending on page. Exemption
 * applications keep per-session state (applyingComplaintId, the uploaded and uploading path
 * collections, and the dialog reference) that is shared by upload callbacks, submit and the
 * observers, and clearExemptApplySession resets it.
 */
package com.lordalor.beirongassistant.bui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.ComplaintHandleAdapter
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintExemptApplyDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintExemptContentDialog
import com.lordalor.beirongassistant.bui.home.dialog.RichTextHintDialog
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintCsAttachmentVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageRecord
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ComplaintHandleViewModel
import com.lordalor.beirongassistant.databinding.ActivityComplaintHandleBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * Overrides BaseActivity's initBinding, initView, initData and initEvent hooks. View-model results
 * arrive through LiveData observed in initData, while thrown failures come back through the error
 * lambda passed with each request.
 */
class ComplaintHandleActivity :
    BaseActivity<ActivityComplaintHandleBinding>() {

    override fun initBinding(): ActivityComplaintHandleBinding =
        ActivityComplaintHandleBinding.inflate(layoutInflater)

    private val viewModel: ComplaintHandleViewModel by viewModels()

    private val adapter = ComplaintHandleAdapter()

    private lateinit var listHelper: QuickAdapterHelper

    /**
     * Holds one entry per tab, so its size fixes the tab count, and the tab at position n maps to
     * tabIndex n + 1.
     */
    private val titles = arrayOf("", "", "", "", "")

    /**
     * Tab number sent to the server, counted from 1 so that the first tab at position 0 matches
     * the initial value.
     */
    private var tabIndex = 1
    /**
     * Page currently being requested: 1 makes the response replace the list, and any higher value
     * makes it append.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Trimmed search keyword sent with the most recent page request.
     */
    private var lastListKeywordSnapshot: String = ""

    /** 待处理详情页返回 RESULT_OK 时刷新列表 */
    private val pendingDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshList()
            }
        }

    /**
     * Id of the complaint whose exemption dialog is open, or blank when no session is active;
     * submitExemptionApply sends it.
     */
    private var applyingComplaintId: String = ""

    /**
     * Server attachment for each local image path whose upload finished, keyed by the path the
     * dialog reports.
     */
    private val uploadedAttachmentByPath = mutableMapOf<String, ComplaintCsAttachmentVo>()
    /**
     * Local paths whose upload is still in flight; the dialog's loading indicator hides only once
     * this set is empty, and submission is refused while it is not.
     */
    private val uploadingExemptionPaths = mutableSetOf<String>()
    private var exemptApplyDialog: ComplaintExemptApplyDialog? = null
    /**
     * Description text from the view model, shown by the quota label; when it is null or blank,
     * DEFAULT_EXEMPTION_QUOTA_HINT is shown instead.
     */
    private var complaintExemptionDescription: String? = null
    /**
     * Stops a second exemption-detail request while one is pending; both the payload observer and
     * the error lambda clear it.
     */
    private var loadingExemptContentDetail = false

    override fun initView() {
        setLoadingDia(this)

        binding.layout_2.tvTitle.text = ""

        // Wraps the adapter with a trailing load-more footer whose listener drives paging.
        listHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        // Retry asks for the same page number again, because a failed request does
                        // not move page back or forward.
                        requestComplaintListPage()
                    }

                    override fun onLoad() {
                        // Advancing page before the request makes the observer see a page above 1
                        // and append the results.
                        page++
                        requestComplaintListPage()
                    }

                    override fun isAllowLoading(): Boolean {
                        // Blocks load-more while a first-page refresh runs, so an appended page
                        // cannot interleave with the page that replaces the list.
                        return !binding.smartRefresh.isRefreshing
                    }
                },
            )
            .build()
        // With a preload size of 0, the next page is requested only when the end of the list is
        // reached, not ahead of it.
        listHelper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = listHelper.adapter

        // Wraps each title in ComplaintTabTitle to satisfy CustomTabEntity.
        binding.ctlComplaint.setTabData(titles.mapTo(ArrayList<CustomTabEntity>(titles.size)) { ComplaintTabTitle(it) })
        binding.ctlComplaint.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Converts the zero-based position to the server tab number, e.g. position 2
                // becomes tabIndex 3.
                tabIndex = position + 1
                // 先清空列表，再从第一页加载
                adapter.submitList(emptyList())
                requestComplaintListFromFirstPage()
            }

            override fun onTabReselect(position: Int) = Unit
        })
    }

    override fun initData() {
        viewModel.exemptionQuotaPayload.observe(this) { model ->
            val count = if (model.code == 200) model.data?.availableQuota() ?: 0 else 0
            if (count > 0) {
                binding.llExemptionQuota.visibility = View.VISIBLE
                binding.tvExemptionCount.text = count.toString()
            } else {
                binding.llExemptionQuota.visibility = View.GONE
            }
        }

        viewModel.complaintExemptionDescriptionPayload.observe(this) {
            complaintExemptionDescription = it
        }

        viewModel.complaintOrdersPagePayload.observe(this) { model ->
            if (page == 1) {
                dismissLoading()
            }
            binding.smartRefresh.isRefreshing = false

            if (model.code == 200) {
                val records = model.data?.records
                // Relies on page still matching the request this response answers: page 1 replaces
                // the list and scrolls to the top, and later pages append.
                if (page == 1) {
                    adapter.submitList(records)
                    binding.rvList.scrollToPosition(0)
                } else {
                    adapter.addAll(records!!)
                }

                // Reads the search field when the response arrives, so a keyword search with no
                // hits shows its own empty layout instead of the generic one.
                val kw = binding.editSearch.text.toString().trim()
                val emptyLayout = if (kw.isBlank()) {
                    R.layout.layout_adapter_null
                } else {
                    R.layout.layout_complaint_handle_null
                }
                adapter.setEmptyViewLayout(this, emptyLayout)
                adapter.isEmptyViewEnable = true
            } else {
                showToast(model.msg.ifBlank { "" })
                // Marks the footer as failed so that the user can retry through onFailRetry.
                listHelper.trailingLoadState = LoadState.Error(Exception(model.msg))
            }

            // Judges completion by count: once the loaded items reach the server total, the footer
            // reports the end of the data. E.g. with a total of 23 and pageSize 10, page 3 brings
            // the count to 23 and ends paging. An empty list leaves the footer state unchanged.
            if (model.code == 200 && adapter.items.isNotEmpty()) {
                if (adapter.items.size >= model.data!!.total!!) {
                    listHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    listHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }

        // Each result first removes its path from the in-flight set, so with concurrent uploads
        // the indicator hides only after the last one finishes.
        viewModel.exemptionUploadResult.observe(this) { result ->
            uploadingExemptionPaths.remove(result.localPath)
            if (uploadingExemptionPaths.isEmpty()) {
                exemptApplyDialog?.dismissLoading()
            }
            if (result.success) {
                // A server-side failure also removes the thumbnail from the dialog, so no image
                // without an attachment is left to submit.
                uploadedAttachmentByPath[result.localPath] = result.attachment!!
            } else {
                uploadedAttachmentByPath.remove(result.localPath)
                exemptApplyDialog?.removeAttachment(result.localPath)
                // Falls back to a fixed message when msg is null or blank.
                ToastUtils.showShort(result.model.msg?.ifBlank { "图片上传失败" } ?: "图片上传失败")
            }
        }

        // Reloads the list after both success and failure, but only success closes the dialog and
        // ends the session.
        viewModel.exemptionApplyResult.observe(this) { model ->
            exemptApplyDialog?.dismissLoading()
            exemptApplyDialog?.setSubmitting(false)
            if (model.code == 200) {
                ToastUtils.showShort("申请提交成功")
                exemptApplyDialog?.dismiss()
                clearExemptApplySession()
            } else {
                ToastUtils.showShort(model.msg?.ifBlank { "" } ?: "")
            }
            refreshList()
        }

        // Answers openExemptContentDialog: a non-200 code or missing data only shows the message,
        // and otherwise the content dialog opens.
        viewModel.exemptContentDetailPayload.observe(this) { model ->
            loadingExemptContentDetail = false
            dismissLoading()
            if (model.code != 200) {
                ToastUtils.showShort(model.msg.ifBlank { "" })
                return@observe
            }
            val detail = model.data
            if (detail == null) {
                ToastUtils.showShort(model.msg.ifBlank { "" })
                return@observe
            }
            showExemptContentDialogFromDetail(detail)
        }
    }

    /**
     * Adds the blocking loading dialog before a first-page reload. Pull-to-refresh, onResume, the
     * pending-detail result and exemption outcomes all call it.
     */
    fun refreshList() {
        showLoading()
        requestComplaintListFromFirstPage()
    }

    private fun requestComplaintListFromFirstPage() {
        // Resetting page here makes the observer replace the list rather than append to it; the
        // quota is reloaded together with every first-page fetch.
        page = 1
        binding.smartRefresh.isRefreshing = true
        viewModel.loadExemptionQuota()
        requestComplaintListPage()
    }

    /**
     * Reads the keyword fresh on every page request, so text that was edited without searching
     * still applies to the next load-more page.
     */
    private fun requestComplaintListPage() {
        lastListKeywordSnapshot = binding.editSearch.text?.toString()?.trim().orEmpty()
        viewModel.loadComplaintOrdersPage(
            tabIndex = tabIndex,
            keyword = lastListKeywordSnapshot,
            page = page,
            pageSize = pageSize,
        ) { throwable ->
            dismissLoading()
            // Thrown failures land here instead of in the observer, so this repeats the observer's
            // failure cleanup and also clears the list when the first page failed.
            binding.smartRefresh.isRefreshing = false
            listHelper.trailingLoadState = LoadState.Error(throwable)
            showToast(throwable.message?.ifBlank { "" }.orEmpty())
            if (page == 1) adapter.submitList(emptyList())
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.layout_2.ivBack).subscribe {
            finish()
        }

        Click.viewClick(binding.tvExemptionLabel).subscribe {
            // A null or blank description falls back to the built-in hint.
            val text = complaintExemptionDescription?.trim()?.takeIf { it.isNotEmpty() }
                ?: DEFAULT_EXEMPTION_QUOTA_HINT
            RichTextHintDialog.show(this, text, "")
        }

        Click.viewClick(binding.ivSearch).subscribe {
            // The search button and the keyboard search action follow the same path: hide the
            // keyboard, clear the list and reload from page 1.
            KeyboardUtils.hideSoftInput(this)
            // 搜索必须从第一页重新拉取
            adapter.submitList(emptyList())
            requestComplaintListFromFirstPage()
        }

        // Returning true consumes only the search action, and any other editor action keeps its
        // default handling.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                // 搜索必须从第一页重新拉取
                adapter.submitList(emptyList())
                requestComplaintListFromFirstPage()
                true
            } else {
                false
            }
        }

        binding.smartRefresh.setOnRefreshListener {
            refreshList()
        }

        adapter.addOnItemChildClickListener(R.id.tv_report_detail) { _, _, position ->
            val rec = adapter.items.getOrNull(position) ?: return@addOnItemChildClickListener

            val userId = SpUtils.getString(this, "userId", "")
            // Falls back to the built-in base address when none is stored.
            val htmlTop = SpUtils.getString(this, "htmlTop", "https://h5.service.example/")

            val intent = Intent(this, WebActivity::class.java)

            // Builds the report address from the stored base, URL.reportUrl, the row's report id
            // and the stored userId; it throws if reportUi is null.
            intent.putExtra(
                "report",
                htmlTop + "/" + URL.reportUrl + "reportId=" + rec.reportUi!!.reportId + "&userId=" + userId
            )

            intent.putExtra("isReport", true)
            intent.putExtra("", rec.id)
            ActivityUtils.startActivity(intent)
        }

        adapter.addOnItemChildClickListener(R.id.tv_handle) { _, _, position ->
            val rec = adapter.items.getOrNull(position) ?: return@addOnItemChildClickListener
            val orderId = rec.id.orEmpty()
            // Clears the unread flag locally and redraws the row at once, then tells the server
            // without waiting for a reply, before navigating.
            rec.unread = 0
            adapter.notifyItemChanged(position)
            viewModel.markComplaintRead(orderId)
            openComplaintDetail(rec)
        }

        adapter.addOnItemChildClickListener(R.id.tv_apply_exemption) { _, _, position ->
            val rec = adapter.items.getOrNull(position) ?: return@addOnItemChildClickListener
            openExemptApplyDialog(rec)
        }

        adapter.addOnItemChildClickListener(R.id.tv_exemption_detail) { _, _, position ->
            val rec = adapter.items.getOrNull(position) ?: return@addOnItemChildClickListener
            openExemptContentDialog(rec)
        }
    }

    /**
     * Starts a fresh application session for one complaint and rejects a blank id. The dialog
     * reports image picks, removals, submit and dismissal back through callbacks that update the
     * shared session state.
     */
    private fun openExemptApplyDialog(item: ComplaintOrdersPageRecord) {
        val complaintId = item.id.orEmpty()
        if (complaintId.isBlank()) {
            ToastUtils.showShort("")
            return
        }
        // Clearing first drops any attachments left over from an earlier dialog before the new id
        // is stored.
        clearExemptApplySession()
        applyingComplaintId = complaintId
        val dialog = ComplaintExemptApplyDialog(
            onRequestUploadImage = { localPath -> startExemptionUpload(localPath) },
            onImageRemoved = { localPath ->
                uploadedAttachmentByPath.remove(localPath)
                uploadingExemptionPaths.remove(localPath)
            },
            onRequestSubmit = { reason, imagePaths -> submitExemptionApply(reason, imagePaths) },
            onDismissed = { clearExemptApplySession() },
        )
        exemptApplyDialog = dialog
        dialog.show(supportFragmentManager, "ComplaintExemptApplyDialog_${complaintId}")
    }

    /**
     * Marks the path as in flight before the request. Success or server failure arrives through
     * exemptionUploadResult, while thrown errors arrive in this lambda, which undoes the same
     * state and removes the thumbnail.
     */
    private fun startExemptionUpload(localPath: String) {
        uploadingExemptionPaths.add(localPath)
        exemptApplyDialog?.showLoading()
        viewModel.uploadExemptionFile(localPath) { throwable ->
            uploadingExemptionPaths.remove(localPath)
            uploadedAttachmentByPath.remove(localPath)
            if (uploadingExemptionPaths.isEmpty()) {
                exemptApplyDialog?.dismissLoading()
            }
            exemptApplyDialog?.removeAttachment(localPath)
            ToastUtils.showShort(throwable.message?.ifBlank { "" }.orEmpty())
        }
    }

    /**
     * Submits only when every selected image has a finished upload and there is at least one
     * image. E.g. three paths with two uploaded yield two attachments and are rejected. forApply
     * receives each image's position in the list.
     */
    private fun submitExemptionApply(reason: String, imagePaths: List<String>) {
        // With no dialog reference there is no active session, so nothing is sent.
        val dialog = exemptApplyDialog ?: return
        if (uploadingExemptionPaths.isNotEmpty()) {
            ToastUtils.showShort("图片上传中，请稍候")
            return
        }
        val attachments = imagePaths.mapIndexedNotNull { index, path ->
            uploadedAttachmentByPath[path]?.forApply(index)
        }
        if (attachments.size != imagePaths.size || attachments.isEmpty()) {
            ToastUtils.showShort("图片上传未完成，请重试")
            return
        }
        // The submitting state is cleared by the exemptionApplyResult observer or by the error
        // lambda below.
        dialog.setSubmitting(true)
        dialog.showLoading()
        viewModel.applyExemption(
            complaintId = applyingComplaintId,
            reason = reason,
            attachments = attachments,
        ) { throwable ->
            dialog.dismissLoading()
            dialog.setSubmitting(false)
            ToastUtils.showShort(throwable.message?.ifBlank { "" }.orEmpty())
            refreshList()
        }
    }

    /**
     * Called when a dialog opens, when it is dismissed and after a successful submit. Dropping the
     * dialog reference means later upload results no longer touch a closed dialog.
     */
    private fun clearExemptApplySession() {
        exemptApplyDialog = null
        applyingComplaintId = ""
        uploadedAttachmentByPath.clear()
        uploadingExemptionPaths.clear()
    }

    /**
     * Requests the complaint detail and shows it later in exemptContentDetailPayload's observer; a
     * blank id is rejected with a toast.
     */
    private fun openExemptContentDialog(item: ComplaintOrdersPageRecord) {
        val complaintId = item.id.orEmpty()
        if (complaintId.isBlank()) {
            ToastUtils.showShort("")
            return
        }
        // A tap while a detail request is pending is ignored.
        if (loadingExemptContentDetail) return
        loadingExemptContentDetail = true
        showLoading()
        viewModel.loadComplaintDetailForExempt(complaintId) { throwable ->
            loadingExemptContentDetail = false
            dismissLoading()
            ToastUtils.showShort(throwable.message?.ifBlank { "" }.orEmpty())
        }
    }

    /**
     * A null status means there is nothing to show, so no dialog opens. The reject remark is kept
     * only when exemptExamineStatus is 2. Images are filtered to EXEMPTION_ATTACHMENT_TYPE,
     * ordered by sort, cleared of blank addresses and given the image host when relative.
     */
    private fun showExemptContentDialogFromDetail(detail: ComplaintOrderDetailVo) {
        val statusText = resolveExemptStatusText(detail)
        if (statusText == null) {
            ToastUtils.showShort("暂无豁免申请内容")
            return
        }
        val remark = if (detail.exemptExamineStatus == 2) {
            detail.exemptExamineRemark.orEmpty().trim()
        } else {
            ""
        }
        val imageUrls = detail.attachments.orEmpty()
            .filter { it.type == EXEMPTION_ATTACHMENT_TYPE }
            .sortedBy { it.sort }
            .mapNotNull { it.attachment?.trim()?.takeIf { url -> url.isNotBlank() } }
            .map { resolveAttachmentDisplayUrl(it) }
        val reason = detail.exemptReason.orEmpty()
        ComplaintExemptContentDialog(
            statusText = statusText,
            rejectReason = remark,
            exemptReason = reason,
            attachmentUrls = imageUrls,
        ).show(supportFragmentManager, "ComplaintExemptContentDialog_${detail.id}")
    }

    /**
     * Returns null when the status is null or outside 0 to 2; for status 0 the text also depends
     * on process.
     */
    private fun resolveExemptStatusText(detail: ComplaintOrderDetailVo): String? {
        val status = detail.exemptExamineStatus ?: return null
        return when (status) {
            0 -> if (detail.process != 2) "" else ""
            1 -> ""
            2 -> ""
            else -> null
        }
    }

    /** 相对路径拼接图片域名，完整 http(s) 地址原样返回 */
    private fun resolveAttachmentDisplayUrl(url: String): String {
        if (url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true)
        ) {
            return url
        }
        // Trimming both sides leaves exactly one slash between the base and the path, even when
        // the base ends with one and the path starts with one.
        val base = EXEMPTION_ATTACHMENT_BASE_URL.trimEnd('/')
        return "$base/${url.trimStart('/')}"
    }

    /**
     * Chooses between two detail screens by the adapter's status text. Only the pending-detail
     * screen is launched for a result, so only its RESULT_OK triggers pendingDetailLauncher's
     * refresh.
     */
    private fun openComplaintDetail(item: ComplaintOrdersPageRecord) {
        val handleId = item.id.orEmpty()
        val statusText = adapter.complaintListStatusText(item.process, item.agencyProcessStatus)
        if (statusText == "") {
            val intent = Intent(
                this,
                ComplaintPendingDetailActivity::class.java,
            ).apply {
                putExtra("extra_complaint_id", handleId)
            }
            pendingDetailLauncher.launch(intent)
        } else {
            val intent = Intent(this, ComplaintHandleDetailActivity::class.java).apply {
                putExtra("extra_complaint_id", handleId)
            }
            startActivity(intent)
        }
    }

    /**
     * Reloads from the first page each time the screen comes to the foreground, including when it
     * is first shown.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    companion object {
        /**
         * Attachment type kept when building the exemption image list.
         */
        private const val EXEMPTION_ATTACHMENT_TYPE = 8

        private const val DEFAULT_EXEMPTION_QUOTA_HINT =
            "1. 生日礼包有效期内您可使用投诉豁免权申请豁免客诉单处罚；\n" +
                "2. 客诉单未申请豁免且您具备有效豁免次数可申请豁免；\n" +
                "3. 投诉豁免权次数在您申请后实时扣减，若审核拒绝会返还次数您可用于其它客诉单；"

        /**
         * A getter, so URL.imageUrl is read on every access instead of being fixed once.
         */
        private val EXEMPTION_ATTACHMENT_BASE_URL get() = URL.imageUrl
    }

    /**
     * Tab entry carrying only a title; both icon methods return 0.
     */
    private data class ComplaintTabTitle(
        private val title: String,
    ) : CustomTabEntity {
        override fun getTabTitle(): String = title

        override fun getTabSelectedIcon(): Int = 0

        override fun getTabUnselectedIcon(): Int = 0
    }
}
