/*
 * Shows one pending customer complaint and lets the user either handle it personally or submit a
 * platform-side decision on it. initView reads the complaint id from the intent. initData
 * registers observers on the view model's two live results and only then starts the load, so the
 * first response always has an observer waiting. A successful load caches the detail, binds the
 * report fields and reason list, and starts a one-second countdown on the main looper to 18 hours
 * after the push time; both action buttons check that deadline on every tap. Personal handling
 * runs in a separate activity through a result launcher, and a RESULT_OK from it, or a successful
 * platform submission, passes RESULT_OK back and closes this screen.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.bui.home.adapter.ComplaintReasonEntryAdapter
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintConfirmFullRefundDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintPlatformProcessChoiceDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintProcessMethodDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintSelfHandleDeadlineDialog
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyProcessRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintReasonEntry
import com.lordalor.beirongassistant.bui.home.mv.model.ContentJsonList
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ComplaintHandleDetailViewModel
import com.lordalor.beirongassistant.databinding.ActivityComplaintPendingDetailBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 客诉待处理详情。
 */
class ComplaintPendingDetailActivity : BaseActivity<ActivityComplaintPendingDetailBinding>() {

    private val viewModel by viewModels<ComplaintHandleDetailViewModel>()

    /**
     * Set only in initView from the intent extra; initData checks isInitialized before reading it.
     */
    private lateinit var complaintId: String

    /**
     * Null until the first successful load; the report link and the deadline extra read their
     * values from it and degrade to null while it is unset.
     */
    private var detailVo: ComplaintOrderDetailVo? = null
    private val reasonAdapter = ComplaintReasonEntryAdapter()

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires. Only RESULT_OK from the self-handle screen is forwarded to
     * this screen's caller, followed by finish(); any other result leaves this screen open.
     */
    private val selfHandleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Parses pushAgencyTime in the device's default time zone, so the computed deadline is only as
     * correct as that zone.
     */
    private val countdownFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Null means there is no usable deadline; this hides the countdown and means
     * isCountdownExpired reports false.
     */
    private var countdownEndMillis: Long? = null
    /**
     * Reposts itself one second after each tick; startCountdown and onDestroy remove it from the
     * handler.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            refreshCountdown()
            countdownHandler.postDelayed(this, 1000L)
        }
    }

    override fun initBinding(): ActivityComplaintPendingDetailBinding =
        ActivityComplaintPendingDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.layout_2.tvTitle.text = "客诉详情"
        binding.layout_2.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.layout_2.tvTitle.setTextColor(Color.WHITE)
        binding.rvComplaintReasons.layoutManager = LinearLayoutManager(this)
        binding.rvComplaintReasons.adapter = reasonAdapter
        binding.rvComplaintReasons.isNestedScrollingEnabled = false

        // orEmpty turns a missing extra into an empty id, which is handled the same way as an
        // empty extra: a toast and finish().
        complaintId = intent.getStringExtra(EXTRA_COMPLAINT_ID).orEmpty()
        if (complaintId.isEmpty()) {
            showToast("数据异常")
            finish()
        }
    }

    override fun initData() {
        // finish() in initView does not stop initData from running, so this guard keeps an empty
        // id from being sent to the server.
        if (!::complaintId.isInitialized || complaintId.isEmpty()) return
        viewModel.complaintDetailModel.observe(this) { model ->
            dismissLoading()
            if (model.code == 200) {
                // A 200 response without data returns silently, leaving the screen without content
                // and without a spinner.
                val vo = model.getDataOrNull() ?: return@observe
                detailVo = vo
                bindPendingDetail(vo)
            } else {
                showToast(model.msg.ifBlank { "加载失败" })
                finish()
            }
        }
        // Receives results from both submit methods. On success it opens the handle-detail screen
        // for the same complaint before closing this one.
        viewModel.agencyProcessResult.observe(this) { model ->
            dismissLoading()
            if (model.code == 200) {
                showToast("提交成功")
                ActivityUtils.startActivity(
                    Intent(this, ComplaintHandleDetailActivity::class.java).apply {
                        putExtra(EXTRA_COMPLAINT_ID, complaintId)
                    }
                )
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(model.msg.ifBlank { "提交失败" })
            }
        }
        showLoading()
        // A thrown error only shows a toast and keeps the screen open, whereas a non-200 response
        // above closes it.
        viewModel.loadComplaintDetail(this, complaintId) {
            dismissLoading()
            showToast(it.message?.takeIf { m -> m.isNotBlank() } ?: "加载失败")
        }
    }

    override fun onDestroy() {
        // Removing the callback stops the runnable from updating views after the activity is
        // destroyed.
        countdownHandler.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    private fun startCountdown(pushAgencyTime: String?) {
        // Cancels any running tick chain first, so binding the detail a second time does not leave
        // two runnables updating the text.
        countdownHandler.removeCallbacks(countdownRunnable)
        countdownEndMillis = parsePushAgencyEnd(pushAgencyTime)
        if (countdownEndMillis == null) {
            binding.tvCountdown.visibility = View.GONE
            return
        }
        // post rather than postDelayed, so the first text shows immediately instead of after one
        // second.
        countdownHandler.post(countdownRunnable)
    }

    private fun refreshCountdown() {
        val end = countdownEndMillis ?: return
        val remain = end - System.currentTimeMillis()
        // Once the deadline is reached, the countdown view is hidden instead of showing zero or a
        // negative time.
        if (remain <= 0L) {
            binding.tvCountdown.visibility = View.GONE
            countdownHandler.removeCallbacks(countdownRunnable)
            return
        }
        binding.tvCountdown.visibility = View.VISIBLE
        binding.tvCountdown.text = "请在${formatRemain(remain)}内处理"
    }

    /**
     * Hours are not wrapped into days. For example, 3,723,500 ms gives totalSec 3723, h 1, m 62 −
     * 60 = 2 and s 3723 − 3720 = 3, which is formatted as "1小时02分03秒".
     */
    private fun formatRemain(remainMillis: Long): String {
        val totalSec = remainMillis / 1000L
        val h = TimeUnit.SECONDS.toHours(totalSec)
        val m = TimeUnit.SECONDS.toMinutes(totalSec) - TimeUnit.HOURS.toMinutes(h)
        val s = totalSec - TimeUnit.MINUTES.toSeconds(TimeUnit.HOURS.toMinutes(h) + m)
        return String.format(Locale.CHINA, "%d小时%02d分%02d秒", h, m, s)
    }

