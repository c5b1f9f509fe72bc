/*
 * Shows the signed-in user's invite records as a paged list, split into successful and failed
 * invites. The list can be narrowed by keyword and, on the success tab only, by a date range.
 * Every trigger sets page and calls getList: opening the screen, switching tabs, searching,
 * picking dates, pull-to-refresh, scrolling to the end and retrying. getList builds a
 * PartnerRequest for PartnerViewModel, and the result comes back through the partnerModelList
 * observer in initData. That observer replaces the list on page 1, appends on later pages and then
 * sets the trailing footer state. A non-200 response or the request's error callback both put the
 * footer into its error state.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentInviteRecordBinding
import com.lordalor.beirongassistant.ui.partner.PartnerRequest
import com.lordalor.beirongassistant.ui.partner.PartnerViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil

class InviteRecordFragment : BaseFragment<FragmentInviteRecordBinding>() {
    private val adapter = InviteRecordAdapter()
    /**
     * This is a 1-based page number. The observer reads it when a response arrives to choose
     * between replacing and appending, so it must be set before getList is called.
     */
    var page = 1
    /**
     * Selects the tab. It is sent as inviteFlag and passed to the adapter with each response.
     */
    private var isInviteSuccess = true
    /**
     * These are date-only strings from the range dialog, and null means no date filter. setInvite
     * clears both values.
     */
    var inviteTimeStart: String? = null
    var inviteTimeEnd: String? = null
    private lateinit var helper: QuickAdapterHelper
    private val partnerViewModel: PartnerViewModel by viewModels()
    override fun initBinding(): FragmentInviteRecordBinding {
        return FragmentInviteRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        page = 1
        // The first request runs before helper is built, which is why getList checks that helper
        // is initialized before touching the footer.
        getList()
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // A retry restarts from page 1 rather than asking again for the page that failed.
                override fun onFailRetry() {
                    page = 1
                    getList()
                }

                // The page is incremented before the call so the request asks for the next page.
                override fun onLoad() {
                    page++
                    getList()
                }

                // This blocks footer loading while a pull-to-refresh is running, so a page-1
                // reload and a next-page append do not overlap.
                override fun isAllowLoading(): Boolean {
                    return !binding.smartRefresh.isRefreshing
                }

            }).build()
        // With zero preload distance, loading starts only when the end of the list is reached.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.rvRecord.layoutManager = LinearLayoutManager(context)
        binding.rvRecord.adapter = helper.adapter
        setInvite()
    }

    override fun initData() {
        partnerViewModel.partnerModelList.observe(viewLifecycleOwner) {
            dismissLoading()
            adapter.setInviteSuccess(isInviteSuccess)
            if (it.code == 200) {

                binding.smartRefresh.isRefreshing = false
                // For example, a response for page 2 is added after the rows already shown.
                if (page == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                // Suppose total is 25. After 20 rows the footer stays loadable (false), and at 25
                // rows it shows the end (true). On an empty list the footer keeps the state
                // getList set, which is None on page 1.
                if (adapter.items.isNotEmpty()) {
                    if (adapter.items.size >= it.data.total) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            } else {
                showToast(it.msg)
                binding.smartRefresh.isRefreshing = false
                // A refused page shows the retry footer instead of loading on.
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
            // The empty placeholder is enabled only once the first response has arrived, so it
            // does not flash before data loads.
            adapter.setEmptyViewLayout(
                requireContext(),
                R.layout.layout_adapter_null
            )//使用自定义xml布局
            adapter.isEmptyViewEnable = true
        }
    }

    override fun initEvent() {
        // Tapping the tab that is already active does nothing. On a switch, the search text is
        // cleared and setInvite resets the date range before getList, so the new tab starts
        // unfiltered.
        Click.viewClick(binding.tvInviteSuccess).subscribe {
            if (!isInviteSuccess) {
                isInviteSuccess = true
                binding.editSearch.setText("")
                setInvite()
                page = 1
                getList()
                recordClick(400105)
            }
        }
        Click.viewClick(binding.tvInviteFail).subscribe {
            if (isInviteSuccess) {
                isInviteSuccess = false
                binding.editSearch.setText("")
                setInvite()
                page = 1
                getList()
                recordClick(400106)
            }
        }
        binding.tvCustomTime.setOnClickListener {
            // The dialog opens on the last confirmed range, or on the utility's default range when
            // none has been picked.
            val (defStart, defEnd) = TimeSelectorDialogUtil.defaultWeekRangeToToday()
            TimeSelectorDialogUtil.showRange(
                context = requireContext(),
                initialStart = inviteTimeStart ?: defStart,
                initialEnd = inviteTimeEnd ?: defEnd,
                dialogType = 4,
                timeDataList = emptyList(),
                onConfirmed = { d, startData, endData ->
                    inviteTimeStart = startData
                    inviteTimeEnd = endData
                    binding.tvCustomTime.text = "$startData 至 $endData"
                    page = 1
                    getList()
                    d.dismiss()
                },
                onRangeInvalid = {
                    showToast("开始时间不能晚于结束时间")
                }
            )
        }
        binding.editSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            // When the action comes from a hardware key, only key-down runs the query, so key-up
            // does not send a second request.
            if (event != null && event.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            }
            KeyboardUtils.hideSoftInput(requireActivity())
            page = 1
            getList()
            true
        }
        binding.ivSearch.setOnClickListener {
            // 点放大镜：收键盘 并 发起查询
            KeyboardUtils.hideSoftInput(requireActivity())
            page = 1
            getList()
        }
        // Opens the detail screen for the tapped row, passing that record's userId and
        // companyName.
        adapter.addOnItemChildClickListener(R.id.tv_detail) { adapter, view, position ->
            val data = adapter.items[position]
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra("userId", data.userId)
            intent.putExtra("name", data.companyName)
            startActivity(intent)
        }
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            getList()
        }
    }

    /**
     * On page 1 this resets the footer and shows the loading dialog. Later pages show progress
     * through the footer instead. The keyword is trimmed and becomes an empty string when there is
     * no text.
     */
    fun getList() {
        if (page == 1) {
            if (this::helper.isInitialized) {
                helper.trailingLoadState = LoadState.None
            }
            showLoading()
        }
        var request = PartnerRequest()
        request.userId = SpUtils.getString(context, "userId", "")
        request.inviteFlag = isInviteSuccess
        request.pageNumber = page
        request.keyword = binding.editSearch.text?.toString()?.trim() ?: ""
        // The range is sent only on the success tab and only when both ends are set. A start of S
        // becomes "S 00:00:00" and an end of E becomes "E 23:59:59", so both whole days are
        // covered.
        if (isInviteSuccess && !inviteTimeStart.isNullOrBlank() && !inviteTimeEnd.isNullOrBlank()) {
            request.inviteStartTime = "${inviteTimeStart} 00:00:00"
            request.inviteEndTime = "${inviteTimeEnd} 23:59:59"
        } else {
            request.inviteStartTime = null
            request.inviteEndTime = null
        }
        // This callback handles a failed request: it clears both spinners and puts the footer into
        // its error state, offering retry.
        partnerViewModel.getMyPartner(request) {
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it)
        }
    }

    /**
     * Styles the two tabs, sets the search hint, and shows the time picker only for successful
     * invites. It also resets the range and its label, so callers must follow it with getList to
     * refetch.
     */
    private fun setInvite() {
        binding.tvCustomTime.visibility = if (isInviteSuccess) View.VISIBLE else View.GONE
        if (isInviteSuccess) {
            binding.tvInviteSuccess.setTextColor(resources.getColor(R.color.white))
            binding.tvInviteSuccess.setBackgroundResource(R.drawable.back_invite_record_left_btn_click)
            binding.tvInviteFail.setTextColor(resources.getColor(R.color.text_656E7D))
            binding.tvInviteFail.setBackgroundResource(R.drawable.back_invite_record_right_btn_unclick)
            binding.editSearch.setHint("输入推广方ID/企业名称/手机号查找")
        } else {
            binding.tvInviteSuccess.setTextColor(resources.getColor(R.color.text_656E7D))
            binding.tvInviteSuccess.setBackgroundResource(R.drawable.back_invite_record_left_btn_unclick)
            binding.tvInviteFail.setTextColor(resources.getColor(R.color.white))
            binding.tvInviteFail.setBackgroundResource(R.drawable.back_invite_record_right_btn_click)
            binding.editSearch.setHint("输入名称，手机号查找")
        }
        binding.tvCustomTime.text = "自定义时间"
        inviteTimeStart = null
        inviteTimeEnd = null
    }
}
