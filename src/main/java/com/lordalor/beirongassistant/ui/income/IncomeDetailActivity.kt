/*
 * Shows a paged list of income records filtered by commission type and by time range, with a
 * separate cumulative income total at the top. Loading is a chain: requestDistributionTypes
 * fetches per-type record counts, onDistributionTypesResult picks a type, and loadIncomePage
 * fetches pages into the adapter through onIncomeListResult. Results arrive through LiveData
 * observers that initData registers on the two view models. The shared listRequest object carries
 * the page, type and time range for every request, so each filter change writes to it before
 * fetching. A toggle masks or reveals amounts in both the header and the list rows.
 */
package com.lordalor.beirongassistant.ui.income

import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.base.isSuccess
import com.lordalor.beirongassistant.bui.s.mv.body.FindDistributionTypeBody
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateEarningsViewModel
import com.lordalor.beirongassistant.bui.wealth.mv.model.WealthSModel
import com.lordalor.beirongassistant.bui.wealth.mv.viewmodel.BWealthViewModel
import com.lordalor.beirongassistant.databinding.ActivityIncomeDetailBinding
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper

/**
 * 累计总收益明细：先拉「分佣类型+各类笔数」，再按所选类型分页拉明细。
 */
class IncomeDetailActivity : BaseActivity<ActivityIncomeDetailBinding>() {

    private val viewModel by viewModels<SubordinateEarningsViewModel>()
    private val wealthViewModel by viewModels<BWealthViewModel>()
    /**
     * A single mutable request is reused for every fetch. loadIncomePage copies page and type into
     * it, and the time filters write startTime and endTime directly.
     */
    private val listRequest = IncomeDetailRequest().apply { size = PAGE_SIZE }
    private val incomeAdapter = IncomeDetailAdapter()
    private lateinit var listHelper: QuickAdapterHelper
    /**
     * The page to request next. onLoad increments it before fetching, while onFailRetry reuses the
     * same value so the failed page is requested again.
     */
    private var page = FIRST_PAGE

    /** 当前筛选 type，100 为全部 */
    private var filterType = INVALID_TYPE

    /** 时间筛选：0 今天 / 1 近7日 / 2 近30日 / 其他 自定义 */
    private var timePreset = IncomeTimeFilterDialog.PRESET_7DAYS

    /**
     * Holds the types shown in the type popup, after filtering; a popup position indexes straight
     * into this list.
     */
    private var typeModels: List<IncomeTypeModel> = emptyList()

    /**
     * One flag drives both the header amount and the adapter's row amounts.
     */
    private var incomeAmountVisible = true

    /** 接口返回的原始累计收益文案，用于显示/隐藏金额 */
    private var totalIncomePlain = ""

