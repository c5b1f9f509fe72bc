/*
 * Shows a paged list of unfinished reports and lets the user act on each one. The account type
 * picks one of two adapters, requests and observed LiveData, and initView, getData and initData
 * all make the same check so the three stay matched. initView wraps the adapter in a
 * QuickAdapterHelper with a load-more footer and fetches page 1. Results come back through the
 * LiveData observed in initData, where bindPage and updateTrailing replace or append rows and set
 * the footer state. The shared pageNum is reset to 1 by pull-to-refresh, RefreshReportEvent and
 * response code 5110. Item clicks open a web page, request a share authorization, or open the
 * report generation screen.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.adapter.ZTDealerUnReportAdapter
import com.lordalor.beirongassistant.bui.home.adapter.ZTUnReportAdapter
import com.lordalor.beirongassistant.bui.home.event.VolumeReportEvent
import com.lordalor.beirongassistant.databinding.FragmentZtUnReportBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.report.RefreshReportEvent
import com.lordalor.beirongassistant.ui.report.ReportRequest
import com.lordalor.beirongassistant.ui.report.ReportViewModel
import com.lordalor.beirongassistant.ui.report.isAuthAction
import com.lordalor.beirongassistant.ui.report.isFlowAnalysisReport
import com.lordalor.beirongassistant.ui.report.isFlowBillVerificationAction
import com.lordalor.beirongassistant.ui.report.isFlowContactSupportClick
import com.lordalor.beirongassistant.ui.report.isHttpOrHttpsUrl
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateActivity
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateViewModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.ShareAuthModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.TaxShareDialog
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.WxShareUtils
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZTUnReportFragment() : BaseFragment<FragmentZtUnReportBinding>() {
    // The user info lives in the arguments, so a fragment the system recreates keeps it.
    constructor(userInfo: UserInfoModel) : this() { arguments = Bundle().apply { putSerializable("userInfo", userInfo) } }
    /**
     * Read from the arguments on every access, so the fragment must have been built with the
     * one-argument constructor; requireArguments throws when there are no arguments, and the cast
     * fails when the key is absent.
     */
    val userInfo: UserInfoModel get() = requireArguments().getSerializable("userInfo") as UserInfoModel

    /**
     * Both view models are scoped to this fragment by viewModels(), so they live as long as the
     * fragment does.
     */
    private val reportGenerateViewModel: ReportGenerateViewModel by viewModels()
    private val reportViewModel: ReportViewModel by viewModels()

    /**
     * Assigned in initView; getData, bindPage and updateTrailing all write its trailingLoadState,
     * so none of them may run before initView.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun initBinding(): FragmentZtUnReportBinding =
        FragmentZtUnReportBinding.inflate(layoutInflater)

    /**
     * Both adapters are always created, but only the one chosen in initView is attached, and only
     * its rows can be clicked.
     */
    private val promoterAdapter = ZTUnReportAdapter()
    private val dealerAdapter = ZTDealerUnReportAdapter()

    /**
     * One-based page index. onLoad increments it, and the observers in initData read it to decide
     * whether a response replaces the list (page 1) or is appended.
     */
    private var pageNum = 1

    /**
     * Loaded from SpUtils in initView, with 1 when the key is missing; the click handlers read the
     * same key again from SpUtils.
     */
    var companyAgentType = 1
    /**
     * Account types 1, 5, 6, 7 and 9 take the promoter path and any other value takes the dealer
     * path, e.g. 5 gives true and 2 gives false.
     */
    private fun isPromoterUnfinished(): Boolean {
        return userInfo.accountType in listOf(1, 5, 6, 7, 9)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        companyAgentType = SpUtils.getInt(requireContext(), "companyAgentType", 1)
        val adapter: BaseQuickAdapter<*, *> = if (isPromoterUnfinished()) {
            promoterAdapter
        } else {
            dealerAdapter
        }
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page number is advanced before the fetch and is not rolled back on
                    // failure, so onFailRetry can request that same page again without
                    // incrementing.
                    pageNum++
                    getData()
                }

                override fun onFailRetry() {
                    getData()
                }

                // Blocks footer loading while pull-to-refresh is running, so a page-N append and a
                // page-1 reload cannot overlap.
                override fun isAllowLoading(): Boolean = !binding.refresh.isRefreshing
            })
            .build()
        // With a preload size of 0, the footer starts a load only when the end of the list is
        // reached, not ahead of it.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The helper's adapter wraps the chosen adapter together with the footer, so it is
        // attached rather than the bare adapter.
        binding.recycler.adapter = helper.adapter

        getData()
    }

    /**
     * Only failures come back through these callbacks. A successful page reaches the LiveData
     * observed in initData, so initData must have registered before data is expected.
     */
    fun getData() {
        if (isPromoterUnfinished()) {
            // The page size is 20 in both branches. Errors close the loading dialog and the refresh
            // spinner, log and show the footer's retry. The list is left unchanged.
            reportViewModel.UnfinishedReportList(pageNum, 20) {
                dismissLoading()
                binding.refresh.isRefreshing = false
                helper.trailingLoadState = LoadState.Error(it)
                LogUtils.e("错误" + it.message)
            }
        } else {
            // The dealer request sends the page, the page size 20, a null, an empty string and
            // "ENTERPRISE", in the order ReportRequest takes them.
            reportViewModel.getUnfinishedReportList(
                ReportRequest(
                    pageNum,
                    20,
                    null,
                    "",
                    "ENTERPRISE"
                )
            ) {
                dismissLoading()
                binding.refresh.isRefreshing = false
                helper.trailingLoadState = LoadState.Error(it)
                LogUtils.e("错误" + it.message)
            }
        }
    }

    override fun initData() {
        if (isPromoterUnfinished()) {
            val data = reportViewModel.unfinishedReportList
            data.observe(viewLifecycleOwner) {
                // bindPage runs the block only for code 200. Example with total 45: page 1
                // replaces the list with 20 rows and leaves more to load, and page 3 appends the
                // last 5, bringing the list to 45 rows and closing the footer.
                bindPage(it.code, it.msg, it.data.total) {
                    promoterAdapter.run {
                        if (pageNum == 1) {
                            submitList(it.data.records)
                        } else {
                            addAll(it.data.records)
                        }
                        // The empty view is set again on every response, so an empty first page
                        // shows layout_adapter_null in place of rows.
                        setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
                        isEmptyViewEnable = true
                        updateTrailing(items.size, it.data.total)
                    }
                }
            }
        } else {
            val dealerData = reportViewModel.dealerUnfinishedReportList
            dealerData.observe(viewLifecycleOwner) {
                bindPage(it.code, it.msg, it.data.total) {
                    dealerAdapter.run {
                        if (pageNum == 1) {
                            submitList(it.data.records)
                        } else {
                            addAll(it.data.records)
                        }
                        setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
                        isEmptyViewEnable = true
                        updateTrailing(items.size, it.data.total)
                    }
                }
            }
        }
    }

    /**
     * Always stops the loading dialog and the refresh spinner first. On code 200 it posts the
     * total with the "未完成" label through EventBus and then runs onSuccess. Any other code shows
     * msg as a toast and puts the footer into its error state, leaving the current rows untouched.
     */
    private fun bindPage(
        code: Int,
        msg: String?,
        total: Int,
        onSuccess: () -> Unit,
    ) {
        dismissLoading()
        binding.refresh.isRefreshing = false
        if (code == 200) {
            EventBus.getDefault()
                .post(
                    VolumeReportEvent(
                        "未完成", total
                    )
                )
            onSuccess()
        } else {
            ToastUtil.showToast(requireContext(), msg)
            helper.trailingLoadState = LoadState.Error(Exception(msg))
        }
    }

    /**
     * The footer reports the end of the list once the row count reaches total. For example, 40 of
     * 45 keeps it loading, and 0 of 0 ends it at once, so an empty result never triggers another
     * load.
     */
    private fun updateTrailing(itemCount: Int, total: Int) {
        helper.trailingLoadState = (
            when {
                itemCount >= total -> LoadState.NotLoading(true)
                else -> LoadState.NotLoading(false)
            }
        )
    }

    /**
     * Tells the base class that this fragment takes EventBus events, which onMessageEvent relies
     * on.
     */
    override fun needsEventBus() = true

    /**
     * Delivered on the main thread, which getData needs because its callbacks touch views. The
     * event reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshReportEvent) {
        pageNum = 1
        getData()
    }

    override fun initEvent() {
        // Pull-to-refresh goes back to page 1, so the observers replace the list instead of
        // appending.
        binding.refresh.setOnRefreshListener {
            pageNum = 1
            getData()
        }
        promoterAdapter.run {
            // Flow analysis reports show a support toast or open bill verification, then stop.
            // Other items with a bill verification action open it. Auth actions go on to the share
            // authorization below, and every other action is ignored.
            addOnItemChildClickListener(R.id.tv_generate) { adapter, view, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                when {
                    isFlowAnalysisReport(item.reportType) -> {
                        if (isFlowContactSupportClick(item)) {
                            showToast("请联系客服")
                        } else if (isFlowBillVerificationAction(item.action)) {
                            openFlowBillVerification(item)
                        }
                        return@addOnItemChildClickListener
                    }

                    isFlowBillVerificationAction(item.action) -> {
                        openFlowBillVerification(item)
                        return@addOnItemChildClickListener
                    }

                    isAuthAction(item.action) -> Unit
                    else -> return@addOnItemChildClickListener
                }
                // A missing orderId becomes an empty string and ends the click without a request.
                val reportId = item.orderId ?: ""
                if (reportId.isEmpty()) return@addOnItemChildClickListener
                showLoading()
                // The first callback handles the response and the second only closes the loading
                // dialog on failure.
                reportGenerateViewModel.shareAuth(
                    reportId,
                    {
                        dismissLoading()
                        if (it.code == 200) {
                            // Agent type 73 opens the authorization page directly instead of the share dialog
                            if (SpUtils.getInt(
                                    context,
                                    "companyAgentType",
                                    1
                                ) == 73
                            ) {
                                Intent(requireContext(), WebActivity::class.java).apply {
                                    putExtra("report", it.data.url)
                                    ActivityUtils.startActivity(this)
                                }
                            } else {
                                // The dialog passes the chosen share type back, and share uses it
                                // together with the item title, or an empty title when there is
                                // none.
                                val data = TaxShareDialog(
                                    requireActivity(),
                                    it.data,
                                ) { type, shareAuthModel ->
                                    share(type, shareAuthModel, item.title.orEmpty())
                                }
                                data.show(requireActivity())
                            }
                        } else if (it.code == 5110) {
                            pageNum = 1
                            getData()
                        } else {
                            showToast(it.msg)
                        }
                    },
                    {
                        dismissLoading()
                    }
                )
            }
        }

        dealerAdapter.run {
            // Items with spReport set and state 35 go through the share authorization, unless
            // currentDayAuth is already true, which only shows a toast. Every other item opens
            // ReportGenerateActivity.
            addOnItemChildClickListener(R.id.tv_generate) { adapter, view, position ->
                val item = getItem(position) ?: return@addOnItemChildClickListener
                if (item.spReport && item.state == 35) {
                    if (item.currentDayAuth) {
                        showToast("今日您已授权税票数据,无需再次授权")
                    } else {
                        showLoading()
                        reportGenerateViewModel.shareAuth(
                            item.id,
                            {
                                dismissLoading()
                                if (it.code == 200) {
                                    if (SpUtils.getInt(
                                            context,
                                            "companyAgentType",
                                            1
                                        ) == 73
                                    ) {
                                        Intent(requireContext(), WebActivity::class.java).apply {
                                            putExtra("report", it.data.url)
                                            ActivityUtils.startActivity(this)
                                        }
                                    } else {
                                        val data = TaxShareDialog(
                                            requireActivity(),
                                            it.data,
                                        ) { type, shareAuthModel ->
                                            share(type, shareAuthModel, item.templateName)
                                        }
                                        data.show(requireActivity())
                                    }
                                } else if (it.code == 5110) {
                                    pageNum = 1
                                    getData()
                                } else {
                                    showToast(it.msg)
                                }
                            },
                            {
                                dismissLoading()
                            }
                        )
                    }
                } else {
                    Intent(requireActivity(), ReportGenerateActivity::class.java).apply {
                        // The cast makes putExtra take the Serializable overload, so the whole
                        // item is handed to the next screen.
                        putExtra("record", item as Serializable)
                        ActivityUtils.startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * The action URL is trimmed, and a null becomes an empty string. Anything isHttpOrHttpsUrl
     * rejects gives a toast and no navigation.
     */
    private fun openFlowBillVerification(item: UnfinishedReportItem) {
        val url = item.actionUrl?.trim().orEmpty()
        if (!isHttpOrHttpsUrl(url)) {
            showToast("操作地址获取失败，请刷新后重试")
            return
        }
        Intent(requireContext(), WebActivity::class.java).apply {
            putExtra("report", url)
            ActivityUtils.startActivity(this)
        }
    }

    /**
     * Types 0 and 1 both share a WeChat web link and differ only in the last argument passed to
     * shareWeb. Type 2 shares through QQ, and any other number does nothing.
     */
    fun share(number: Int, authModel: ShareAuthModel, reportTitle: String) {
        when (number) {
            0 -> {
                WxShareUtils.shareWeb(
                    requireActivity(),
                    Content.WXAPPID,
                    authModel.url,
                    "${reportTitle}报告待授权",
                    "报告授权",
                    null,
                    0
                )
            }
            1 -> {
                WxShareUtils.shareWeb(
                    requireActivity(),
                    Content.WXAPPID,
                    authModel.url,
                    "${reportTitle}报告待授权",
                    "报告授权",
                    null,
                    1
                )
            }
            2 -> {
                // The QQ instance is built with the app id and the provider authority on each
                // share, not kept between calls.
                val mTencent =
                    Tencent.createInstance(
                        Content.QQAPPID,
                        requireActivity(),
                        "com.lordalor.beirongassistant.provider"
                    )
                // The logo is decoded and written to a file on every QQ share, because shareQQWeb
                // is given a file path, not a bitmap.
                val decodeResource = BitmapFactory.decodeResource(
                    requireActivity().resources, R.mipmap.icon_logo
                )
                val path = ImgDownLoadUtil.saveImg(requireActivity(), decodeResource, "logo.png")
                QQShareUtils.shareQQWeb(
                    requireActivity(),
                    mTencent,
                    "${reportTitle}报告待授权",
                    "报告授权",
                    path,
                    authModel.url
                )
            }
        }

    }

}
