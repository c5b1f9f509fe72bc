/*
 * Shows the user's promoters as a paged list that can be filtered by status, sorted and searched,
 * with a summary header, and fetches all its data through PartnerViewModel. initView builds the
 * RecyclerView with a trailing load-more footer and an empty view, initData registers the
 * observers and starts the first loads, and initEvent wires up refresh, the popups and search.
 * Every refresh, filter, sort or search change resets page to 1 and calls loadPage. The page
 * result observer then replaces the list on page 1 and appends to it on later pages. The page,
 * filter and sort fields are shared state that loadPage reads when it builds each request.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageRequest
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailStatusNumVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailVo
import com.lordalor.beirongassistant.databinding.ActivityPartnerBinding
import com.lordalor.beirongassistant.ui.invite.InviteActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter
import com.lordalor.beirongassistant.utils.SpUtils
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.max

class PartnerActivity : BaseActivity<ActivityPartnerBinding>() {

    /**
     * Tapping a row opens PartnerDetailActivity with the row under "extra_partner_row"; the cast
     * only succeeds if the row type implements Serializable.
     */
    private val adapter = PartnerAdapter { row ->
        val intent = Intent(this, PartnerDetailActivity::class.java)
        intent.putExtra("extra_partner_row", row as Serializable)
        startActivity(intent)
    }

    /**
     * Assigned in initView; the page observer and the error path of loadPage both write its
     * trailing load state, so it must be set before any page result or load error arrives.
     */
    private lateinit var helper: QuickAdapterHelper

    private val partnerViewModel: PartnerViewModel by viewModels()

    /**
     * Null means all statuses; otherwise it holds 0, 1 or 2, picked from the status popup.
     */
    private var statusFilter: Int? = null

    /**
     * Must hold one of the values in showSortPopup's sortValues list; sortMode is never reassigned
     * in this class, so requests always go out with "desc".
     */
    private var sortWay = "createDate"
    private var sortMode = "desc"
    private var searchKeyword = ""

    /**
     * Latest status counts from the server; the status popup reads it each time it opens, so the
     * numbers shown are those of the last successful fetch.
     */
    private var statusNum = MyPromoterStatDetailStatusNumVo()
    /**
     * Cached from the summary and used as the "all" count whenever the status counts carry no
     * total.
     */
    private var promoterTotal = 0
    /**
     * Built on the first hint tap and reused afterwards.
     */
    private val wstgfPopup = PopupWindow()

    /**
     * 1-based page counter: onLoad advances it, and refresh, retry, filter, sort and search reset
     * it to 1.
     */
    private var page = 1

    private var emptyView: View? = null

    override fun initBinding(): ActivityPartnerBinding {
        return ActivityPartnerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "我的推广方"

        setLoadingDia(this)
        SpUtils.getString(this, "userId", "")
        // Requests the status counts up front so the status label and popup have numbers; the
        // popup itself only opens here if that request fails.
        showStatusPopup()
        //初始化RecyclerView
        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                // A retry restarts from page 1, so the result observer replaces the whole list
                // rather than appending the failed page.
                page = 1
                loadPage()
            }

            override fun onLoad() {
                // The counter is advanced before fetching, so the result observer sees page > 1
                // and appends the new rows.
                page++
                loadPage()
            }

            // Blocks load-more while pull-to-refresh runs, so a later page cannot be requested
            // during a page-1 reload.
            override fun isAllowLoading(): Boolean = !binding.smartRefresh.isRefreshing
        })
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvPartner.layoutManager = LinearLayoutManager(this)
        binding.rvPartner.adapter = helper.adapter

        setupEmptyView()

        binding.tvFilterSort.text = getString(R.string.partner_sort_time)
    }

    /**
     * Inflated with rvPartner only for layout params and not attached to it; the reference is kept
     * so refreshEmptyView can change its text later.
     */
    private fun setupEmptyView() {
        val v = LayoutInflater.from(this)
            .inflate(R.layout.layout_adapter_subordinate_null, binding.rvPartner, false)
        val btn = v.findViewById<TextView>(R.id.yaoqingBtn)
        btn.setOnClickListener {
            startActivity(Intent(this, InviteActivity::class.java))
        }
        emptyView = v
        adapter.emptyView = v
        adapter.isEmptyViewEnable = true
        refreshEmptyView()
    }

    /**
     * The message depends on whether a keyword is set; loadPage calls this before each request, so
     * an empty result matches the query that was sent, and the invite button is hidden while
     * searching.
     */
    private fun refreshEmptyView() {
        val v = emptyView ?: return
        val searching = searchKeyword.isNotBlank()
        v.findViewById<TextView>(R.id.text).text =
            if (searching)
                "没有找到匹配的推广方，\n请检查输入内容是否正确"
            else
                "您还没有成功邀请推广方，\n快去邀请推广方赚取收益吧~"

        val btn = v.findViewById<TextView>(R.id.yaoqingBtn)
        if (searching) {
            btn.visibility = View.GONE
        } else {
            btn.visibility = View.VISIBLE
            btn.text = "邀请推广方"
            btn.setTextColor(Color.parseColor("#FFFFFF"))
            btn.setBackgroundResource(R.drawable.back_bacome_super_agent_button_next)
        }
    }

    override fun initData() {
        partnerViewModel.promoterStatDetailResult.observe(this) { data ->
            if (data.code == 200) {
                bindSummary(data.data)
            } else {
                showToast(data.msg)
            }
        }
        // Both outcomes clear the first-page loading dialog and the refresh spinner.
        partnerViewModel.promoterStatDetailPageResult.observe(this) { result ->
            dismissLoading()
            binding.smartRefresh.isRefreshing = false

            if (result.code == 200) {
                val list = result.data.records ?: emptyList()
                // Compared below against the number of loaded items, so it serves as a total
                // record count; a null total counts as 0 and ends paging after the first response.
                val totalPage = if (result.data.total != null) result.data.total!! else 0L
                if (page == 1) {
                    adapter.submitList(list)
                } else {
                    adapter.addAll(list)
                }

                val currentSize = adapter.items.size
                val isAllowLoading =
                    !(list.isEmpty() || currentSize >= totalPage)
                helper.trailingLoadState =
                    if (isAllowLoading) LoadState.NotLoading(false) else LoadState.NotLoading(true)
            } else {
                showToast(result.msg)
                // A refused page shows the retry footer instead of loading on.
                helper.trailingLoadState = LoadState.Error(Exception(result.msg))
            }
        }

        //        获取状态列表
        partnerViewModel.promoterStatDetailStatusNumResult.observe(this) { data ->
            if (data.code == 200 || data.code == 0) {
                // Success is code 200 or 0, and a success without data only shows the message
                // while keeping the old counts.
                if (data.data != null) {
                    statusNum = data.data!!
                    // Falls back to promoterTotal when the counts carry no total.
                    binding.tvFilterStatus.text = "全部(${statusNum?.total ?: promoterTotal})"
                } else {
                    showToast(data.msg)
                }

            } else {
                showToast(data.msg)
            }
        }

        // Status counts were already requested in initView; these load the summary and the first
        // page.
        loadSummary()
        loadPage()
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        // A refresh reloads the summary and page 1 but not the status counts.
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            loadSummary()
            loadPage()
        }
        Click.viewClick(binding.tvFilterStatus)
            .subscribe {
            showStatusPopupWithData()
        }
        Click.viewClick(binding.tvFilterSort)
            .subscribe {
            showSortPopup()
        }
        Click.viewClick(binding.wstgf)
            .subscribe {
            showWstgfHint(binding.wstgf)
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                submitSearch()
                // Returning true consumes the search action; other IME actions are left to the
                // default handling.
                true
            } else {
                false
            }
        }
        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            submitSearch()
        }
    }

    /**
     * Measuring the content first gives its height before it is shown; showAsDropDown places the
     * popup under the anchor, so a y offset of -anchor.height - popupH - gap lifts it above the
     * anchor, e.g. anchor 40px, popup 120px and density 3 give -40 - 120 - 12 = -172.
     */
    private fun showWstgfHint(anchor: View) {
        if (wstgfPopup.contentView == null) {
            wstgfPopup.apply {
                contentView = layoutInflater.inflate(R.layout.pop_become_agent_up, null)
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                isFocusable = true
                isOutsideTouchable = true
            }
            wstgfPopup.contentView.findViewById<TextView>(R.id.tv_text).apply {
                text = getString(R.string.partner_wstgf_hint)
                // Caps the text width at 82% of the screen, e.g. 885px on a 1080px screen, so long
                // hints wrap.
                maxWidth = (resources.displayMetrics.widthPixels * 0.82f).toInt()
            }
        }
        val contentView = wstgfPopup.contentView ?: return
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.UNSPECIFIED
        )
        val popupH = contentView.measuredHeight
        val gapPx = (4 * resources.displayMetrics.density).toInt()
        wstgfPopup.showAsDropDown(anchor, 0, -anchor.height - popupH - gapPx)
    }

    private fun submitSearch() {
        // A null or all-space input becomes an empty keyword, which loadPage sends as no search.
        searchKeyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        page = 1
        loadPage()
    }

    private fun loadSummary() {
        partnerViewModel.loadPromoterStatDetail { throwable ->
            LogUtils.e("myPromoterStatDetail", throwable.message.orEmpty())
        }
    }

    private fun loadPage() {
        if (page == 1) {
            // Only the first page shows the blocking dialog; later pages show progress in the
            // footer.
            showLoading()
        }
        refreshEmptyView()
        // A blank keyword goes out as a null searchValue, so no search filter is applied.
        val request = MyPromoterStatDetailPageRequest(
            page = page,
            size = PAGE_SIZE,
            status = statusFilter,
            sortWay = sortWay,
            sortMode = sortMode,
            searchValue = searchKeyword.ifBlank { null }
        )
        // The error path clears the same loading dialog and refresh spinner as the result
        // observer, and shows the retry footer.
        partnerViewModel.loadPromoterStatDetailPage(request) { throwable ->
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(throwable)
            LogUtils.e("myPromoterStatDetailPage", throwable.message.orEmpty())
        }
    }

    /**
     * A null summary leaves the header unchanged; null counts are shown as 0.
     */
    private fun bindSummary(d: MyPromoterStatDetailVo?) {
        if (d == null) return
        promoterTotal = d.promoterNum ?: 0
        binding.tvSummaryPromoterNum.text = (d.promoterNum ?: 0).toString()
        binding.tvGridActive3.text = (d.lastThreeDaysNum ?: 0).toString()
        binding.tvGridActive7.text = (d.lastSevenDaysNum ?: 0).toString()
        binding.tvGridReportTotal.text = (d.reportNum ?: 0).toString()
        binding.tvGridContribution.text =
            formatMoney(d.contributionIncome, d.contributionIncomeWithUnit)
    }

    /**
     * Prefers the server's formatted string; otherwise drops trailing zeros in plain notation,
     * e.g. 12.50 becomes "12.5", 100.00 becomes "100", and null becomes "0".
     */
    private fun formatMoney(n: BigDecimal?, withUnit: String?): String {
        if (!withUnit.isNullOrBlank()) return withUnit
        return n?.stripTrailingZeros()?.toPlainString() ?: "0"
    }

    private fun showStatusPopup() {
        partnerViewModel.loadPromoterStatDetailStatusNum { throwable ->
            LogUtils.e("myPromoterStatDetailStatusNum", throwable.message.orEmpty())
            showToast("状态数据获取失败，已显示默认选项")
            showStatusPopupWithData()
        }
    }

    private fun showStatusPopupWithData() {
        val statuses = statusNum
        // Indexes line up with statusTexts, so the picked position maps straight to the filter
        // value, with null meaning all.
        val statusValues = listOf(
            null,
            0,
            1,
            2
        )
        // Labels are rebuilt from statusNum each time the popup opens.
        val statusTexts = listOf(
            "全部(${statuses?.total ?: promoterTotal})",
            "有效(${statuses?.activeNum ?: 0})",
            "禁用(${statuses?.disabledNum ?: 0})",
            "已注销(${statuses?.logOffNum ?: 0})"
        )
        showListPopup(
            statusTexts,
            anchor = binding.tvFilterStatus
        ) { index ->
            statusFilter = statusValues[index]
            // The label keeps the count that was shown when the item was picked.
            binding.tvFilterStatus.text = statusTexts[index]
            page = 1
            loadPage()
        }
    }

    private fun showSortPopup() {
        val sortTexts = listOf(
            "按时间",
            "按贡献收益",
            "按推广报告份数"
        )
        val sortValues = listOf(
            "createDate",
            "income",
            "reportNum"
        )
        showListPopup(sortTexts, binding.tvFilterSort) { index ->
            sortWay = sortValues[index]
            // The sort label keeps the chosen text, while sortValues supplies the field name sent
            // with the request.
            binding.tvFilterSort.text = sortTexts[index]
            page = 1
            loadPage()
        }
    }

    private fun showListPopup(
        texts: List<String>,
        anchor: View,
        onPick: (Int) -> Unit
    ) {
        // The width is the larger of the anchor width and the parent row width, or the screen
        // width minus 32dp if the row is unmeasured, e.g. anchor 300px and row 1000px give 1000,
        // and a 1080px screen at density 3 gives 984.
        fun showPopup() {
            val popupWindow = ListPopupWindow(this)
            val parentRow = anchor.parent as? View
            val popupWidth =
                max(
                    anchor.width,
                    if (parentRow != null && parentRow.width > 0)
                        parentRow.width
                    else
                        resources.displayMetrics.widthPixels - (32 * resources.displayMetrics.density).toInt()
                )
            popupWindow.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.item_partner_filter_popup,
                    android.R.id.text1,
                    texts
                )
            )
            popupWindow.anchorView = anchor
            popupWindow.width = popupWidth
            if (parentRow != null && parentRow.width > 0) {
                val rowLoc = IntArray(2)
                val anchorLoc = IntArray(2)
                parentRow.getLocationOnScreen(rowLoc)
                anchor.getLocationOnScreen(anchorLoc)
                // Shifts the popup left to the row's left edge, e.g. row at x 0 and anchor at x
                // 540 give -540.
                popupWindow.horizontalOffset = rowLoc[0] - anchorLoc[0]
            } else {
                popupWindow.horizontalOffset = 0
            }
            // Modal, so a tap outside dismisses the popup instead of reaching the views below it.
            popupWindow.isModal = true
            popupWindow.setOnItemClickListener { _, _, position, _ ->
                onPick(position)
                popupWindow.dismiss()
            }
            popupWindow.show()
        }

        // Wait for the parent row to be laid out before sizing the popup
        val parentView = anchor.parent as? View
        // A zero width means the row has not been laid out yet; posting defers sizing until after
        // layout.
        if (parentView != null && parentView.width == 0) {
            parentView.post { showPopup() }
        } else {
            showPopup()
        }
    }

    companion object {
        /**
         * Sent as the size of every page request.
         */
        private const val PAGE_SIZE = 10
    }
}