    override fun initBinding(): ActivityIncomeDetailBinding =
        ActivityIncomeDetailBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "累计总收益明细"
        binding.clTitle.tvTitle.setTextColor(Color.WHITE)
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        // The intent value is shown at once so the header is not empty until onWealthSResult
        // replaces it with the fetched total.
        totalIncomePlain = intent.getStringExtra(EXTRA_TOTAL_INCOME).orEmpty()
        binding.tvTotalIncome.text = totalIncomePlain.ifBlank { "—" }
        loadTotalIncome()

        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadIncomePage()
                }

                override fun onLoad() {
                    page++
                    loadIncomePage()
                }

                // Trailing loads are refused while pull-to-refresh is running, so a next-page
                // request does not overwrite the page 1 request in the shared listRequest.
                override fun isAllowLoading(): Boolean = !binding.refresh.isRefreshing
            })
        }
        listHelper = QuickAdapterHelper.Builder(incomeAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        // A preload size of 0 starts a load only when the trailing footer itself is reached, not
        // some rows ahead.
        listHelper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvReport.layoutManager = LinearLayoutManager(this)
        binding.rvReport.adapter = listHelper.adapter
        // Type counts are fetched first; the list request is only issued from
        // onDistributionTypesResult.
        requestDistributionTypes()
    }

    override fun initData() {
        viewModel.wealthDetailsTypeModel.observe(this) { onDistributionTypesResult(it) }
        viewModel.wealthDetailsListModel.observe(this) { onIncomeListResult(it) }
        wealthViewModel.wealthSModel.observe(this) { onWealthSResult(it) }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }

        binding.ivIncomeVisible.setOnClickListener { toggleIncomeVisibility() }

        binding.tvFilterType.setOnClickListener { showTypePopup() }
        binding.tvFilterTime.setOnClickListener { showTimePopup() }

        // Refresh clears the time range and reloads page 1 with the current filterType; type
        // counts are not requested again here, so the labels keep their earlier counts.
        binding.refresh.setOnRefreshListener {
            page = FIRST_PAGE
            binding.tvFilterTime.text = "自定义时间"
            listRequest.startTime = ""
            listRequest.endTime = ""
            loadTotalIncome()
            loadIncomePage()
        }
    }

    /**
     * The body carries the current time range so the counts match what the list will be filtered
     * by; the error callback clears both the loading dialog and the refresh spinner.
     */
    private fun requestDistributionTypes() {
        showLoading()
        viewModel.wealthDetailsType(
            FindDistributionTypeBody().apply {
                userId = SpUtils.getString(this@IncomeDetailActivity, "userId", "")
                startTime = listRequest.startTime
                endTime = listRequest.endTime

            }
        ) { err ->
            dismissLoading()
            binding.refresh.isRefreshing = false
            LogUtils.e(TAG_TYPE, err.message ?: "")
        }
    }

    private fun onDistributionTypesResult(model: BaseModel<ArrayList<IncomeTypeModel>>) {
        dismissLoading()
        binding.refresh.isRefreshing = false
        if (!model.isSuccess()) {
            showToast(model.msg)
            // listHelper is lateinit, so this check avoids an UninitializedPropertyAccessException
            // if a result arrives before initView has built it.
            if (::listHelper.isInitialized) {
                incomeAdapter.submitList(emptyList())
                incomeAdapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                incomeAdapter.isEmptyViewEnable = true
                listHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            }
            return
        }
        val raw = model.getDataOrNull() ?: return
        // The first entry is always kept; every later entry with a zero count is dropped. Example:
        // counts [5, 0, 3] become [5, 3].
        typeModels = raw.filterIndexed { index, it ->
            index == 0 || it.data != 0
        }
        // After a time change, the previously chosen type is kept if it is still present;
        // otherwise the first entry is used. Example: filterType 3 with no type 3 in the new list
        // falls back to typeModels[0].
        val first = (if (filterType != INVALID_TYPE) typeModels.firstOrNull { it.type == filterType } else null)
            ?: typeModels.firstOrNull()
        // An empty type list shows the empty view and marks pagination finished, so no further
        // list request is made.
        if (first == null) {
            if (::listHelper.isInitialized) {
                incomeAdapter.submitList(emptyList())
                incomeAdapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                incomeAdapter.isEmptyViewEnable = true
                listHelper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            }
            return
        }
        binding.tvFilterType.text = typeLabel(first)
        filterType = first.type
        page = FIRST_PAGE
        showLoading()
        loadIncomePage()
    }

    private fun onIncomeListResult(model: BaseModel<IncomeDetailModel>) {
        dismissLoading()
        binding.refresh.isRefreshing = false
        if (!model.isSuccess()) {
            showToast(model.msg)
            listHelper.trailingLoadState = LoadState.Error(Exception(model.msg))
            incomeAdapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
            incomeAdapter.isEmptyViewEnable = true
            return
        }
        val data = model.getDataOrNull()
        if (data == null) {
            listHelper.trailingLoadState = LoadState.Error(Exception("数据为空"))
            return
        }
        val list = data.records ?: emptyList()
        // Page 1 replaces the adapter contents and later pages append to them.
        if (listRequest.page == FIRST_PAGE) {
            incomeAdapter.submitList(list)
        } else {
            incomeAdapter.addAll(list)
        }
        val size = incomeAdapter.items.size
        // Pagination ends if any of these holds. Example with page size 15 and total 40: after
        // page 3 returns 10 rows, size 40 >= 40 and 10 < 15, so loading stops. A total of 0
        // disables the total check.
        val end = size == 0 ||
            list.isEmpty() ||
            (data.total > 0 && size >= data.total) ||
            list.size < listRequest.size
        listHelper.trailingLoadState = LoadState.NotLoading(end)
        incomeAdapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
        incomeAdapter.isEmptyViewEnable = true
        if (listRequest.page == FIRST_PAGE) {
            // The scroll is posted so it runs after the adapter has applied the submitted list.
            binding.rvReport.post { binding.rvReport.scrollToPosition(0) }
        }
    }

    private fun toggleIncomeVisibility() {
        incomeAmountVisible = !incomeAmountVisible
        binding.ivIncomeVisible.setImageResource(
            if (incomeAmountVisible) R.mipmap.icon_eye_show else R.mipmap.icon_eye_hide
        )
        binding.tvTotalIncome.text = when {
            !incomeAmountVisible -> AMOUNT_MASK
            totalIncomePlain.isNotBlank() -> totalIncomePlain
            else -> "—"
        }
        incomeAdapter.isAmountVisible = incomeAmountVisible
        // The visibility flag affects every row, so all rows are rebound.
        incomeAdapter.notifyDataSetChanged()
    }

    private fun showTypePopup() {
        if (typeModels.isEmpty()) return
        val labels = typeModels.map { typeLabel(it) }
        showListPopup(binding.tvFilterType, labels) { pos ->
            val timeWasSet = !listRequest.startTime.isNullOrEmpty() || !listRequest.endTime.isNullOrEmpty()
            listRequest.startTime = ""
            listRequest.endTime = ""
            binding.tvFilterTime.text="自定义时间"
            val t = typeModels[pos]
            binding.tvFilterType.text = labels[pos]
            if (filterType != t.type || timeWasSet) {
                filterType = t.type
                page = FIRST_PAGE
                showLoading()
                loadIncomePage()
            }
        }
    }

    private fun showTimePopup() {
        IncomeTimeFilterDialog(
            initialPreset = timePreset,
            initialStart = listRequest.startTime?.substringBefore(" "),
            initialEnd = listRequest.endTime?.substringBefore(" ")
        ) { preset, start, end ->
            timePreset = preset
            listRequest.startTime = start
            listRequest.endTime = end
            binding.tvFilterTime.text = when (preset) {
                IncomeTimeFilterDialog.PRESET_TODAY -> "今天"
                IncomeTimeFilterDialog.PRESET_7DAYS -> "近7日"
                IncomeTimeFilterDialog.PRESET_30DAYS -> "近30日"
                else -> "${start?.substringBefore(" ") ?: ""} 至 ${end?.substringBefore(" ") ?: ""}"
            }
            page = FIRST_PAGE
            showLoading()
            // A time change requests the type counts again for the new range; the list reload
            // follows in onDistributionTypesResult.
            requestDistributionTypes()
        }.show(this)
    }

    /**
     * Builds a modal list popup under anchor. If the parent has not been laid out yet, showing is
     * deferred until it has a width.
     */
    private fun showListPopup(anchor: View, items: List<String>, onPick: (Int) -> Unit) {
        fun doShow() {
            val popup = ListPopupWindow(this)
            val parent = anchor.parent as? View
            val screenW = resources.displayMetrics.widthPixels
            val density = resources.displayMetrics.density
            val margin = (32 * density).toInt()
            // The width is at least the anchor's width, and otherwise the parent's width, or the
            // screen width minus 32dp. Example: density 3 and screen width 1080 give a margin of
            // 96 and a width of 984.
            val popupW = maxOf(
                anchor.width,
                if (parent != null && parent.width > 0) parent.width else screenW - margin
            )
            popup.setAdapter(
                ArrayAdapter(this, R.layout.item_partner_filter_popup, android.R.id.text1, items)
            )
            popup.anchorView = anchor
            popup.width = popupW
            // The offset shifts the popup's left edge to the parent's left edge. Example: parent x
            // 0 and anchor x 540 give -540.
            popup.horizontalOffset = if (parent != null && parent.width > 0) {
                val pLoc = IntArray(2)
                val aLoc = IntArray(2)
                parent.getLocationOnScreen(pLoc)
                anchor.getLocationOnScreen(aLoc)
                pLoc[0] - aLoc[0]
            } else {
                0
            }
            popup.isModal = true
            popup.setOnItemClickListener { _, _, p, _ ->
                onPick(p)
                popup.dismiss()
            }
            popup.show()
        }
        val parent = anchor.parent as? View
        // A parent width of 0 means layout has not happened yet; posting runs doShow after the
        // layout pass so the widths are real.
        if (parent != null && parent.width == 0) {
            parent.post { doShow() }
        } else {
            doShow()
        }
    }

    /**
     * Sets the request to whole days, from 00:00:00 on the first day returned by the helper to
     * 23:59:59 on the last day.
     */
    private fun applyTimeRange7() {
        val (s1, s2) = TimeRangePresetHelper.last7DaysIncludingToday()
        listRequest.startTime = "$s1 00:00:00"
        listRequest.endTime = "$s2 23:59:59"
    }

    private fun loadIncomePage() {
        listRequest.page = page
        // The TYPE_ALL choice leaves type null in the request rather than sending 100.
        listRequest.type = if (filterType == TYPE_ALL) null else filterType
        viewModel.wealthDetailsList(listRequest) { err ->
            dismissLoading()
            binding.refresh.isRefreshing = false
            // The error state lets the trailing footer offer a retry, which goes through
            // onFailRetry with the same page.
            listHelper.trailingLoadState = LoadState.Error(err)
            LogUtils.e(TAG_LIST, err.message ?: "")
        }
    }

    /**
     * Label format is name plus count. Example: name "A" with data 12 gives "A(12笔)".
     */
    private fun typeLabel(item: IncomeTypeModel): String = "${item.name}(${item.data}笔)"

    private fun loadTotalIncome() {
        wealthViewModel.getWealthS { err ->
            LogUtils.e(TAG_WEALTH, err.message ?: "")
        }
    }

    private fun onWealthSResult(model: BaseModel<WealthSModel>) {
        if (!model.isSuccess()) return
        val data = model.getDataOrNull() ?: return
        // A blank total becomes "0". While amounts are hidden, the mask stays in place and the new
        // value is shown on the next toggle.
        totalIncomePlain = data.totalIncome.trim().ifEmpty { "0" }
        if (incomeAmountVisible) {
            binding.tvTotalIncome.text = totalIncomePlain
        }
    }

    companion object {
        /** 跳转参数：累计总收益 */
        const val EXTRA_TOTAL_INCOME = "totalIncome"

        /**
         * INVALID_TYPE marks that no type has been chosen yet. TYPE_ALL is the type value that
         * removes the type filter from list requests.
         */
        private const val INVALID_TYPE = -1
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 15
        private const val TYPE_ALL = 100

        private const val AMOUNT_MASK = "******"
        private const val TAG_TYPE = "wealthDetailsType"
        private const val TAG_LIST = "wealthDetailsList"
        private const val TAG_WEALTH = "wealthS"
    }
}
