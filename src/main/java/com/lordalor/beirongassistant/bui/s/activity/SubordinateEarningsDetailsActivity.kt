/*
 * Shows one subordinate's earnings records for a date range, read from the record passed in the
 * intent under "item". initData sets both request bodies to the current month and page 1, sends
 * the details and type requests, then builds the QuickAdapterHelper that wraps the adapter and
 * asks for further pages. The two LiveData observers in initView fill the header total, the list
 * and the type button, and set the trailing load state from the server total. The month button,
 * pull-to-refresh and the type dialog each edit body or typeBody, reset page to 1 and request
 * again, so body holds the query state every path shares.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateEarningsDetailsAdapter
import com.lordalor.beirongassistant.bui.s.dialog.DetailsTypeDialog
import com.lordalor.beirongassistant.bui.s.mv.body.FindDistributionTypeBody
import com.lordalor.beirongassistant.bui.s.mv.body.SubordinateEarningsBody
import com.lordalor.beirongassistant.bui.s.mv.model.FindDistributionTypeModel
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsRecord
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateEarningsViewModel
import com.lordalor.beirongassistant.databinding.ActivitySubordinateEarningsDetailsBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.lordalor.beirongassistant.network.URL

class SubordinateEarningsDetailsActivity :
    BaseActivity<ActivitySubordinateEarningsDetailsBinding>() {

    private val viewModel: SubordinateEarningsViewModel by viewModels()
    /**
     * Read lazily on first use in initView; the cast throws if the intent carries no
     * SubordinateEarningsRecord under "item".
     */
    private val item: SubordinateEarningsRecord by lazy {
        intent.getSerializableExtra("item") as SubordinateEarningsRecord
    }
    private val adapter = SubordinateEarningsDetailsAdapter()
    /**
     * Query for the details request; its page, dates and type are changed in place by each filter
     * path before getDetails sends it.
     */
    val body = SubordinateEarningsBody()
    /**
     * Query for the type counts; it carries only the user and the date range, so choosing a type
     * leaves it unchanged.
     */
    val typeBody = FindDistributionTypeBody()
    lateinit var helper: QuickAdapterHelper
    /**
     * Type entries from the last successful type response, handed to DetailsTypeDialog; its first
     * entry labels the type button.
     */
    val list = arrayListOf<FindDistributionTypeModel>()
    override fun initBinding(): ActivitySubordinateEarningsDetailsBinding {
        return ActivitySubordinateEarningsDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleLayout.tvTitle.text = "下级贡献收益"
        item?.let {
            binding.name.text = it.username
            binding.type.text = it.relation
            // Relations other than these two keep the layout's default colour and background.
            when (it.relation) {
                "直接下级" -> {
                    binding.type.setTextColor(Color.parseColor("#F38424"))
                    binding.type.setBackgroundResource(R.drawable.shape_ffeeda_4dp)
                }

                "间接下级" -> {
                    binding.type.setTextColor(Color.parseColor("#27B323"))
                    binding.type.setBackgroundResource(R.drawable.shape_dbf4df_5)
                }
            }
            if (!it.avatar.isNullOrEmpty()) {
                GlideUtil.loadImg(
                    this,
                    URL.imageUrl + it.avatar,
                    binding.image
                )
            } else {
                binding.image.setImageResource(R.mipmap.icon_head)
            }
        }
        viewModel.detailsModel.observe(this) {
            dismissLoading()
            binding.refresh.isRefreshing=false
            if (it.code == 200) {
                // Removes ".00" wherever it occurs, so "120.00" shows as ¥120 while "120.50" is
                // shown unchanged.
                binding.money.text = "¥" + it.data.extraData.replace(".00", "")
                // Page 1 replaces the rows, so a new filter or a refresh drops the old ones; later
                // pages are appended.
                if (body.page == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                try {
                    // Paging stays open while fewer rows are held than the server total: with
                    // total 25 and 20 rows held, more can load; once the next page brings the
                    // count to 25, the end is marked.
                    if (it.data.total > adapter.items.size) {
                        helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
                    }
                } catch (_: Exception) {

                }
                // The empty view is switched on only after a successful reply, so it cannot appear
                // before the first data arrives.
                adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                adapter.isEmptyViewEnable = true
            } else {
                // A non-200 reply is shown as a trailing error, whose retry goes through
                // onFailRetry.
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
        }
        viewModel.findDistributionTypeModel.observe(this) {
            if (it.code == 200) {
                // Cleared first so repeated type requests replace the entries instead of adding
                // duplicates.
                list.clear()
                list.addAll(it.data)
                // Each type reply resets the button label to the first entry; an empty list clears
                // the label.
                binding.typeBtn.setText(if (list.isNotEmpty()) "${list[0].typeName}(${list[0].count})" else "")
            }
        }
    }

    override fun initData() {
        val (year, month) = getCurrentYearMonth()
        binding.yueBtn.text = "${month}月"
        val (startOfMonth, endOfMonth) = getFirstAndLastDayOfMonth()
        body.startTime = startOfMonth
        body.userId = item?.userId.toString()
        body.endTime = endOfMonth
        body.page = 1

        typeBody.endTime = endOfMonth
        typeBody.startTime = startOfMonth
        typeBody.userId = item?.userId.toString()
        // A null type asks for all types.
        body.type = null
        // helper is assigned just below, after these first requests are sent.
        getDetails()
        getType()
        helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                // Runs when the list is scrolled to its end; the next page keeps the current dates
                // and type.
                override fun onLoad() {
                    // 这里执行分页逻辑
                    body.page = body.page + 1
                    getDetails()
                }

                // Retry starts again from page 1 and reloads the type counts too, so the list is
                // replaced rather than extended.
                override fun onFailRetry() {
                    body.page = 1
                    getDetails()
                    getType()
                }

                // Paging is held back while a pull-to-refresh runs, so a later page cannot be
                // requested alongside the page 1 reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.refresh.isRefreshing
                }
            }).build()
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = helper.adapter
    }

    /**
     * Only page 1 shows the blocking loading dialog; later pages use the trailing load view. The
     * callback handles a failed request by stopping both spinners and showing the error as the
     * trailing state.
     */
    fun getDetails() {
        if (body.page == 1) {
            showLoading()
        }
        viewModel.getDetails(body) {
            dismissLoading()
            binding.refresh.isRefreshing=false
            helper.trailingLoadState = LoadState.Error(it)
        }
    }

    fun getType() {
        // Results arrive through findDistributionTypeModel; the callback is empty, so a failure
        // leaves the previous type list and label in place.
        viewModel.findDistributionType(typeBody) {

        }
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        val (year, month) = getCurrentYearMonth()
        binding.yueBtn.text = "${month}月"
        // The picker gets bare dates with the time suffixes removed. A chosen range is stored back
        // with full-day bounds in both bodies, and goes back to all types, as the type response
        // resets the button to its first entry.
        Click.viewClick(binding.yueBtn).subscribe {

            // 直接调用本地日期选择方法
            TimeSelectorDialogUtil.showRange(
                context = this,
                initialStart = body.startTime.replace(" 00:00:00", ""),
                initialEnd = body.endTime.replace(" 23:59:59", ""),
                dialogType = 3,
                timeDataList = emptyList(),
                onConfirmed = { dialog, start, end ->
                    showLoading()
                    binding.yueBtn.text = "$start 至 $end"
                    body.startTime = "$start 00:00:00"
                    body.endTime = "$end 23:59:59"
                    body.page = 1
                    body.type = null

                    typeBody.endTime = "$end 23:59:59"
                    typeBody.startTime = "$start 00:00:00"
                    getDetails()
                    getType()
                    dialog.dismiss()
                },
                onRangeInvalid = {
                    showToast("开始时间不能晚于结束时间")
                }
            )
        }
        // A refresh always returns to the current month and all types, whatever range was picked
        // before.
        binding.refresh.setOnRefreshListener {
            val (year, month) = getCurrentYearMonth()
            binding.yueBtn.setText("${month}月")
            val (startOfMonth, endOfMonth) = getFirstAndLastDayOfMonth()
            body.startTime = startOfMonth
            body.endTime = endOfMonth

            typeBody.endTime = endOfMonth
            typeBody.startTime = startOfMonth

            body.page = 1
            body.type = null
            getDetails()
            getType()
        }
        // The dialog's "全部" entry maps to a null type, the same as the all-types default, while
        // other entries send their type code. typeBody is not touched, so the counts stay those of
        // the date range.
        Click.viewClick(binding.typeBtn).subscribe {
            DetailsTypeDialog(list) {
                if (it.typeName == "全部") {
                    body.type = null
                } else {
                    body.type = it.type
                }
                binding.typeBtn.text = "${it.typeName}(${it.count})"
                body.page = 1

                getDetails()
            }.show(this)
        }
    }

    /**
     * 获取当前年份和月份
     */
    fun getCurrentYearMonth(): Pair<Int, Int> {
        val currentDate = LocalDate.now()
        return Pair(currentDate.year, currentDate.monthValue)
    }

    /**
     * 获取当前月份第一天开始和最后一天结束的时间字符串，格式为 yyyy-MM-dd HH:mm:ss
     */
    fun getFirstAndLastDayOfMonth(): Pair<String, String> {
        val currentDate = LocalDate.now()
        val firstDay = currentDate.withDayOfMonth(1)
        // lengthOfMonth gives the real last day, for example 30 for a 30-day month and 29 for
        // February in a leap year.
        val lastDay = currentDate.withDayOfMonth(currentDate.lengthOfMonth())

        // 定义日期时间格式
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        // 将第一天转换为包含时间的字符串
        val startOfMonth = firstDay.atStartOfDay().format(formatter)
        // 将最后一天转换为包含时间的字符串
        val endOfMonth = lastDay.atTime(23, 59, 59).format(formatter)

        // Both strings use the same format the month picker's time suffixes are stripped from and
        // added back to.
        return Pair(startOfMonth, endOfMonth)
    }

    /**
     * 从指定的日期字符串中提取月份信息
     */
    fun getMonthFromDateString(dateString: String): Int {
        // 获取日期部分（前10个字符）
        val datePart = dateString.substring(0, 10)
        // 解析日期字符串
        val date = LocalDate.parse(datePart)
        // Only the first ten characters are parsed as an ISO yyyy-MM-dd date, so a full
        // "yyyy-MM-dd HH:mm:ss" string works, while input shorter than ten characters throws.
        return date.monthValue
    }
}
