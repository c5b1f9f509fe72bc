/*
 * Shows one complaint's details. initView reads the complaint id from the intent and finishes when
 * it is missing, and initData then observes the view model's detail LiveData and starts the load.
 * A successful response is stored in detail and passed to bindDetail, which fills the report card,
 * a status timeline and the reason list. The timeline's nodes depend on the combination of
 * process, agency status, method and audit fields, and a collapsible block of agency results and
 * images appears only when shouldShowLayer3 allows it. timelineExpanded and timelineNodeCount are
 * shared between bindTimelineByDoc, the toggle click and applyTimelineExpandState.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.bui.home.adapter.ComplaintReasonEntryAdapter
import com.lordalor.beirongassistant.bui.home.adapter.TimelineNode
import com.lordalor.beirongassistant.bui.home.adapter.TimelineNodeAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintCsAttachmentVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintReasonEntry
import com.lordalor.beirongassistant.bui.home.mv.model.ContentJsonList
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ComplaintHandleDetailViewModel
import com.lordalor.beirongassistant.databinding.ActivityComplaintHandleDetailBinding
import com.lordalor.beirongassistant.databinding.ItemComplaintProofImageBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 客诉工作台 · 客诉详情（阶段进度 + 处理详情）
 */
class ComplaintHandleDetailActivity : BaseActivity<ActivityComplaintHandleDetailBinding>() {

    /**
     * EXTRA_COMPLAINT_ID is the intent key callers must fill. AGENCY_AUDIT_ATTACHMENT_TYPE is the
     * attachment type used both to decide whether the toggle appears and to pick which image URLs
     * are shown.
     */
    companion object {
        const val EXTRA_COMPLAINT_ID = "extra_complaint_id"

        private const val AGENCY_AUDIT_ATTACHMENT_TYPE = 15
    }

    private val viewModel: ComplaintHandleDetailViewModel by viewModels()

    /**
     * Stays null until the first response with code 200 and non-null data, and openReportWeb does
     * nothing while it is null.
     */
    private var detail: ComplaintOrderDetailVo? = null
    /**
     * Assigned in initView before the empty check, so it is initialized even when the extra was
     * missing, and initData's isEmpty test is what stops the load in that case.
     */
    private lateinit var complaintId: String

    private val reasonAdapter = ComplaintReasonEntryAdapter()
    /**
     * Both adapters are created on the first bind and reused on later binds, so each RecyclerView
     * gets only one layout manager.
     */
    private var timelineNodeAdapter: TimelineNodeAdapter? = null
    private var voucherAdapter: ComplaintAgencyProofUrlAdapter? = null
    /**
     * Starts false, so the collapsible timeline block opens collapsed.
     */
    private var timelineExpanded = false
    /**
     * Size of the node list last submitted, used to address the last item when the expand state
     * changes.
     */
    private var timelineNodeCount = 0

    override fun initBinding(): ActivityComplaintHandleDetailBinding =
        ActivityComplaintHandleDetailBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(this)

        binding.layout_2.tvTitle.text = "客诉详情"
        binding.layout_2.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.layout_2.tvTitle.setTextColor(Color.WHITE)

        binding.rvComplaintReasons.layoutManager = LinearLayoutManager(this)
        binding.rvComplaintReasons.adapter = reasonAdapter
        binding.rvComplaintReasons.isNestedScrollingEnabled = false

        // orEmpty turns a missing extra into "", so a single isEmpty check covers both the absent
        // and the empty id.
        val cid = intent.getStringExtra(EXTRA_COMPLAINT_ID).orEmpty()
        complaintId = cid
        if (cid.isEmpty()) {
            showToast("数据异常")
            finish()
            return
        }