    /** 处理截止时间为推送时间后 18 小时，无法解析时返回 null */
    private fun parsePushAgencyEnd(pushAgencyTime: String?): Long? {
        // A null, blank or unparsable time yields null, so the countdown stays hidden and neither
        // button is blocked.
        if (pushAgencyTime.isNullOrBlank()) return null
        return try {
            val date = countdownFormat.parse(pushAgencyTime) ?: return null
            // For example, a push at 08:00:00 gives a deadline of 02:00:00 the next day.
            date.time + TimeUnit.HOURS.toMillis(18L)
        } catch (_: Exception) {
            null
        }
    }

    /** 是否已超过客诉处理截止时间 */
    private fun isCountdownExpired(): Boolean {
        val end = countdownEndMillis ?: return false
        return System.currentTimeMillis() >= end
    }

    override fun initEvent() {
        Click.viewClick(binding.layout_2.ivBack).subscribe { finish() }
        Click.viewClick(binding.tvReportDetail).subscribe { openReportWeb() }
        // The deadline is re-checked against the current clock on each tap, not taken from whether
        // the countdown is visible.
        Click.viewClick(binding.btnSelfHandle).subscribe {
            if (isCountdownExpired()) {
                showToast("您已超时未处理")
                return@subscribe
            }
            ComplaintSelfHandleDeadlineDialog(
                onConfirm = {
                    selfHandleLauncher.launch(
                        Intent(this, ComplaintSelfHandleActivity::class.java).apply {
                            putExtra(EXTRA_COMPLAINT_ID, complaintId)
                            putExtra(
                                "extra_deadline_millis",
                                detailVo?.pushAgencyTime?.let { parsePushAgencyEnd(it) } as Serializable?
                            )
                        }
                    )
                }
            ).show(this)
        }
        Click.viewClick(binding.btnPlatformHandle).subscribe {
            if (isCountdownExpired()) {
                showToast("您已超时未处理")
                return@subscribe
            }
            showProcessMethodDialog()
        }
    }

    /**
     * There are two branches: agreeing to a full refund needs one more confirmation, while
     * agreeing to platform processing opens a further choice.
     */
    private fun showProcessMethodDialog() {
        ComplaintProcessMethodDialog(
            onAgreeFullRefund = { showConfirmFullRefundDialog() },
            onAgreePlatformProcess = { showSelfHandleNoticeThenChoice() }
        ).show(this)
    }

    private fun showConfirmFullRefundDialog() {
        ComplaintConfirmFullRefundDialog(
            onConfirm = { submitAgreeFullRefund() }
        ).show(this)
    }

    /**
     * This route reaches the self-handle screen without a fresh expiry check; the check was made
     * only when btnPlatformHandle was tapped.
     */
    private fun showSelfHandleNoticeThenChoice() {
        ComplaintPlatformProcessChoiceDialog(
            onSelfHandle = {
                ComplaintSelfHandleDeadlineDialog(
                    onConfirm = {
                        selfHandleLauncher.launch(
                            Intent(this, ComplaintSelfHandleActivity::class.java).apply {
                                putExtra(EXTRA_COMPLAINT_ID, complaintId)
                                putExtra(
                                    "extra_deadline_millis",
                                    detailVo?.pushAgencyTime?.let { parsePushAgencyEnd(it) } as Serializable?
                                )
                            }
                        )
                    }
                ).show(this)
            },
            onConfirmPlatformProcess = { submitConfirmPlatformProcess() }
        ).show(this)
    }

