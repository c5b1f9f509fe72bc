/*
 * Shows the user's reports as a paged list with a keyword search, a template filter button, swipe
 * refresh, and per-row download, detail and delete actions. initView builds the adapter with a
 * load-more footer and fetches page 1. getData refreshes the template group counts when no
 * template is chosen, then requests one page of reports; the result arrives in the myReportList
 * observer set up in initData. pageNum and templateId are shared by every path, and each action
 * that starts over sets pageNum to 1 first, because the observer uses page 1 to decide between
 * replacing and appending rows. Deleting goes through a confirmation dialog, and the
 * isReportDelete observer then reloads from page 1.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.adapter.ZTReportAdapter
import com.lordalor.beirongassistant.bui.home.dialog.ReportDialog
import com.lordalor.beirongassistant.bui.home.event.VolumeReportEvent
import com.lordalor.beirongassistant.bui.home.mv.body.GroupByReportBody
import com.lordalor.beirongassistant.databinding.FragmentZtReportBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.report.ReportViewModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class ZTReportFragment() :
    BaseFragment<FragmentZtReportBinding>() {
    // The user info lives in the arguments, so a fragment the system recreates keeps it.
    constructor(userInfo: UserInfoModel) : this() { arguments = Bundle().apply { putSerializable("userInfo", userInfo) } }
    /**
     * Read from the arguments on every access, so it needs the fragment to have been built with
     * the userInfo constructor; otherwise requireArguments throws.
     */
    val userInfo: UserInfoModel get() = requireArguments().getSerializable("userInfo") as UserInfoModel

    private val adapter = ZTReportAdapter()
    /**
     * One-based. The list observer replaces the rows when this is 1 and appends them otherwise.
     */
    private var pageNum = 1 // 页码（默认第一页）

    private lateinit var helper: QuickAdapterHelper
    private val reportViewModel: ReportViewModel by viewModels()
    private val reportGenerateViewModel: ReportGenerateViewModel by viewModels()
    /**
     * Null or empty means no template filter: getData then reloads the group counts and sends a
     * null template, since toIntOrNull on an empty string gives null.
     */
    var templateId: String? = ""
    override fun initBinding(): FragmentZtReportBinding {
        return FragmentZtReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // The page is increased before the fetch, so if it fails, onFailRetry asks again
                // for the same, already increased page.
                override fun onLoad() {
                    // 加载下一页
                    pageNum++
                    getData()
                }

                override fun onFailRetry() {
                    getData()
                }

                /**
                 * 是否允许加载更多，刷新中时不加载下一页
                 */
                override fun isAllowLoading(): Boolean {
                    // Stops the footer from asking for the next page while a swipe refresh is
                    // reloading page 1.
                    return !binding.refresh.isRefreshing
                }
            }).build()

        // With a preload size of 0, the next page is requested only once the last row is reached.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = helper.adapter
        getData()
    }

    /**
     * Keeps only characters in U+4E00 to U+9FA5, dropping digits and brackets, so "报告(12)" gives
     * "报告".
     */
    fun extractChineseCharacters(input: String): String {
        // 匹配所有中文字符
        val regex = "[\u4e00-\u9fa5]".toRegex()
        // 将所有匹配的中文字符提取出来
        return regex.findAll(input).map { it.value }.joinToString("")
    }

    fun getData() {
        val templateName = binding.editSearch.text.toString()

        if (templateId.isNullOrEmpty()) {
            reportGenerateViewModel.groupByReport(GroupByReportBody(templateName), { data ->
                if (data.code == 200) {
                    val currentName = binding.typeBtn.text.toString().trim()

                    // The label becomes the entry whose name equals the Chinese part of the
                    // current label, or the "全部" entry. Because the loop keeps going, whichever of
                    // those two comes later in the list wins. When the label is empty, only the
                    // "全部" entry can set it.
                    for (response in data.data) {
                        if (currentName.isNotEmpty()) {
                            val chineseName = extractChineseCharacters(currentName)
                            if (response.templateName == chineseName) {
                                binding.typeBtn.text = response.templateName + "(${response.num})"
                            } else if (response.templateName == "全部") {
                                binding.typeBtn.text = response.templateName + "(${response.num})"
                            }
                        } else {
                            if (response.templateName == "全部") {
                                binding.typeBtn.text = response.templateName + "(${response.num})"
                            }
                        }

                    }
                    // Picking a group in the dialog sets the label and templateId and restarts
                    // from page 1, so the next list is filtered by that template.
                    Click.viewClick(binding.typeBtn).subscribe {
                        ReportDialog(data.data) {
                            binding.typeBtn.text = it.templateName + "(${it.num})"
                            templateId = it.templateId
                            pageNum = 1
                            getData()
                        }.show(requireActivity())
                    }
                }
            },
                {})
        }

        // The full-screen loading indicator is shown only for the first page; later pages show
        // progress in the footer.
        if (pageNum == 1) {
            showLoading()
        }
        // The search text is trimmed and capped at 50 characters, and a blank one becomes null, so
        // no keyword is sent.
        val keyword = templateName.trim().takeIf { it.isNotBlank() }?.take(50)
        // Asks for 20 records per page. Success is delivered through myReportList. This lambda is
        // the failure path: it clears both loading indicators and puts the footer into the error
        // state, which offers onFailRetry.
        reportViewModel.getPromoterMyReportPage(
            pageNum,
            20,
            keyword,
            templateId?.toIntOrNull()
        ) {
            dismissLoading()
            binding.refresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it)
        }
    }

    override fun initData() {
        reportViewModel.myReportList.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.refresh.isRefreshing = false
            if (it.code == 200) {
                // The completed-report total is posted as an event only for account types 7, 1, 6,
                // 5 and 9.
                if (userInfo.accountType in listOf(7, 1, 6, 5, 9)) {
                    EventBus.getDefault().post(VolumeReportEvent("已完成", it.data.total))
                }
                if (pageNum == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }

                // More pages remain while the server total is larger than the loaded rows. For
                // example, with a total of 45, two pages give 40 rows and NotLoading(false) keeps
                // the footer active; the third page reaches 45 and NotLoading(true) marks the end.
                if (it.data.total > adapter.items.size) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
                LogUtils.e("当前数据数量" + adapter.items.size)
            } else {
                showToast(requireContext(), it.msg)
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
            // The empty layout is set after the first response, so it does not show while the
            // first load is still running.
            adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        }

        // Runs after a delete whether it succeeded or not. If the label's count was 1 or less, the
        // chosen template has no reports left, so the label and templateId are cleared. For
        // example, "周报(1)" gives "1", which clears the filter. The reload from page 1 then also
        // refreshes the group counts.
        reportViewModel.isReportDelete.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code != 200) {
                showToast(requireContext(), it.msg)
            }
            val currentNum = binding.typeBtn.text.toString().trim()
            val num = extractNumbersByIteration(currentNum)
            if (num.isNotEmpty() && num.toInt() <= 1) {
                binding.typeBtn.text = ""
                templateId = ""
            }

            pageNum = 1
            getData()
        }
    }

    /**
     * Joins every digit in order, so "周报(12)" gives "12". It returns an empty string when there
     * are no digits, which the caller checks before calling toInt.
     */
    fun extractNumbersByIteration(input: String): String {
        val numberBuilder = StringBuilder()
        for (char in input) {
            if (char.isDigit()) {
                numberBuilder.append(char)
            }
        }
        return numberBuilder.toString()
    }

    override fun initEvent() {
        // A refresh also clears the keyword and the template filter, so it reloads the unfiltered
        // first page.
        binding.refresh.setOnRefreshListener {
            binding.editSearch.setText("")
            templateId = ""
            pageNum = 1
            getData()
        }
        binding.editSearch.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireActivity())
                pageNum = 1
                templateId = ""
                getData()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            return@setOnEditorActionListener false
        }
        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            pageNum = 1
            templateId = ""
            getData()
        }
        // Builds the report URL from the stored htmlTop prefix, URL.reportUrl, the report id and
        // the user id. Download adds reportFlag=1, while the plain detail URL below leaves it out.
        adapter.addOnItemChildClickListener(R.id.tv_download) { _, _, position ->
            val reportId = adapter.getItem(position)!!.reportId ?: ""
            val htmlTop = SpUtils.getString(requireContext(), "htmlTop", "https://reports.example/")
            var intent = Intent(context, WebActivity::class.java)
            intent.putExtra("report", "$htmlTop/${URL.reportUrl}reportId=$reportId&userId=${userInfo.userId}&reportFlag=1")
            intent.putExtra("isReport", true)
            intent.putExtra("id", reportId)
            ActivityUtils.startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            val reportId = adapter.getItem(position)!!.reportId ?: ""
            showConfirmDia(reportId)
        }
        adapter.addOnItemChildClickListener(R.id.tv_detail) { _, _, position ->
            val reportId = adapter.items[position].reportId ?: ""
            // Flow analysis reports open their own detailUrl instead of the built URL, and a tap
            // does nothing when that URL is missing.
            if (adapter.items[position].reportType == "FLOW_ANALYSIS_REPORT") {
                if (!adapter.items[position].detailUrl.isNullOrEmpty()) {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("report", adapter.items[position].detailUrl)
                    intent.putExtra("isReport", true)
                    intent.putExtra("id", reportId)
                    ActivityUtils.startActivity(intent)
                }
            } else {
                val htmlTop = SpUtils.getString(requireContext(), "htmlTop", "https://reports.example/")
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("report", "$htmlTop/${URL.reportUrl}reportId=$reportId&userId=${userInfo.userId}")
                intent.putExtra("isReport", true)
                intent.putExtra("id", reportId)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    /**
     * The delete result is handled by the isReportDelete observer. The lambda passed here only
     * logs the error message.
     */
    private fun showConfirmDia(reportId: String) {
        ConfirmDialog.Builder(requireContext())
            .title("删除报告")
            .content("确定要删除此报告吗？删除后，此报告详情会被清除，请慎重！")
            .setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    reportViewModel.deletePromoterReport(reportId) {
                        LogUtils.e("deletePromoterReport", it.message)
                    }
                }
            })
            .setOnCancelListener(object : ConfirmDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .create().show()
    }
}
