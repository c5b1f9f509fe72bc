/*
 * Shows a paged list of subordinate earnings for a date range, with a header giving the range
 * total and its percentage change. initView wires a QuickAdapterHelper trailing footer to the
 * adapter, defaults the range to the current month, requests page 1 and observes the view model's
 * LiveData. Refresh, the month picker, load-more and retry all mutate the shared body (page,
 * startTime, endTime) and then call getSubordinateEarningsModel. Each response either replaces or
 * appends rows depending on body.page and sets the footer state. Request failures reported by the
 * view model's callback turn the footer into a retry.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateEarningsAdapter
import com.lordalor.beirongassistant.bui.s.mv.body.SubordinateEarningsBody
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateEarningsViewModel
import com.lordalor.beirongassistant.databinding.ActivitySubordinateEarningsBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DataFormatsUtils
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SubordinateEarningsActivity : BaseActivity<ActivitySubordinateEarningsBinding>() {
    private val viewModel by lazy { SubordinateEarningsViewModel() }
    private val adapter = SubordinateEarningsAdapter()
    lateinit var helper: QuickAdapterHelper
    /**
     * Request parameters shared by every load path; the observer also reads page from it to decide
     * whether to replace or append rows.
     */
    val body = SubordinateEarningsBody()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // Retry restarts at page 1, so the next success replaces the list rather than
                    // appending to it.
                    body.page = 1
                    getSubordinateEarningsModel()
                }

                override fun onLoad() { //加载更多
                    // Page is advanced before the request so the observer, seeing page > 1,
                    // appends the returned rows.
                    body.page += 1
                    getSubordinateEarningsModel()
                }

                // Blocks load-more while a swipe refresh is running, since both write page into
                // the same body.
                override fun isAllowLoading(): Boolean {
                    return !binding.refresh.isRefreshing
                }
            })
            .build()
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = helper.adapter
        binding.titleLayout.tvTitle.text = "下级贡献收益"
        binding.titleLayout.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.titleLayout.ivBack.setImageResource(R.mipmap.icon_back_white)

        val currentMonth = getCurrentYearMonth()
        // Only the month number is shown, e.g. June gives "6月".
        binding.yueBtn.text = "${currentMonth.second}月"
        val (firstDay, lastDay) = getFirstAndLastDayOfMonth()
        body.startTime = firstDay
        body.endTime = lastDay
        body.page = 1
        getSubordinateEarningsModel()

        // The observer is registered after the first request is issued; LiveData still delivers
        // that response once it is posted.
        viewModel.subordinateEarningsModel.observe(this) { model ->
            dismissLoading()
            val greenColor = Color.parseColor("#00c451") // 绿色
            val redColor = Color.parseColor("#FF4D4F")   // 红色
            val orangeColor = Color.parseColor("#FF750C")
            binding.refresh.isRefreshing = false
            // Responses with any other code leave the list and header untouched and show the
            // footer's retry.
            if (model.code == 200) {
                // With no extraData the header shows a total of "0" and the neutral orange label
                // without an arrow.
                if (model.data.extraData == null) {
                    binding.compareText.text = "0"
                    binding.incomeText.text = "持平"
                    binding.incomeText.setTextColor(orangeColor)
                    binding.incomeImage.visibility = View.GONE
                } else {
                    val compare = DataFormatsUtils.formatNumber(model.data.extraData.compare)
                    val total = DataFormatsUtils.formatNumber(model.data.extraData.total)
                    val iconUp = R.mipmap.icon_shouyi_up
                    val iconDown = R.mipmap.icon_shouyi_dw
                    // The minus sign is dropped, e.g. "-12.5" becomes "12.5%"; direction is shown
                    // by colour and icon instead.
                    val incomeDiff = "${compare!!.replace("-","")}%"
                    // compareText receives the total, while the percentage goes to incomeText.
                    binding.compareText.text = total
                    binding.incomeText.text = when {
                        // An empty or "0" change counts as flat.
                        compare.isEmpty() || compare == "0" -> {
                            binding.incomeText.setTextColor(orangeColor)
                            binding.incomeImage.visibility = View.GONE
                            "持平"
                        }
                        else -> {
                            // The formatted string is parsed back to decide direction, e.g. "3.2"
                            // shows green "3.2%" with the up icon and "-3.2" shows red "3.2%" with
                            // the down icon.
                            val diff = compare.toDouble()
                            if (diff > 0) {
                                binding.incomeText.setTextColor(greenColor)
                                binding.incomeImage.visibility = View.VISIBLE
                                binding.incomeImage.setImageResource(iconUp)
                                incomeDiff
                            } else {
                                binding.incomeText.setTextColor(redColor)
                                binding.incomeImage.visibility = View.VISIBLE
                                binding.incomeImage.setImageResource(iconDown)
                                incomeDiff
                            }
                        }
                    }
                }
                // Page 1 (initial load, refresh, new range or retry) replaces the rows; later
                // pages append.
                if (body.page == 1) {
                    adapter.submitList(model.data.records)
                } else {
                    adapter.addAll(model.data.records)
                }
                try {
                    // More pages are offered while the server total exceeds the rows held, e.g.
                    // total 25 with 20 loaded stays open; at 25 the footer marks the end.
                    if (model.data.total > adapter.items.size) {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }
                } catch (e: Exception) {

                }
                // The empty placeholder is only enabled here, so it can appear only after a
                // successful response.
                adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                adapter.isEmptyViewEnable = true
            } else {
                // A non-200 code leaves the list and header as they were and shows the footer's
                // retry.
                helper.trailingLoadState = LoadState.Error(Exception(model.msg))
            }
        }
    }

    fun getSubordinateEarningsModel() {
        // The full-screen loader is used only for page 1; later pages rely on the trailing footer.
        if (body.page == 1) showLoading()
        viewModel.getSubordinateEarningsModel(body) {
            // Failures clear both the loader and the refresh spinner before switching the footer
            // to its error state.
            dismissLoading()
            binding.refresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it)
        }
    }
    /**
     * 获取当前年月
     * 返回: Pair(年, 月) 例如：Pair(2025, 6)
     */
    fun getCurrentYearMonth(): Pair<Int, Int> {
        val now: LocalDate = LocalDate.now()
        return Pair(now.year, now.monthValue)
    }

    //获取当前这个一个月第一天到最后一天
    fun getFirstAndLastDayOfMonth(): Pair<String, String> {
        val today = LocalDate.now()
        val firstDay = today.withDayOfMonth(1).atStartOfDay()
        val lastDay = today.withDayOfMonth(today.lengthOfMonth()).atTime(23, 59, 59)

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val firstDayStr = firstDay.format(formatter)
        val lastDayStr = lastDay.format(formatter)

        return Pair(firstDayStr, lastDayStr)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initEvent() {
        val currentMonth = getCurrentYearMonth()
        binding.yueBtn.text = "${currentMonth.second}月"
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        // Refresh always falls back to the current month, discarding any range picked in the
        // dialog.
        binding.refresh.setOnRefreshListener {
            val currentMonth = getCurrentYearMonth()
            binding.yueBtn.text = "${currentMonth.second}月"
            val (firstDay, lastDay) = getFirstAndLastDayOfMonth()
            body.startTime = firstDay
            body.endTime = lastDay
            body.page = 1
            getSubordinateEarningsModel()
        }
        // The picker receives plain dates with the fixed time suffixes stripped, and the suffixes
        // are added back on confirm, so the request always spans whole days.
        Click.viewClick(binding.yueBtn).subscribe {
            TimeSelectorDialogUtil.showRange(
                context = this,
                initialStart = body.startTime.replace(" 00:00:00",""),
                initialEnd = body.endTime.replace(" 23:59:59",""),
                dialogType = 3,
                timeDataList = emptyList(),
                onConfirmed = { dialog, startTime, endTime ->
                    showLoading()
                    binding.yueBtn.text = "$startTime 至 $endTime"
                    body.startTime = startTime + " 00:00:00"
                    body.endTime = endTime + " 23:59:59"
                    body.page = 1
                    getSubordinateEarningsModel()
                    dialog.dismiss()
                },
                onRangeInvalid = {
                    // 错误回调（例如开始时间晚于结束时间）
                    showToast("开始时间不能晚于结束时间")
                }
            )
        }
        // The tapped record is passed under the "item" key to the details screen.
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.items[i]
            val intent = Intent(this, SubordinateEarningsDetailsActivity::class.java)
            intent.putExtra("item",item)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Nothing to load here because initView already issues the first request.
     */
    override fun initData() {
        
    }

    override fun initBinding(): ActivitySubordinateEarningsBinding {
        return ActivitySubordinateEarningsBinding.inflate(layoutInflater)
    }

}
