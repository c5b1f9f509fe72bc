/*
 * Shows a paged, checkable list of link records requested with state 1, and lets the user
 * bulk-delete checked rows or open an assignment dialog for one row. Every fetch goes through
 * getData, which writes the current page into one shared request object. Results come back through
 * the view model's LiveData observers set up in initData, not as return values. The paging object,
 * the trailing load footer and the refresh spinner must stay in step: each refresh or successful
 * delete resets paging and the footer before fetching again.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentLinkBinding
import com.lordalor.beirongassistant.ui.common.paging.PagingState
import com.lordalor.beirongassistant.ui.common.paging.PagingUiBinder
import com.lordalor.beirongassistant.ui.reportpush.dialog.AssignUserDialog
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.adapter.InvalidLinkAdapter
import com.lordalor.beirongassistant.utils.Click

class InvalidLinkFragment : BaseFragment<FragmentLinkBinding>() {
    private lateinit var helper: QuickAdapterHelper
    private val adapter = InvalidLinkAdapter()
    private val paging = PagingState(20)
    private val effectiveLinkViewModel: EffectiveLinkViewModel by viewModels()
    /**
     * One request object is reused for every fetch, and the list observer reads body.page to
     * choose between replacing and appending, so its page must match the request that produced the
     * result.
     */
    private val body = EffectiveLinkRequest()
    private val quePopupWindow2 = PopupWindow()
    /**
     * Select-all flag; it is pushed onto every loaded row when it is toggled and again whenever a
     * page arrives.
     */
    var cheacAll = false
    private lateinit var wenhao: ImageView
    override fun initBinding(): FragmentLinkBinding =
        FragmentLinkBinding.inflate(layoutInflater)

    override fun initView() {
        val context = requireContext()
        setLoadingDia(context)
        setupPopupWindow()
        binding.delLayout.visibility = View.VISIBLE
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // 滚到底触发
                    paging.next()
                    getData()
                }

                override fun onFailRetry() {
                    // 失败时页码已回滚，重试前恢复到失败的那一页
                    paging.retry()
                    getData()
                }

                override fun isAllowLoading(): Boolean =
                    // 刷新中不要自动加载更多
                    !binding.refresh.isRefreshing
            })
            .build()
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.recycler.setLayoutManager(LinearLayoutManager(context))
        binding.recycler.setAdapter(helper.adapter)
    }

    /**
     * Success is not handled here; it arrives through the effectiveLinkModel observer. On failure
     * the page is rolled back so a later onFailRetry can move forward to the same page again.
     */
    fun getData() {
        body.page = paging.page
        body.state = 1
        effectiveLinkViewModel.getEffectiveLink(body, onError = {
            binding.refresh.isRefreshing = false
            dismissLoading()
            paging.rollback() // 加载失败回滚页码
            PagingUiBinder.errorTrailing(helper, it)
            LogUtils.e(it.message)
        })
    }

    override fun initData() {
        getData()
        effectiveLinkViewModel.effectiveLinkModel.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            dismissLoading()
            // Page 1 replaces the list after a first load, refresh or delete, and later pages
            // append. For example, if page 3 brings 20 records after 40 are loaded, the list grows
            // to 60.
            if (body.page == 1) {
                adapter.submitList(it.data.records)
            } else {
                adapter.addAll(it.data.records)
            }
            // Every row, including earlier pages, is set from cheacAll, so checks toggled one by
            // one are cleared or overwritten when a new page loads.
            adapter.items.forEachIndexed { index, record ->
                if (cheacAll) {
                    record.check = true
                } else {
                    record.check = false
                }
                adapter.notifyItemChanged(index)
            }
            // Passes the loaded count and the server total, for example 60 of 65, so the footer
            // can decide whether more pages remain.
            PagingUiBinder.updateTrailingByTotal(helper, adapter.items.size, it.data.total)
            // The empty placeholder is enabled only after the first response, so it does not
            // appear before data arrives.
            adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        }
        effectiveLinkViewModel.batchDeleteModel.observe(viewLifecycleOwner) {
            dismissLoading()
            // On code 200 paging is reset and the list is fetched again from page 1.
            if (it.code == 200){
                // The reset has to come before getData so the request goes out with page 1 and the
                // observer replaces the list.
                paging.reset()
                PagingUiBinder.resetTrailing(helper)
                getData()
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        // Resetting paging first makes the response take the replace branch instead of appending.
        binding.refresh.setOnRefreshListener {
            paging.reset()
            PagingUiBinder.resetTrailing(helper)
            getData()

        }
        adapter.addOnItemChildClickListener(R.id.wenhao) { adapter, view, position ->
            wenhao = view as ImageView
            // The same popup instance is anchored to the tapped icon with fixed offsets.
            quePopupWindow2.showAsDropDown(wenhao, -680, -210)
        }
        // Toggles only this row and then refreshes the header check icon and the delete button.
        adapter.addOnItemChildClickListener(R.id.checkBtn) { adapter, view, position ->
            val record = adapter.items[position]
            record.check = !record.check
            adapter.notifyItemChanged(position)
            hasAnyCheckedItem()
        }
        adapter.addOnItemChildClickListener(R.id.assignBtns) { adapter, view, position ->
            val record = adapter.items[position]
            showLoading()
            // Looks up users for this record's id, and the dialog is built from the response data
            // only when code is 200.
            effectiveLinkViewModel.getSpecifiedUsers(record.id, request = {
                dismissLoading()
                if (it.code == 200) {
                    val assignUserModel = AssignUserDialog(it.data)
                    assignUserModel.show(requireContext())

                } else {
                    showToast(it.msg)
                }
            }, onError = {
                dismissLoading()
            })

        }
        // Flips the flag and writes it to every loaded row, then updates the header and the delete
        // button.
        Click.viewClick(binding.checkLayout).subscribe {
            cheacAll = !cheacAll
            adapter.items.forEachIndexed { index, effectiveData ->
                effectiveData.check = cheacAll
                adapter.notifyItemChanged(index)
            }
            hasAnyCheckedItem()
        }

        Click.viewClick(binding.delBtn).subscribe {
            // Collects the ids of checked rows. With none checked, a toast is shown and no request
            // is sent; the result arrives in the batchDeleteModel observer.
            var ids = arrayListOf<String>()

            adapter.items.forEachIndexed { index, effectiveData ->
                if (effectiveData.check) {
                    ids.add(effectiveData.id)
                }
            }

            if (ids.isNotEmpty()) {
                showLoading()
                effectiveLinkViewModel.batchDelete(ids, onError = {
                    dismissLoading()
                })
            } else {
                showToast("请选择要删除的链接")
            }
        }
    }

    /**
     * Returns nothing. The header icon follows isAllChecked, and the delete button background
     * follows whether at least one row is checked.
     */
    fun hasAnyCheckedItem() {
        if (isAllChecked()) {
            binding.checkBtn.setImageResource(R.mipmap.icon_checked)
        } else {
            binding.checkBtn.setImageResource(R.mipmap.icon_unchecked)
        }
        var checkItem: Boolean = false
        for (item in adapter.items) {
            if (item.check) {
                checkItem = true
                break
            }
        }
        if (checkItem) {
            binding.delBtn.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.delBtn.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    /**
     * Stops at the first unchecked row. An empty list returns true because the loop never runs.
     */
    fun isAllChecked(): Boolean {
        var check: Boolean = true
        for (item in adapter.items) {
            if (!item.check) {
                check = false
                break
            }
        }
        return check
    }

    private fun setupPopupWindow() {
        // The content is inflated once here and reused by every question-icon tap.
        quePopupWindow2.contentView = layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.width = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow2.isFocusable = true
    }
}
