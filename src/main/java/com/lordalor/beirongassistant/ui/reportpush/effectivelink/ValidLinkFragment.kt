/*
 * Shows a paged list of links requested with state 0 and lets the user act on each row. Each page
 * request goes through getData into the view model; failures come back through a callback there,
 * and successful pages arrive through the observed effectiveLinkModel, which replaces or extends
 * the list. PagingState is shared between load-more, retry, pull-to-refresh and both result paths.
 * Row buttons stop a link (a confirm dialog, then row removal when isStopSuccess reports 200),
 * share it, list its assigned users, or show a help popup.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.PromotionalActivity
import com.lordalor.beirongassistant.databinding.FragmentLinkBinding
import com.lordalor.beirongassistant.ui.common.paging.PagingState
import com.lordalor.beirongassistant.ui.common.paging.PagingUiBinder
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.reportpush.dialog.AssignUserDialog
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.adapter.EffectiveLinkAdapter

class ValidLinkFragment : BaseFragment<FragmentLinkBinding>() {
    private val adapter = EffectiveLinkAdapter()
    private val effectiveLinkViewModel by viewModels<EffectiveLinkViewModel>()
    /**
     * One request object is reused for every page, and getData overwrites its page and state
     * before each call.
     */
    private val body = EffectiveLinkRequest()
    private val paging = PagingState(20)
    /**
     * Set by the stop-button click, then read by the confirm dialog to choose the id and by the
     * isStopSuccess observer to remove the row.
     */
    private var position = 0
    /**
     * Gates the isStopSuccess observer so it only acts on a result that follows a confirmed stop.
     * A value LiveData redelivers to a new observer is ignored while this is false.
     */
    private var stopPending = false
    private lateinit var helper: QuickAdapterHelper
    private lateinit var wenhao: ImageView
    private val quePopupWindow2 = PopupWindow()

    override fun initBinding(): FragmentLinkBinding =
        FragmentLinkBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(requireContext())
        binding.delLayout.visibility = View.GONE

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page is advanced before the request, and the failure callback in getData
                    // rolls it back.
                    paging.next()
                    getData()
                }

                override fun onFailRetry() {
                    // Returns to the failed page only if it was rolled back.
                    paging.retry()
                    getData()
                }

                override fun isAllowLoading() = !binding.refresh.isRefreshing
            })
            .build()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = helper.adapter
        // Reset before the first load so the first response counts as the first page and replaces
        // the list.
        paging.reset()
        getData()
    }
    fun getData(){
        body.page = paging.page
        body.state = 0
        LogUtils.e("请求当前列表数量" + adapter.items.size +"------------"+Gson().toJson(body))
        // Only failures are handled in this lambda; a successful page is delivered through the
        // effectiveLinkModel observer in initData.
        effectiveLinkViewModel.getEffectiveLink(body,{
            binding.refresh.isRefreshing = false
            dismissLoading()
            // Undoes the page step taken by onLoad, so the next retry asks for the same page
            // again.
            paging.rollback()
            PagingUiBinder.errorTrailing(helper,it)
            LogUtils.e(it.message)
        })
    }
    override fun initData() {
        setupPopupWindow()
        effectiveLinkViewModel.effectiveLinkModel.observe(viewLifecycleOwner, {
            binding.refresh.isRefreshing = false
            dismissLoading()
            if (it.code == 200) {
                // The first page replaces the items, and later pages are appended. The trailing
                // footer then gets the loaded count and the server total to decide whether more
                // can load.
                if (paging.isFirstPage()) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                PagingUiBinder.updateTrailingByTotal(helper, adapter.items.size, it.data.total)

            } else {
                PagingUiBinder.errorTrailing(helper, Exception(it.msg))
            }
            for (record in adapter.items) {
                LogUtils.e("报告列表"+Gson().toJson(record))
            }
            // Set after every response, so an empty first page shows the empty layout.
            adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        })
        effectiveLinkViewModel.isStopSuccess.observe(viewLifecycleOwner) {
            if (!stopPending) return@observe
            stopPending = false
            dismissLoading()
            if (it.code == 200) {
                // Removes the row whose position was captured when its stop button was tapped.
                adapter.removeAt(position)
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        adapter.addOnItemChildClickListener(R.id.tv_stop) { _, _, position1 ->
            position = position1
            showConfirmDialog()
        }
        binding.refresh.setOnRefreshListener {
            // Paging and the trailing footer are both reset before reloading, so the response
            // replaces the list instead of being appended.
            paging.reset()
            PagingUiBinder.resetTrailing(helper)
            getData()
        }
        adapter.addOnItemChildClickListener(R.id.tv_share) { _, _, position1 ->
            val data = adapter.items.get(position1)
            val intent = Intent(requireContext(), PromotionalActivity::class.java)
            // minorId is sent only for enterprise reports; the template ids are passed as strings.
            if (data.isEnterpriseReport == "Y") {
                intent.putExtra("minorId", data.subTemplateId.toString())
            }
            intent.putExtra("url", data.url)
            intent.putExtra("companyId", data.templateId.toString())
            intent.putExtra("id", data.id)
            ActivityUtils.startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.assignBtns) { _, _, position ->
            val record = adapter.items.get(position)
            showLoading()
            // The first callback receives the response and the second runs on failure, where it
            // only hides the loading dialog.
            effectiveLinkViewModel.getSpecifiedUsers(record.id, {
                dismissLoading()
                if (it.code == 200) {
                    AssignUserDialog(it.data).show(requireContext())
                } else {
                    showToast(it.msg)
                }
            }, {
                dismissLoading()
            })
        }
        adapter.addOnItemChildClickListener(R.id.wenhao)  { _, view, _ ->
             wenhao = view as ImageView
            // The popup drops down from the tapped icon, shifted 680 px left and 210 px up from
            // its default position.
            quePopupWindow2.showAsDropDown(wenhao,-680, -210)
        }
    }
    private fun setupPopupWindow(){
        quePopupWindow2.contentView = layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.width = WindowManager.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes input focus while it is shown.
        quePopupWindow2.isFocusable = true
    }
    private fun showConfirmDialog() {
        ConfirmDialog.Builder(requireContext())
            .title("温馨提示")
            .content(getString(R.string.effective_link_stop_push_dialog))
            .setConfirmBackColor(R.drawable.shape_ff4d4f_21dp)
            .setOnCancelListener(object : ConfirmDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    // Set before the call so the observer accepts the coming result; the failure
                    // lambda clears it again.
                    stopPending = true
                    effectiveLinkViewModel.stopGenerate(
                        StopGenerateRequest(adapter.items.get(position).id)
                    ) {
                        stopPending = false
                        dismissLoading()
                        LogUtils.e(it.message)
                    }
                }
            }).create().show()
    }
}
