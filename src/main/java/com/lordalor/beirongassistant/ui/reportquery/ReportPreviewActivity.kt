/*
 * Shows a preview list of enterprises tied to an order and lets the user pay to unlock a full
 * report. initView reads the order and query fields from the intent and requests the preview;
 * initData observes the LiveData results; initEvent wires the click handlers. The user first picks
 * an enterprise in a dialog, which saves the choice and writes its name into textClick. The money
 * button then either opens the cashier or, for one agent type, runs createReport, then getAuthUrl,
 * then opens a web page. Every request is keyed by model.orderId.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityReportPreviewBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.pay.PayReportRequest
import com.lordalor.beirongassistant.ui.pay.PayReportViewModel
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportquery.adapter.ReportPreviewAdapter
import com.lordalor.beirongassistant.ui.reportquery.mv.body.AuthUrlBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.ReportPreviewBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.SaveSelectEntBody
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel
import com.lordalor.beirongassistant.ui.reportquery.mv.viewmodel.ReportPreviewVM
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click.viewClick
import com.lordalor.beirongassistant.utils.SpUtils
import java.io.Serializable
import java.net.URLDecoder

class ReportPreviewActivity : BaseActivity<ActivityReportPreviewBinding>() {
    /**
     * Built by a plain constructor call on first use, so it lives only as long as this activity
     * instance, unlike payReportViewModel.
     */
    val reportPreviewVM: ReportPreviewVM by lazy {
        ReportPreviewVM()
    }
    private val adapter = ReportPreviewAdapter()

    /**
     * Replaced in initView by the "model" extra; its orderId, price and appToH5Url feed the
     * requests, the button label and the auth return URL.
     */
    var model = PayDataModel()
    var queryIdCard = ""
    var queryMobile = ""
    var queryName = ""
    private var name = ""
    private val payReportViewModel: PayReportViewModel by viewModels()


    override fun initBinding(): ActivityReportPreviewBinding {
        return ActivityReportPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "报告预览"
        // The launching intent must carry a PayDataModel under "model"; a missing extra makes this
        // cast throw.
        model = intent.getSerializableExtra("model") as PayDataModel
        // userId is declared further down; it goes into the report URLs and the createReport
        // request.
        userId = SpUtils.getString(this, "userId", "")
        queryIdCard = intent.getStringExtra("queryIdCard") ?: ""
        queryMobile = intent.getStringExtra("queryMobile") ?: ""
        queryName = intent.getStringExtra("queryName") ?: ""
        name = intent.getStringExtra("name") ?: ""
        binding.name.text = name
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        LogUtils.e("传递数据" + Gson().toJson(model))
        binding.money.text = "解锁全部支付${model.price}元"
        setLoadingDia(this)
        // The spinner is dismissed either by the getReportPreview callback or by the
        // reportPreviewModel observer in initData.
        showLoading()
        val dataModel = ReportPreviewBody()
        dataModel.orderId = model.orderId
        reportPreviewVM.getReportPreview(dataModel) {
            dismissLoading()
        }
    }

    override fun initData() {
        reportPreviewVM.reportPreviewModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                adapter.submitList(it.data)
                binding.number.setText("" + it.data.size)
                // With more than four rows, the list is shrunk after layout so that only the first
                // four are visible and the rest scroll.
                if (it.data.size > 4) {
                    // Limit the list height to the first four items
                    binding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed first so the resize runs once; otherwise each later layout
                            // pass would recompute the height.
                            binding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            var desiredTotalHeight = 0
                            // Sums the measured heights of positions 0 to 3, and an unbound row
                            // adds 0. For example, four 120px rows with 16px top and bottom
                            // padding give 512.
                            for (i in 0 until 4) {
                                desiredTotalHeight +=
                                    binding.recycler.findViewHolderForAdapterPosition(i)?.itemView?.measuredHeight ?: 0
                            }
                            binding.recycler.layoutParams.height =
                                desiredTotalHeight + binding.recycler.paddingTop + binding.recycler.paddingBottom
                            // Reassigning layoutParams requests a new layout so that the changed
                            // height takes effect.
                            binding.recycler.layoutParams =
                                binding.recycler.layoutParams
                        }
                    })
                }
            }
        }
        reportPreviewVM.saveSelectEntModel.observe(this) {
            dismissLoading()
        }
        // On code 200, data is taken as the created report id and used to build the auth return
        // URL.
        payReportViewModel.data.observe(this) {
            if (it.code == 200) {
                val dataModel = AuthUrlBody()
                dataModel.orderId = model.orderId
                val appToH5Url = model.appToH5Url + "&reportId=${it.data}"
                // Unicode escapes are turned into characters before URL decoding. For example, a
                // %26 in the URL becomes "&".
                val decodedString = URLDecoder.decode(appToH5Url.unescapeUnicode(), "UTF-8")
                dataModel.authReturnUrl = decodedString
                reportPreviewVM.getAuthUrl(dataModel) {
                    dismissLoading()
                }
            } else {
                dismissLoading()
                showToast(it.msg)
            }
        }
        reportPreviewVM.authUrlModel.observe(this) {
            dismissLoading()
            // Uses the stored page root when one exists and otherwise this default host.
            var htmlTop = SpUtils.getString(this, "htmlTop", "https://b.example/")
            // For code 200 the target is the first non-empty value among authUrl, reportId and
            // orderId, falling back to ReportActivity when all are empty. Code 5301 goes straight
            // to ReportActivity, and any other code only shows the message.
            when (it.code) {
                200 -> {
                    if (it.data.authUrl.isNullOrEmpty()) {
                        if (it.data.reportId.isNullOrEmpty()) {
                            if (it.data.orderId.isNullOrEmpty()) {
                                ActivityUtils.startActivity(ReportActivity::class.java)
                            } else {
                                val report =
                                    htmlTop + "/" + URL.reportUrl + "orderId=${it.data.orderId}&userId=${userId}"
                                intentWeb(report, true)
                            }
                        } else {
                            val report =
                                htmlTop + "/" + URL.reportUrl + "reportId=${it.data.reportId}&userId=${userId}"
                            intentWeb(report, true)
                        }
                    } else {
                        intentWeb(it.data.authUrl)
                    }
                    // Closes the event, splicing and preview screens so that Back from the new
                    // page does not return to this flow.
                    ActivityUtils.finishActivity(EventActivity::class.java)
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                    ActivityUtils.finishActivity(ReportPreviewActivity::class.java)
                }
                5301 -> {
                    ActivityUtils.startActivity(ReportActivity::class.java)
                    ActivityUtils.finishActivity(EventActivity::class.java)
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                    ActivityUtils.finishActivity(ReportPreviewActivity::class.java)
                }
                else -> {
                    showToast(it.msg)
                }
            }
        }
    }

    private var userId=""
    fun String.unescapeUnicode(): String {
        return this.replace("\\\\u([0-9a-fA-F]{4})".toRegex()) { matchResult ->
            val codePoint = matchResult.groupValues[1].toInt(16)
            codePoint.toChar().toString()
        }
    }
    /**
     * isReport tells WebActivity that the URL is a report page; only the auth-URL branch leaves it
     * false.
     */
    fun intentWeb(url: String, isReport: Boolean = false) {
        val intent2 = Intent(this, WebActivity::class.java)
        intent2.putExtra("report", url)
        intent2.putExtra("isReport", isReport)
        ActivityUtils.startActivity(intent2)
    }

    override fun initEvent() {
        binding.clTitle.ivBack.viewClick().subscribe {
            finish()
        }
        binding.textClick.viewClick().subscribe {
            // The dialog lists only rows whose regStatus contains one of the four status keywords
            // below. Picking one puts its name on textClick and saves the choice with the order
            // and query fields.
            ReportPreviewDialog(
                adapter.items.filter {
                    it.regStatus.contains("在营") || it.regStatus.contains("开业") || it.regStatus.contains(
                        "在册"
                    ) || it.regStatus.contains("存续")
                }.toMutableList() as ArrayList<ReportPreviewModel>,
                clickItem = {
                    binding.textClick.text = it.entName
                    val dataModel = SaveSelectEntBody()
                    dataModel.creditCode = it.creditCode
                    dataModel.entName = it.entName
                    dataModel.orderId = model.orderId
                    dataModel.queryIdCard = queryIdCard
                    dataModel.queryMobile = queryMobile
                    dataModel.queryName = queryName
                    showLoading()
                    reportPreviewVM.saveSelectEnt(dataModel) {
                        dismissLoading()
                    }
                }
            ).show(this)
        }
        binding.money.viewClick().subscribe {
            // The text of textClick marks whether an enterprise was chosen, so blank text blocks
            // payment with a toast.
            if (binding.textClick.text.toString().trim().isNotEmpty()) {
                // When nothing is stored the default is 1, which takes the cashier path; only 73
                // creates the report directly.
                val companyAgentType: Int = SpUtils.getInt(this, "companyAgentType", 1)
                if (companyAgentType == 73) {
                    showLoading()
                    // Success continues through the payReportViewModel.data observer; the callback
                    // dismisses the spinner and shows its message, or an empty toast when the
                    // message is null.
                    payReportViewModel.createReport(
                        PayReportRequest(
                            userId = userId,
                            userInfoId = model.orderId,
                        )
                    ) {
                        dismissLoading()
                        showToast(this, it.message ?: "")
                    }
                } else {
                    // reportType is set to 5 before the model is handed to the cashier, and this
                    // screen then finishes.
                    model.reportType = 5
                    val intent = Intent(this, PayCashierActivity::class.java)
                    intent.putExtra("model", model as Serializable)
                    ActivityUtils.startActivity(intent)
                    finish()
                }
            } else {
                showToast("请选择您要查询税票数据的企业")
            }
        }
    }

}