        // Runs with timelineNodeCount still 0, so only the block visibility, the label and the
        // arrow are set: the block is hidden, the label reads 展开 and the arrow is rotated 180.
        applyTimelineExpandState()
    }

    // ── 数据加载 ────────────────────────────────

    override fun initData() {
        // Returns without observing or loading when the id is empty, the case initView has already
        // handled by finishing.
        if (!::complaintId.isInitialized || complaintId.isEmpty()) return

        // Any code other than 200 shows the server msg, or a fallback when msg is blank, and
        // closes the screen. A 200 response with null data leaves the screen as it is.
        viewModel.complaintDetailModel.observe(this@ComplaintHandleDetailActivity) { it ->
            dismissLoading()
            if (it.code != 200) {
                showToast(
                    if (it.msg?.isNotBlank() == true) it.msg!! else "加载失败"
                )
                finish()
                return@observe
            }
            it.getDataOrNull()?.let {
                detail = it
                bindDetail(it)
            }
        }
        // The loading dialog is dismissed either in the observer or in the failure callback below,
        // depending on how the request ends.
        showLoading()
        viewModel.loadComplaintDetail(this@ComplaintHandleDetailActivity, complaintId) { exception ->
            dismissLoading()
            // A null or blank message falls back, for example a message of " " shows 加载失败.
            showToast((exception.message ?: "加载失败").ifBlank { "加载失败" })
            LogUtils.d("数据加载异常" + exception.message)
        }
    }

    // ── 事件 ────────────────────────────────────

    override fun initEvent() {
        Click.viewClick(binding.layout_2.ivBack).subscribe {
            finish()
        }

        Click.viewClick(binding.tvReportDetail).subscribe {
            openReportWeb()
        }

        // Each click flips the state and reapplies it to the adapter and the views.
        Click.viewClick(binding.zxcl.btnTimelineToggle).subscribe {
            timelineExpanded = !timelineExpanded
            applyTimelineExpandState()
        }
    }

    /**
     * With two or more nodes, the last node's trailing line follows the expand state and only that
     * item is redrawn; with 3 nodes, item 2 is rebound. With zero or one node the adapter is left
     * as is, and the block visibility, label and arrow rotation (0 when expanded, 180 when
     * collapsed) are always set.
     */
    private fun applyTimelineExpandState() {
        if (timelineNodeCount > 1) {
            timelineNodeAdapter?.showTrailingLine = timelineExpanded
            timelineNodeAdapter?.notifyItemChanged(timelineNodeCount - 1)
        }
        binding.zxcl.llTimelineCollapsible.visibility =
            if (timelineExpanded) View.VISIBLE else View.GONE
        binding.zxcl.tvTimelineToggle.text = if (timelineExpanded) "收起" else "展开"
        binding.zxcl.ivTimelineToggle.rotation = if (timelineExpanded) 0f else 180f
    }

    /**
     * 点击查看报告详情
     */
    private fun openReportWeb() {
        // Prefers the id inside reportUi and falls back to the top-level reportId. When both are
        // null or blank the method returns without opening anything.
        val reportId = detail?.reportUi?.reportId?.takeIf { it.isNotBlank() }
            ?: detail?.reportId?.takeIf { it.isNotBlank() }
            ?: return
        // The page address is this stored base, "/", URL.reportUrl, then the reportId and userId
        // query values. An empty stored userId leaves userId= with no value.
        val html = SpUtils.getString(this, "htmlTop", "https://report-host.example/")
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra(
            "report",
            "$html/${URL.reportUrl}reportId=$reportId&userId=${
                SpUtils.getString(
                    this,
                    "userId",
                    ""
                )
            }"
        )
        // The web screen also receives a report flag and the bare report id next to the full
        // address.
        intent.putExtra("isReport", true)
        intent.putExtra("id", reportId)
        ActivityUtils.startActivity(intent)
    }

    // ── 数据展示 ─────────────────────────────────


    /**
     * 绑定整个详情数据
     */
    private fun bindDetail(d: ComplaintOrderDetailVo) {
        // The timeline is bound first. The report card is filled only when reportUi is present,
        // otherwise its views keep their previous text.
        bindTimelineByDoc(d)

        d.reportUi?.let { ui ->//报告
            binding.tvReportName.text = ui.reportName
            binding.tvReportNo.text = "报告编号：${ui.reportNo}"
            // The top-level masked name and mobile win when they are not blank, otherwise the
            // copies inside reportUi are shown.
            binding.tvQueryUser.text = "查询人：${d.queriedNameMasked.takeIf { !it.isNullOrBlank() } ?: ui.maskedName}"
            binding.tvQueryPhone.text = "查询号码：${d.userMobileMasked.takeIf { !it.isNullOrBlank() } ?: ui.userMobileMasked}"
            binding.tvQueryTime.text = "查询时间：${ui.reportQueryTime}"
            binding.tvQueryPrice.text = "¥ ${ui.amount}"
            // Refund states take precedence over freezing: refundStatus 1 shows 退款中 even when
            // freezeStatus is 1. If neither matches, the label is empty.
            binding.tvPriceStatus.text = when {
                ui.refundStatus == 1 -> "退款中"
                ui.refundStatus == 2 -> "已全额退款"
                ui.freezeStatus == 1 -> "已冻结"
                else -> ""
            }
        }

        // The reason list is hidden when parsing yields no entries, including when the JSON is
        // blank or malformed.
        val entries = parseContentJson(d.contentJson)
        reasonAdapter.submitList(entries)
        binding.rvComplaintReasons.visibility =
            if (entries.isEmpty()) View.GONE else View.VISIBLE

    }

    /**获取原因jsonArray的json*/
    private fun parseContentJson(raw: String?): List<ComplaintReasonEntry> {
        // Accepts either a JSON array of ContentJsonList or a single object, decided by whether
        // the trimmed text starts with "[".
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            val trimmed = raw.trim()
            val list = if (trimmed.startsWith("[")) {
                val type = object : TypeToken<List<ContentJsonList>>() {}.type
                Gson().fromJson<List<ContentJsonList>>(trimmed, type) ?: emptyList()
            } else {
                val one = Gson().fromJson(trimmed, ContentJsonList::class.java)
                // A single object is wrapped in a one-item list so both shapes go through the same
                // mapping.
                if (one != null) listOf(one) else emptyList()
            }
            // Blank content or operateTime values are shown as "—" rather than as empty rows.
            list.map {
                ComplaintReasonEntry(
                    content = it.content.takeIf { c -> !c.isNullOrBlank() } ?: "—",
                    time = it.operateTime.takeIf { t -> !t.isNullOrBlank() } ?: "—",
                )
            }
        } catch (e: Exception) {
            // Any parse failure yields an empty list, which bindDetail treats as no reasons and
            // hides the list.
            emptyList()
        }
    }

    /**
     * 绑定时间轴数据
     */
    private fun bindTimelineByDoc(d: ComplaintOrderDetailVo) {
        val process = d.process
        val ps = d.agencyProcessStatus
        val pm = d.agencyProcessMethod
        val au = d.agencyAuditStatus
        // Each time label is null when its source field is blank, so the matching node gets no
        // time line.
        val tProcess = d.agencySubmitTime?.takeIf { it.isNotBlank() }
            ?.let { "处理时间：$it" }
        val tAudit = d.agencyAuditTime?.takeIf { it.isNotBlank() }
            ?.let { "审核时间：$it" }
        val tAuto = d.shareDisposeTime?.takeIf { it.isNotBlank() }
            ?.let { "处理时间：$it" }
        val tClose = d.investigateTime?.takeIf { it.isNotBlank() }
            ?.let { "处理时间：$it" }
        val auditRemark = d.agencyRemark?.takeIf { it.isNotBlank() }
        val nodes = mutableListOf<TimelineNode>()

        // The first matching branch wins, so order matters. process 1, ps 4, pm 1, au 1 matches
        // the second branch before the later process 1 && ps 4 branch. When nothing matches, the
        // list stays empty and timelineNodeCount becomes 0.
        when {
            // 1) 待审核：推广方申请全额退款等待审核
            process == 1 && ps == 2 && pm == 1 && au == 0 -> {
                nodes += TimelineNode(
                    2,
                    "待审核",
                    2,
                    null,
                    null
                )
            }

            // 2) 审核-平台处理 的时间轴
            process == 1 && (ps == 2 || ps == 4) && pm == 1 &&
                    (au == 1 || au == 2) -> {
                // In every branch the first node is the overall state, and any second node carries
                // the audit result or the agency's handling method.
                nodes += TimelineNode(2, "待平台处理", 2, null, null)
                // Only 1 reads as passed, and every other value reads as not passed. The completed
                // branch below does not check au, so there au 0 also shows 审核不通过.
                val conclusion = if (d.agencyAuditStatus == 1) {
                    "审核通过"
                } else {
                    "审核不通过"
                }
                val detailAudit = auditRemark?.let { "审核备注：$it" }
                nodes += TimelineNode(
                    2, conclusion, 2,
                    detailAudit,
                    tAudit
                )
            }

            // 已完成 + 审核结果
            process == 2 && ps == 2 && pm == 1 -> {
                // Completed nodes carry the text built by resultOfHandling and the investigate
                // time.
                nodes += TimelineNode(1, "已完成", 1, resultOfHandling(d), tClose)
                val conclusion = if (d.agencyAuditStatus == 1) {
                    "审核通过"
                } else {
                    "审核不通过"
                }
                val detailAudit = auditRemark?.let { "审核备注：$it" }
                nodes += TimelineNode(
                    2, conclusion, 2,
                    detailAudit,
                    tAudit
                )
            }

            // 同意全额退款，已完成
            process == 2 && ps == 2 && pm == 3 -> {
                nodes += TimelineNode(1, "已完成", 1, resultOfHandling(d), tClose)
                nodes += agencyMethodNode("同意全额退款", tProcess)
            }

            //   3) 超时总结果节点 + 展开：推广方处理方式 = 已超时未处理
            process == 1 && ps == 3 -> {
                nodes += TimelineNode(2, "待平台处理", 2, null, null)
                nodes += agencyMethodNode(
                    "已超时，未处理",
                    tAuto
                )
            }

            //   4) 总结果 + 推广方处理 = 会自动关闭 结果为 已完成
            process == 2 && ps == 3 -> {
                nodes += TimelineNode(1, "已完成", 1, resultOfHandling(d), tClose)
                nodes += agencyMethodNode(
                    "已超时，未处理",
                    tAuto
                )
            }


            // 5) 平台介入处理：待平台处理
            process == 1 && ps == 4 -> {
                nodes += TimelineNode(2, "待平台处理", 2, null, null)
                nodes += agencyMethodNode(
                    "未处理，平台介入处理",
                    tAuto
                )
            }

            process == 2 && ps == 4 -> {
                nodes += TimelineNode(1, "已完成", 1, resultOfHandling(d),
                    tClose)
                nodes += agencyMethodNode(
                    "未处理，平台介入处理",
                    tAuto
                )
            }



            //   6) 同意平台处理
            process == 1 && ps == 2
                    && (pm == 2  || pm==3) -> {
                nodes += TimelineNode(2, "待平台处理", 2, null, null)
                nodes += agencyMethodNode(
                        if (pm == 3) "同意全额退款" else "同意平台处理",
                        tProcess
                    )
            }
            // 同意平台处理，已完成
            process == 2
                    && ps == 2
                    && pm == 2 -> {
                nodes += TimelineNode(1, "已完成", 1, resultOfHandling(d), tClose)
                nodes += agencyMethodNode("同意平台处理", tProcess)
            }
        }

        // Set up once, and later binds only resubmit nodes.
        if (timelineNodeAdapter == null) {
            binding.zxcl.rvTimelineNodes.layoutManager = LinearLayoutManager(this)
            timelineNodeAdapter = TimelineNodeAdapter()
            binding.zxcl.rvTimelineNodes.adapter = timelineNodeAdapter
            binding.zxcl.rvTimelineNodes.isNestedScrollingEnabled = false
        }

        // The trailing line is first set from layer 3 and may be overridden by
        // applyTimelineExpandState just below.
        val layer3Expandable = shouldShowLayer3(d)
        timelineNodeCount = nodes.size
        timelineNodeAdapter?.showTrailingLine = layer3Expandable
        timelineNodeAdapter?.submitList(nodes)

        //展示第三层且多于一个节点时显示展开按钮
        val localToggleExpandProcessing =
            layer3Expandable && timelineNodeCount > 1

        // Trace with layer 3 shown and 2 nodes, collapsed: the block is set visible,
        // applyTimelineExpandState hides it again, and the toggle stays visible. With 1 node the
        // toggle is gone, so the branch below makes the block visible again. Without layer 3, the
        // block and the toggle are both gone.
        binding.zxcl.llTimelineCollapsible.visibility =
            if (layer3Expandable) View.VISIBLE else View.GONE

        if (binding.zxcl.llTimelineCollapsible.isVisible) {
            applyTimelineExpandState()
        }
        binding.zxcl.llToggleWrapper.visibility =
            if (localToggleExpandProcessing) View.VISIBLE else View.GONE

        if (binding.zxcl.llToggleWrapper.isGone) {
            when {
                layer3Expandable -> binding.zxcl.llTimelineCollapsible.visibility = View.VISIBLE
                else -> binding.zxcl.llTimelineCollapsible.visibility = View.GONE
            }
        }


        //有凭证图片的一条线
        if (binding.zxcl.llToggleWrapper.isVisible) {
            // Runs after the step above. It hides the toggle when no attachment has type 15 and
            // then shows the collapsible block, since it can no longer be opened by the user.
            val hasAgencyAuditAttachment =
                d.attachments.orEmpty().any {
                    it.type == AGENCY_AUDIT_ATTACHMENT_TYPE
                }
            if (!hasAgencyAuditAttachment) {
                binding.zxcl.llToggleWrapper.visibility = View.GONE
                binding.zxcl.llTimelineCollapsible.visibility = View.VISIBLE
            }
        }

        // The third-layer fields are filled only when the block can appear. Otherwise they keep
        // earlier content while hidden.
        if (layer3Expandable) {
            binding.zxcl.tvWithdrawValue.text = if (d.withdrawalStatus == 1) "是" else "否"

            // refundStatus 0, 1 and 2 map to fixed texts, and null or any other value shows "—".
            binding.zxcl.tvRefundValue.text = when (d.refundStatus) {
                0 -> "同意平台退款"
                1 ->  "代理已退款"
                2 ->"代理未退款"
                else -> "—"
            }

            // The description text is always built, with "—" for a blank explanation, but the view
            // is hidden in that case.
            binding.zxcl.tvDescription.text = "说明:${d.agencyExplanation.takeIf { !it.isNullOrBlank() } ?: "—"}"
            binding.zxcl.tvDescription.visibility =
                if (!d.agencyExplanation.isNullOrBlank()) View.VISIBLE else View.GONE

            // Hidden when agencySubmitTime is null or blank, so the "null" text never shows.
            binding.zxcl.tvSubmitTime.text = "处理时间：${d.agencySubmitTime}"
            binding.zxcl.tvSubmitTime.visibility =
                if (!d.agencySubmitTime.isNullOrBlank()) View.VISIBLE else View.GONE

            bindAgencyAttachments(d.attachments)
        }
    }

    /** 统一创建“推广方处理方式”二级节点。 */
    private fun agencyMethodNode(title: String, detail: String?): TimelineNode {
        // The method text goes in the fourth argument and the optional time in the fifth, under a
        // fixed 推广方处理方式 title.
        return TimelineNode(2, "推广方处理方式", 2, title, detail)
    }

    /**
     * Joins the revocation text and the refund text with two spaces. For example, isRevoke true,
     * shareIsRefund 2, isEstablish 1, freezeStatus 0 and refundStatus 2 gives 处理结果：已撤诉  已全额退款. A
     * null isRevoke reads as 未撤诉, and unmatched codes add an empty string.
     */
    fun resultOfHandling(d:ComplaintOrderDetailVo):String{
        val cancel = if (d.isRevoke==true){
            "已撤诉"
        }else{
            "未撤诉"
        }//是否撤诉

        val onlineRefund = when(d.shareIsRefund){//是否线下退款
            1 -> "已线下全额退款"
            0 -> "已线下部分退款"
            2 -> { //是否申诉中
                // isEstablish 0 gives 未退款 no matter what the freeze or refund status is. Any other
                // value, null included, goes on to the freeze check.
                if (d.isEstablish==0){
                    "未退款"
                }else{
                // Refund status is read only when freezeStatus is 0. A null reportUi falls through
                // to an empty text.
                when(d.reportUi?.freezeStatus){
                    0 ->{//是否冻结
                        when(d.reportUi?.refundStatus){//是否退款中
                            1 -> "退款中"
                            2 -> "已全额退款"
                            0 -> "未退款"
                            else -> ""
                        }
                    }
                    1 -> "已冻结"
                    2 -> "申诉中"
                    3 -> "已解冻"
                    else -> ""
                }}
            }
            3 -> "未退款"
            else -> ""
        }



        return  "处理结果："+ cancel + "  " + onlineRefund
    }

    // ── 附件处理 ──────────────────────────────────────

    /** 有附件且处于推广方已处理的相应状态时展示第三层。 */
    private fun shouldShowLayer3(d: ComplaintOrderDetailVo): Boolean {
        // Without attachments the block is never shown, whatever the status.
        if (d.attachments.isNullOrEmpty()) return false

        val process = d.process
        val ps = d.agencyProcessStatus
        val pm = d.agencyProcessMethod

        // A completed full-refund case is excluded here, before the general completed rule below
        // would accept it.
        if (process==2 && ps == 2 && pm == 3) return false

        // 待审核 / 审核通过
        if (process != 2 && ps == 2 && pm == 1)  return true

        if (process == 2 && ps == 2) return true

        return false
    }

    /** 绑定凭证数据 */
    private fun bindAgencyAttachments(attachments: List<ComplaintCsAttachmentVo>?) {
        // The image grid has two columns and is hidden when no attachment of the audit type has a
        // non-blank path.
        val urls = agencyAuditImageUrls(attachments)
        if (voucherAdapter == null) {
            binding.zxcl.imageList.layoutManager = GridLayoutManager(this, 2)
            voucherAdapter = ComplaintAgencyProofUrlAdapter()
            binding.zxcl.imageList.adapter = voucherAdapter
        }
        voucherAdapter?.submitList(urls)
        binding.zxcl.imageList.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Keeps only the audit attachment type and drops entries whose path is null or blank, so the
     * grid never gets an empty URL.
     */
    private fun agencyAuditImageUrls(list: List<ComplaintCsAttachmentVo>?): List<String> {
        if (list.isNullOrEmpty()) return emptyList()
        return list
            .filter { it.type == AGENCY_AUDIT_ATTACHMENT_TYPE }
            .mapNotNull { it.attachment.takeIf { path -> !path.isNullOrBlank() } }
    }

    // ── 凭证图片网格（仅 URL） ───────────────────

    private class ComplaintAgencyProofUrlAdapter : BaseQuickAdapter<String, ComplaintAgencyProofUrlAdapter.VH>() {

        /**
         * Inflates the item into the parent's layout parameters without attaching it, as
         * RecyclerView requires.
         */
        class VH(
            parent: ViewGroup,
            val binding: ItemComplaintProofImageBinding =
                ItemComplaintProofImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        /**
         * A null item binds nothing. The remove icon is hidden because these images are view-only.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            val url = item ?: return
            holder.binding.ivRemove.visibility = View.GONE
            GlideUtil.loadImg(holder.binding.ivPhoto, url, holder.binding.ivPhoto)
        }
    }
}
