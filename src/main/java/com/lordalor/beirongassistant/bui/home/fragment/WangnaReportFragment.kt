/*
 * Shows the user's report list and sends each tapped row to a price-editing screen, a promotion
 * screen or an example web page. The list reloads through ReportViewModel on every onResume, on
 * pull-to-refresh and on each MandateSucceedEvent, and the reload ends through the getReport
 * callback. Each onResume also asks AgentViewModel for the force-push flag, kept in isConstraint.
 * The unReport observer in initData builds two lists from each response: the displayed rows and
 * companyList, which goes to the adapter. isConstraint decides which rows are shown and which
 * screen each click opens.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.CompanyAmendPriceActivity
import com.lordalor.beirongassistant.bui.home.EnterpriseCompanyAmendPriceActivity
import com.lordalor.beirongassistant.bui.home.PromotionalActivity
import com.lordalor.beirongassistant.bui.home.adapter.WangnaReportAdapter
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.lordalor.beirongassistant.bui.home.dialog.RichTextHintDialog
import com.lordalor.beirongassistant.bui.home.event.MandateSucceedEvent
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.FragmentWangnaReportBinding
import com.lordalor.beirongassistant.network.ErrorEvent
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WangnaReportFragment() : BaseFragment<FragmentWangnaReportBinding>() {
    // The user info lives in the arguments, so a fragment the system recreates keeps it.
    constructor(userInfo: UserInfoModel) : this() { arguments = Bundle().apply { putSerializable("userInfo", userInfo) } }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was made
     * with the no-arg constructor and never given arguments.
     */
    val userInfo: UserInfoModel get() = requireArguments().getSerializable("userInfo") as UserInfoModel
    private val agentViewModel by viewModels<AgentViewModel>()

    private val adapter = WangnaReportAdapter()
    /**
     * Rebuilt on each non-empty response: first a renamed copy of the first report with id 0, then
     * every non-enterprise report. The companyReportExamples click searches it by id.
     */
    private var companyList = ArrayList<WangnaReportModel>()
    private var phone = ""
    private var userId = ""
    private var accountType = ""
    private val viewModel: ReportViewModel by viewModels()
    private var isCanCustomPrice = false
    /**
     * Created once with the fragment and given its content in initView; every wenhao click reuses
     * this one popup.
     */
    private val quePopupWindow2: PopupWindow = PopupWindow()
    /**
     * Assigned only in the wenhao click handler, just before the popup is shown, so the dismiss
     * listener always finds it set.
     */
    private lateinit var wenhao: ImageView
    /**
     * Renames the JVM setter of id_2 to setId; Kotlin callers still use id_2.
     */
    @set:JvmName("setId")
    var id_2 = ""

    var name = ""
    /**
     * Written only by the getForcePush callback; read by the list observer, both click routers and
     * intentPrice.
     */
    private var isConstraint = false


    override fun initBinding(): FragmentWangnaReportBinding = FragmentWangnaReportBinding.inflate(layoutInflater)

    override fun initView() {
        userId = SpUtils.getString(requireContext(), "userId", "")
        phone = SpUtils.getString(requireContext(), "phone", "")
        accountType = userInfo.accountType.toString()
        // True only when customPrice equals 0; the edit click also requires a real price range
        // before allowing changes.
        isCanCustomPrice = userInfo.customPrice == 0
        quePopupWindow2.contentView = layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.width = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable popup is dismissed by touches outside it, and that dismissal runs the
        // listener that restores the grey icon.
        quePopupWindow2.isFocusable = true
        quePopupWindow2.setOnDismissListener { wenhao.setImageResource(R.mipmap.icon_ques) }// 点击其他地方消失

        setLoadingDia(requireContext())

        binding.wangnaRecycler.layoutManager = LinearLayoutManager(context)
        binding.wangnaRecycler.adapter = adapter
        // Shown whenever the adapter holds no items.
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
        adapter.isEmptyViewEnable = true
    }

    override fun onResume() {
        super.onResume()
        // Rows arrive through the unReport observer; this callback only hides the loading dialog
        // and stops the refresh spinner.
        showLoading()
        viewModel.getReport(requireContext(), 0) {
            dismissLoading()
            binding.wangnaRefresh.isRefreshing = false
        }
        //强制客户推广的报告，只能查看，点击跳转到设置价格
        agentViewModel.getForcePush({
            // A 200 reply copies its data into isConstraint; any other code shows its message and
            // keeps the old value, and the failure lambda only logs.
            if (it.code == 200) {
                if (it.data) {
                    isConstraint = true
                } else {
                    isConstraint = false
                }
            } else {
                showToast(it.msg)
            }
        }, {
            LogUtils.e("getForcePush", it.message ?: "")
        })

    }


    override fun needsEventBus() = true

    /**
     * Runs on the main thread and repeats the full onResume load, including the force-push query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(info: MandateSucceedEvent) {
        onResume()
    }


    override fun initData() {
        // Bound to the view lifecycle. On null or empty data it returns early, so the adapter and
        // companyList keep their previous contents.
        viewModel.unReport.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.wangnaRefresh.isRefreshing = false
            try {
                if (it.data.isNullOrEmpty()) {

                    return@observe
                }
                companyList.clear()
                val rreportList = arrayListOf<WangnaReportModel>()
                // Under force-push only enterprise reports are displayed; otherwise every report
                // is.
                if (isConstraint) {
                    it.data.forEach {
                        if (it.enterprise) {
                            rreportList.add(it)
                        }
                    }
                } else {
                    rreportList.addAll(it.data)
                }
                try {
                    // The Gson round trip deep-copies the first report, so changing name, id and
                    // enterprise leaves it.data[0] untouched. Example: data [A enterprise, B, C
                    // enterprise] gives companyList [copy of A with id 0, B]; the displayed rows
                    // are [A, C] when forced and [A, B, C] when not.
                    val wangnaReport = Gson().fromJson(Gson().toJson(it.data[0]), WangnaReportModel::class.java)
                    wangnaReport.name = "不推荐其他报告"
                    wangnaReport.id = 0
                    wangnaReport.enterprise = false
                    companyList.add(wangnaReport)
                    LogUtils.e("当前小微企业报告" + Gson().toJson(companyList))
                } catch (it: Exception) {
                    LogUtils.e("当前小微企业报告" + it.message!!)
                }

                it.data.forEach {
                    if (!it.enterprise) {
                        companyList.add(it)
                    }
                }
                // The company list is handed over before submitList so the rows render with it.
                adapter.setCompayList(companyList, isConstraint)
                adapter.submitList(rreportList)
            } catch (e: Exception) {
                LogUtils.e("refreshData", e.message!!)
            }


        }

    }

    override fun initEvent() {
        binding.wangnaRefresh.setOnRefreshListener {
            onResume()
        }
        adapter.addOnItemChildClickListener(R.id.xiugai) { _, _, position ->
            val model = adapter.getItem(position)!!


            recordClick(500039, model.id.toString(), "", "Page_0003", "function_0008")
            // Both prices are compared as floats; max "10" and min "10" fall through to the toast.
            if (isCanCustomPrice && model.agentMaxPrice.toFloat() > model.agentMinPrice.toFloat()) {
                // Account type "7" always opens CompanyAmendPriceActivity, adding minorId only for
                // enterprise reports; other types split on enterprise.
                if (accountType == "7") {
                    val intent = Intent(
                            requireContext(),
                            CompanyAmendPriceActivity::class.java
                    )
                    intent.putExtra(
                            "enterpriseID",
                            model.id.toString()
                    )
                    if (model.enterprise) {
                        intent.putExtra(
                                "minorId",
                                model.recommendTemplateId
                        )
                    }
                    ActivityUtils.startActivity(intent)
                } else {

                    if (model.enterprise) {
                        intentPrice(model)
                    } else {
                        // Non-enterprise rows convert to ReportPushModel by a Gson round trip, so
                        // only fields with matching names carry over.
                        val reportPushModel = Gson().fromJson(
                                Gson().toJson(model),
                                ReportPushModel::class.java
                        )
                        // After a successful change the dialog posts MandateSucceedEvent to other
                        // subscribers and reloads this list.
                        val dialog = AmendPriceDialog {
                            recordClick(500043)
                            EventBus.getDefault().post(MandateSucceedEvent())
                            onResume()
                        }
                        dialog.setData(reportPushModel!!, userInfo)
                        dialog.show(requireContext())
                    }
                }
            } else {
                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
            }


        }
        adapter.addOnItemChildClickListener(R.id.tuiguangBtn) { _, view, position ->
            val model = adapter.getItem(position)!!
            recordClick(
                    500040,
                    model.id.toString(),
                    "",
                    "Page_0003",
                    "function_0009",
                    "Page_0028"
            )
            LogUtils.e("推广----" + Gson().toJson(model))
            // Forced: an enterprise row with a negative recommendTemplateId goes to pricing;
            // otherwise a dealer-agent URL opens the share screen without requesting a link, and
            // anything else goes to pricing.
            if (isConstraint) {
                if (model.enterprise && model.recommendTemplateId < 0) {
                    intentPrice(model)
                } else {
                    if (model.isDealerAgentUrl) {
                        intentShare(
                                model.id,
                                model.recommendTemplateId.toString(),
                                model.authTemplateId,
                                requestPromotionLink = false
                        )
                    } else {
                        intentPrice(model)
                    }
                }
            } else {
                // Not forced: type "7" edits the price; enterprise rows share only when
                // recommendTemplateId is 0 or more, and non-enterprise rows always share.
                if (accountType == "7") {
                    val intent = Intent(requireContext(), CompanyAmendPriceActivity::class.java)
                    intent.putExtra("enterpriseID", model.id.toString())
                    if (model.enterprise) {
                        intent.putExtra("minorId", model.recommendTemplateId)
                    }
                    ActivityUtils.startActivity(intent)
                } else {

                    if (model.enterprise) {
                        if (model.recommendTemplateId >= 0) {
                            intentShare(
                                    model.id,
                                    model.recommendTemplateId.toString(),
                                    model.authTemplateId
                            )
                        } else {
                            intentPrice(model)
                        }
                    } else {
                        intentShare(
                                model.id,
                                model.recommendTemplateId.toString(),
                                model.authTemplateId
                        )
                    }
                }
            }

        }
        adapter.addOnItemChildClickListener(R.id.reportExamples) { _, view, position ->
            val model = adapter.getItem(position)!!
            recordClick(500041)
            intentWeb(model.exampleUrl)
        }
        //问号
        adapter.addOnItemChildClickListener(R.id.wenhao) { _, view, position ->
            wenhao = view as ImageView
            wenhao.setImageResource(R.mipmap.icon_ques_blue)
            quePopupWindow2.showAsDropDown(wenhao, -680, -210)
        }

        adapter.addOnItemChildClickListener(R.id.companyReportExamples) { _, view, position ->
            val model = adapter.getItem(position)!!
            recordClick(
                    500041
            )
            // Falls back from the row's own template URL to companyList. With only the copied
            // entry and an id of 0 or less, that entry's URL opens. Otherwise each entry with a
            // matching id opens, and none opens when nothing matches; a recommendTemplateId of 0
            // matches the copy, whose id was set to 0.
            if (model.rreportTemplateVo != null) {
                intentWeb(model.rreportTemplateVo.exampleUrl.toString())
            } else {
                if (companyList.size == 1 && model.recommendTemplateId <= 0) {
                    intentWeb(companyList[0].exampleUrl.toString())
                    return@addOnItemChildClickListener
                }
                companyList.forEach {
                    if (it.id == model.recommendTemplateId) {
                        intentWeb(it.exampleUrl.toString())

                    }
                }
            }

        }

    }

    /**
     * Opens EnterpriseCompanyAmendPriceActivity with the key minorID, not minorId. Forced mode
     * takes the id from rreportTemplateVo and the other mode from recommendTemplateId;
     * isConstraint is passed along.
     */
    fun intentPrice(item: WangnaReportModel) {
        val intent = Intent(
                requireContext(),
                EnterpriseCompanyAmendPriceActivity::class.java
        )
        intent.putExtra(
                "enterpriseID",
                item.id.toString()
        )
        if (isConstraint) {
            intent.putExtra("minorID", item.rreportTemplateVo.id.toString())
        } else {
            intent.putExtra("minorID", item.recommendTemplateId.toString())
        }
        intent.putExtra("isConstraint", isConstraint)
        ActivityUtils.startActivity(intent)
    }

    private fun intentWeb(exampleUrl: String?) {
        val subintent = Intent(context, WebActivity::class.java)
        // The URL goes in unchanged, null included, under the report key.
        subintent.putExtra("isReport", true)
        subintent.putExtra("report", exampleUrl)
        ActivityUtils.startActivity(subintent)
    }

    /**
     * 跳转分享界面
     *
     * @param requestPromotionLink 是否需要请求推广链接
     */
    fun intentShare(
            i: Int,
            minorId: String? = "",
            authTemplateId: String? = "",
            requestPromotionLink: Boolean = true
    ) {
        // A report id of 94 posts ErrorEvent(500) and opens nothing.
        if (i == 94) {
            EventBus.getDefault().post(ErrorEvent(500))
            return
        }
        // The dealer-agent path passes false and opens the promotion screen at once with no URL.
        if (!requestPromotionLink) {
            startPromotionalActivity(i, minorId, authTemplateId, null)
            return
        }
        showLoading()
        viewModel.createPromotionLink(i, { result ->
            dismissLoading()
            // A true result from showIfCode ends handling here, so no toast or navigation follows.
            if (RichTextHintDialog.showIfCode(requireContext(), result.code, result.msg)) {
                return@createPromotionLink
            }
            val promotionUrl = result.data?.url
            // Navigation needs both code 200 and a non-blank URL; otherwise the server message is
            // shown, or a fallback text when it is blank.
            if (result.code == 200 && !promotionUrl.isNullOrBlank()) {
                startPromotionalActivity(i, minorId, authTemplateId, promotionUrl)
            } else {
                showToast(result.msg.ifBlank { "获取推广链接失败" })
            }
        }, {
            dismissLoading()
            showToast(it.message ?: "网络异常")
        })
    }

    private fun startPromotionalActivity(
            i: Int,
            minorId: String?,
            authTemplateId: String?,
            url: String?
    ) {
        val intent = Intent(
                requireContext(),
                PromotionalActivity::class.java
        )
        intent.putExtra("companyId", i.toString())
        intent.putExtra("minorId", minorId)
        intent.putExtra("templateCompanyId", authTemplateId)
        // The url extra is added only when present, so the direct path starts PromotionalActivity
        // without one.
        if (!url.isNullOrBlank()) {
            intent.putExtra("url", url)
        }
        ActivityUtils.startActivity(intent)
    }
}
