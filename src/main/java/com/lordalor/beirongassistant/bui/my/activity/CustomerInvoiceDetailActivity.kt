/*
 * Shows the detail of one invoice application. initView reads applyId and invoiceNo from the
 * launching intent. initData subscribes to the view model's detailLoaded and detailError results,
 * starts loadDetail, and passes a non-blank invoiceNo to markRead. bindDetail fills the layout
 * from the loaded data. The loaded detail is kept in a field so the report click handler can build
 * a web address from it; until loading succeeds, that click does nothing.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoiceApplyDetailApi
import com.lordalor.beirongassistant.bui.my.mv.viewmodel.CustomerInvoiceDetailViewModel
import com.lordalor.beirongassistant.databinding.ActivityCustomerInvoiceDetailBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

class CustomerInvoiceDetailActivity : BaseActivity<ActivityCustomerInvoiceDetailBinding>() {

    private val vm: CustomerInvoiceDetailViewModel by viewModels()

    private var applyId: String? = null
    private var invoiceNo: String? = null
    /**
     * Set only by the detailLoaded observer, so it stays null until data arrives and
     * tvReportDetail clicks are ignored before then.
     */
    private var detail: CustomerInvoiceApplyDetailApi? = null

    override fun initBinding(): ActivityCustomerInvoiceDetailBinding {
        return ActivityCustomerInvoiceDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "发票详情"
        binding.clTitle.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        applyId = intent.getStringExtra("applyId")
        invoiceNo = intent.getStringExtra("invoiceNo")
        // Without an applyId there is nothing to load, so the screen shows a toast and closes.
        if (applyId.isNullOrBlank()) {
            showToast("数据异常")
            finish()
        }
    }

    override fun initData() {
        val id = applyId ?: return
        // Both observers are registered before loadDetail is called, so a result posted during the
        // call still reaches this screen.
        vm.detailLoaded.observe(this) { data ->
            dismissLoading()
            detail = data
            bindDetail(data!!)
        }
        vm.detailError.observe(this) { err ->
            dismissLoading()
            showToast(err)
            finish()
        }
        showLoading()
        // The trailing lambda handles a failure carrying a message the same way as detailError:
        // hide loading, toast and close. A null message gives an empty toast.
        vm.loadDetail(id) {
            dismissLoading()
            showToast(it.message.orEmpty())
            finish()
        }
        // markRead runs only for a non-blank invoiceNo and does not wait for the detail to load.
        invoiceNo?.takeIf { it.isNotBlank() }?.let { vm.markRead(it) }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.tvReportDetail.setOnClickListener {
            val d = detail ?: return@setOnClickListener
            // The id from reportUi wins; the top-level reportId is the fallback, and a blank value
            // counts as missing.
            val reportId = d.reportUi?.reportId?.takeIf { it.isNotBlank() } ?: d.reportId.takeIf { !it.isNullOrBlank() }
            if (reportId.isNullOrBlank()) return@setOnClickListener
            val htmlTop = SpUtils.getString(this, "htmlTop", "https://reports.example/")
            val intent = Intent(this, WebActivity::class.java).apply {
                // The address is htmlTop, a slash, URL.reportUrl, then the reportId and userId
                // values; userId falls back to an empty string.
                val rUrl = "$htmlTop/${URL.reportUrl}reportId=$reportId&userId=${SpUtils.getString(this@CustomerInvoiceDetailActivity, "userId", "")}"
                putExtra("report", rUrl)
                putExtra("isReport", true)
                putExtra("id", reportId)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    private fun bindDetail(d: CustomerInvoiceApplyDetailApi) {
        val ui = d.reportUi
        // Only invoiceStatus 1 counts as invoiced; every other value shows the pending icon and
        // texts.
        val invoiced = d.invoiceStatus == 1
        binding.ivStatus.setImageResource(if (invoiced) R.mipmap.icon_kp_ok else R.mipmap.icon_kp_ing)
        // These visibilities are a first pass: the issuer and invoiceTime checks below can change
        // the fee and issue-time rows again.
        if (invoiced){
            binding.tvInvoiceFee.visibility = View.VISIBLE
            binding.tvIssueTime.visibility = View.VISIBLE
            binding.tvInvoiceIssuer.visibility = View.VISIBLE
        }else{
            binding.tvInvoiceFee.visibility = View.GONE
            binding.tvIssueTime.visibility = View.GONE
            binding.tvInvoiceIssuer.visibility = View.GONE
        }
        binding.tvInvoiceStatus.text = if (invoiced) "已开票" else "待开票"
        binding.tvProcessResult.text = if (invoiced) "已开具发票" else "等待平台处理中"
        binding.tvReportName.text = ui?.reportName.orEmpty().ifBlank { "--" }
        binding.tvReportNo.text = "报告编号：${ui?.reportNo.orEmpty().ifBlank { "--" }}"
        val queriedName =
            d.queriedNameMasked?.takeIf { it.isNotBlank() } ?: ui?.maskedName.orEmpty()
        binding.tvQueryUser.text = "查询人：$queriedName"
        val phone =
            d.contactMobileMasked?.takeIf { it.isNotBlank() } ?: ui?.maskedMobile.orEmpty()
        binding.tvQueryPhone.text = "查询号码：$phone"
        // The 'T' between date and time becomes a space; a missing or blank time shows "--".
        val time = ui?.reportQueryTime.orEmpty().replace('T', ' ').trim().takeIf { it.isNotBlank() }
            ?: "--"
        binding.tvQueryTime.text = "查询时间：$time"
        // Formats to two decimals, so 12.5 becomes "¥12.50", and a null amount shows "¥--".
        binding.tvQueryPrice.text = "¥${ui?.amount?.let { String.format("%.2f", it) } ?: "--"}"

        // 开票费用：仅平台开具才展示
        if (d.invoiceIssuer != 1) {
            binding.tvInvoiceIssuer.text = "发票开具方：代理开具"
            binding.tvInvoiceFee.visibility = View.GONE
        }else{
            // Without a fee value, both the fee row and the price status row are hidden. With a
            // fee but no invoice yet, tvQueryPriceStatus keeps whatever text the layout gives it.
            if(ui?.invoiceServiceFee==null){
                binding.tvInvoiceFee.visibility = View.GONE
                binding.tvQueryPriceStatus.visibility = View.GONE
            }else{
                binding.tvInvoiceFee.visibility = View.VISIBLE
                if (invoiced) {
                    binding.tvQueryPriceStatus.text = "已扣手续费"
                }
                // For example, a fee of 3 displays as "发票手续费：¥3.00".
                binding.tvInvoiceFee.text = "发票手续费：${String.format("¥%.2f", ui?.invoiceServiceFee)}"
            }
            binding.tvInvoiceIssuer.text = "发票开具方：贝融助手"
        }

        // This runs last, so issue-time visibility depends only on whether invoiceTime is present,
        // whatever invoiceStatus was.
        d.invoiceTime?.replace('T', ' ')?.trim()?.takeIf { it.isNotBlank() }?.let {
            binding.tvIssueTime.text = "开具时间：$it"
            binding.tvIssueTime.visibility = View.VISIBLE
        } ?: run {
            binding.tvIssueTime.visibility = View.GONE
        }
        // Type 0 maps to the ordinary VAT invoice label, 1 to the special VAT invoice label, and
        // anything else to "--".
        val typeStr = when (d.type) {
            0 -> "增值税普通发票"
            1 -> "增值税专用发票"
            else -> "--"
        }
        binding.tvInvoiceType.text = "发票类型：$typeStr"
        val info = d.invoiceInfo
        // The company name row shows invoiceInfo's string form, which is "null" when the value is
        // null.
        binding.tvCompanyName.text = info.toString()
        binding.tvCreditCode.visibility = View.GONE
        binding.tvApplyTime.text = "申请时间：${d.createTime.orEmpty().ifBlank { "--" }}"
    }
}
