/*
 * Shows a pull-to-refresh list of reports, lets the user tick single rows or all rows, and submits
 * one report or every ticked report through ReportViewModel. getData asks the view model for
 * reports with argument 1, and the unReport observer puts the result into the adapter. The row
 * button calls submitMandate and the allApply button calls submitMandates; the observed
 * mandateSucceed result then either opens AuthorizeDialog or shows its message. The dialog's
 * callback reloads the list and posts MandateSucceedEvent on EventBus. Selection lives in each
 * adapter item's check field, and checkList rebuilds the footer button and the select-all icon
 * from it after each change.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.adapter.UnWangnaReportAdapter
import com.lordalor.beirongassistant.bui.home.dialog.AuthorizeDialog
import com.lordalor.beirongassistant.bui.home.event.MandateSucceedEvent
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.FragmentUnWangnaReportBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import org.greenrobot.eventbus.EventBus

/**
 * 未授权的报告列表
 */
class UnWangnaReportFragment() : BaseFragment<FragmentUnWangnaReportBinding>() {
    // The user info lives in the arguments, so a fragment the system recreates keeps it.
    constructor(userInfo: UserInfoModel) : this() { arguments = Bundle().apply { putSerializable("userInfo", userInfo) } }
    /**
     * Reads the user back from the arguments on each access; requireArguments throws if the
     * fragment was made with the no-argument constructor and no arguments were set.
     */
    val userInfo: UserInfoModel get() = requireArguments().getSerializable("userInfo") as UserInfoModel
    private val adapter = UnWangnaReportAdapter()
    private val viewModel by viewModels<ReportViewModel>()
    override fun initBinding(): FragmentUnWangnaReportBinding {
       return FragmentUnWangnaReportBinding.inflate(layoutInflater)
    }
    override fun initView() {
        setLoadingDia(requireContext())
        adapter.setEmptyViewLayout(requireContext(),R.layout.layout_adapter_null)
        adapter.isEmptyViewEnable = true
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        getData()
    }

    fun getData() {
        // Both this callback and the unReport observer stop the refresh spinner.
        viewModel.getReport(requireContext(),1){
            binding.refresh.isRefreshing=false
        }
    }

    override fun initData() {
        viewModel.unReport.observe(viewLifecycleOwner){
            binding.refresh.isRefreshing=false
            // Only code 200 replaces the list; any other code leaves the rows already shown.
            when(it.code){
                200->{
                    adapter.submitList(it.data)
                }
            }
        }
        viewModel.mandateSucceed.observe(viewLifecycleOwner){
            // Closes the loading dialog that the click handlers open before they submit.
            dismissLoading()
            when(it.code){
                200->{
                    val authorizeDialog = AuthorizeDialog() {
                        // Reloading the list removes the reports that were just submitted, if the
                        // server no longer returns them.
                        getData()
                        EventBus.getDefault().post(MandateSucceedEvent())
                    }
                    authorizeDialog.show(requireContext())
                }
                else->{
                    showToast(it.msg)
                }
            }
        }
    }

    override fun initEvent() {
        binding.refresh.setOnRefreshListener {
            getData()
        }
        adapter.addOnItemChildClickListener(R.id.reportExamples){_, _, i ->
            val item = adapter.getItem(i)
            recordClick(500038)
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("isReport", true)
            // The `!!` throws if the adapter has no item at the clicked position.
            intent.putExtra("report", item!!.exampleUrl)
            startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.btn){_, _, i ->
            val model = adapter.getItem(i)!!
            recordClick(500037, model.id.toString(), "", "Page_0003", "function_0010")
            showLoading()
            viewModel.submitMandate(requireContext(),model.id.toString()){
                dismissLoading()
            }
        }
        // Select-all toggles the selection. If every item is already checked, all are unchecked;
        // otherwise all are checked. For example, with 2 of 3 rows checked, all 3 become checked.
        // With an empty list, 0 equals 0, so the first branch runs and its loop does nothing.
        Click.viewClicks(arrayOf<View>(binding.allCheckImage,binding.allText)).subscribe{
            val list = adapter.items
            val checkList = ArrayList<String>()
            for (i in list.indices){
                if (list[i].check)checkList.add(list[i].id.toString())
            }
            // 全部选中
            if (checkList.size == list.size){
                for (j in list.indices)list[j].check = false
            }else{
                for (j in list.indices)list[j].check = true
            }
            // The whole list is redrawn because every row's check state may have changed.
            adapter.notifyDataSetChanged()
            checkList()
        }
        adapter.addOnItemChildClickListener(R.id.checkImage) { _, _, i ->
            val model = adapter.getItem(i)
            // Flips this row's check state and redraws only that row before the footer is updated.
            if (model!!.check) model.check = false else model.check = true
            adapter.notifyItemChanged(i)
            checkList()
        }
        Click.viewClick(binding.allApply).subscribe{
            // 提交所有选中的报告
            val list = adapter.items
            val checkList = ArrayList<String>()
            for (i in list.indices){
                if (list[i].check)checkList.add(list[i].id.toString())
            }
            // Submitting is refused with a toast when no row is checked.
            if (checkList.isEmpty()){
                showToast("请选择报告")
                return@subscribe
            }
            recordClick(500037)
            showLoading()
            viewModel.submitMandates(checkList){
                dismissLoading()
            }
        }
    }

    /**
     * Updates the footer from the adapter items. An empty list returns early and leaves the
     * current images as they are. The button gets the active background if any row is checked, and
     * the select-all icon shows as checked only when every row is. For example, with 2 of 3 rows
     * checked, the button is active but the select-all icon is unchecked.
     */
    fun checkList(){
        val checkList = ArrayList<String>()
        val list = adapter.items
        for (i in list.indices){
            if (list[i].check)checkList.add(list[i].id.toString())
        }
        if (list.isEmpty())return
        if (checkList.isNotEmpty()){
            binding.allApply.setBackgroundResource(R.drawable.back_bacome_super_agent_button_next)
        }else{
            binding.allApply.setBackgroundResource(R.drawable.back_login_button_not_input)
        }
        if (checkList.size == list.size){
            binding.allCheckImage.setImageResource(R.mipmap.icon_checked)
        }else{
            binding.allCheckImage.setImageResource(R.mipmap.icon_b_unwangna_uncheck)
        }
    }
}