    /**
     * Success is not handled here. It arrives through the agencyProcessResult observer, and
     * onError only covers thrown failures.
     */
    private fun submitAgreeFullRefund() {
        showLoading()
        viewModel.submitAgencyProcess(
            ComplaintAgencyProcessRequest(
                complaintId = complaintId,
                agencyProcessStatus = 2,
                agencyProcessMethod = 3,
                refundStatus = 0
            ),
            onError = {
                dismissLoading()
                showToast(it.message?.takeIf { m -> m.isNotBlank() } ?: "提交失败")
            }
        )
    }

    /**
     * Only the id and the method are set; the submission reports back through the same observer
     * and error path as the full-refund request.
     */
    private fun submitConfirmPlatformProcess() {
        showLoading()
        viewModel.submitAgencyProcess(
            ComplaintAgencyProcessRequest(
                complaintId = complaintId,
                agencyProcessMethod = 2
            ),
            onError = {
                dismissLoading()
                showToast(it.message?.takeIf { m -> m.isNotBlank() } ?: "提交失败")
            }
        )
    }

    private fun openReportWeb() {
        val reportId = detailVo?.reportUi?.reportId
        // The stored base URL is joined to the report path with "/", and the report id and stored
        // user id are appended as query parameters.
        val htmlTop = SpUtils.getString(this, "htmlTop", "https://reports.example/")
        val intent = Intent(this, WebActivity::class.java).apply {
            putExtra("report", htmlTop + "/" + URL.reportUrl + "reportId=" + reportId + "&userId=" + SpUtils.getString(this@ComplaintPendingDetailActivity, "userId", ""))
            putExtra("isReport", true)
            putExtra("id", reportId)
        }
        ActivityUtils.startActivity(intent)
    }

    private fun bindPendingDetail(vo: ComplaintOrderDetailVo) {
        binding.tvReportName.text = vo.reportUi?.reportName
        binding.tvReportNo.text = "报告编号：${vo.reportUi?.reportNo}"
        binding.tvQueryUser.text = "查询人：${vo.queriedNameMasked}"
        binding.tvQueryPhone.text = "查询号码：${vo.queriedPhoneMasked}"
        binding.tvQueryTime.text = "查询时间：${vo.reportUi?.reportQueryTime}"
        binding.tvQueryPrice.text = "¥ ${vo.reportUi?.amount}"
        // A refund status takes precedence over the freeze status. For example, refundStatus 0
        // with freezeStatus 1 shows "已冻结", and when neither status matches the text is empty.
        binding.tvPriceStatus.text = run {
            when (vo.reportUi?.refundStatus) {
                1 -> "退款中"
                2 -> "已全额退款"
                else -> when (vo.reportUi?.freezeStatus) {
                    1 -> "已冻结"
                    else -> ""
                }
            }
        }
        startCountdown(vo.pushAgencyTime)
        // The reason list is hidden rather than shown empty when contentJson yields no entries.
        val reasonEntries = buildComplaintReasonList(vo.contentJson)
        reasonAdapter.submitList(reasonEntries)
        binding.rvComplaintReasons.visibility = if (reasonEntries.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The result holds exactly the parsed entries, in the order they were parsed.
     */
    private fun buildComplaintReasonList(contentJson: String?): List<ComplaintReasonEntry> {
        val parsed = parseContentJson(contentJson)
        return buildList {
            if (parsed.isNotEmpty()) {
                addAll(parsed)
            }
        }
    }

    /**
     * A null, blank or malformed JSON string gives an empty list, and a blank content or
     * operateTime in an entry is shown as "—".
     */
    private fun parseContentJson(raw: String?): List<ComplaintReasonEntry> {
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            val type = object : TypeToken<List<ContentJsonList>>() {}.type
            val list: List<ContentJsonList> = Gson().fromJson(raw, type) ?: emptyList()
            list.map {
                ComplaintReasonEntry(
                    content = it.content.orEmpty().ifBlank { "—" },
                    time = it.operateTime.orEmpty().ifBlank { "—" }
                )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    companion object {
        const val EXTRA_COMPLAINT_ID = "extra_complaint_id"

        /**
         * This helper passes the id under EXTRA_COMPLAINT_ID, the key that initView reads, and
         * starts the activity without requesting a result.
         */
        fun start(activity: AppCompatActivity, complaintId: String) {
            activity.startActivity(
                Intent(activity, ComplaintPendingDetailActivity::class.java).apply {
                    putExtra(EXTRA_COMPLAINT_ID, complaintId)
                }
            )
        }
    }
}
