/*
 * Lets the user switch message notifications on or off, either for every message type at once or
 * one type at a time, and keeps the screen matched to the server. Each change builds a
 * MessageSetBody and calls viewModel.messageSet. On code 200 the messageSetModel observer re-runs
 * the query through showSetUI. The messageSetQueryModel observer then refills the adapter and
 * redraws openBtn. openNotification is the shared state that decides what a tap on openBtn does;
 * it is recomputed from the rows after each successful query and also set in showNotification.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.mv.body.MessageSetBody
import com.lordalor.beirongassistant.bui.home.mv.body.msgUserSetVoList
import com.lordalor.beirongassistant.bui.home.mv.model.MessageSetQueryModel
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.MessageViewModel
import com.lordalor.beirongassistant.bui.main.MessagePermissionDialog
import com.lordalor.beirongassistant.bui.my.dialog.MessageCloseDialog
import com.lordalor.beirongassistant.bui.my.dialog.MessageHihtDialog
import com.lordalor.beirongassistant.databinding.ActivityMessageSetBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper

/**
 * 消息设置
 */
class MessageSetActivity : BaseActivity<ActivityMessageSetBinding>() {

    /**
     * True when at least one row has isClose "Y"; a tap on openBtn then takes the turn-off path
     * instead of the turn-on path.
     */
    private var openNotification = false

    private val viewModel : MessageViewModel by viewModels()

    /**
     * Holds the queried rows; setAllNotification builds its request from these same rows, so it
     * sends one entry per row from the last successful query.
     */
    private val adapter = MessageSetAdapter()

    override fun initBinding(): ActivityMessageSetBinding = ActivityMessageSetBinding.inflate(layoutInflater)

    override fun initView() {

        binding.titleLayout.tvTitle.text = "消息设置"

        binding.setList.layoutManager = LinearLayoutManager(this@MessageSetActivity)
        binding.setList.adapter = adapter

    }

    override fun initData() {

        // Called before any showLoading in this class, so the loading dialog is set up before
        // showSetUI shows it.
        setLoadingDia(this)

        // Without notification permission no query runs, so the list stays hidden and empty and
        // openBtn shows icon_message_off.
        if (AppPermissionHelper.isNotificationGranted(this)){
            showSetUI()
        }else{
            binding.listLayout.visibility = View.GONE
            binding.openBtn.setImageResource(R.mipmap.icon_message_off)
        }

        viewModel.messageSetQueryModel.observe(this){ model->
            dismissLoading()
            // A non-200 response only clears loading and leaves the previous rows and icon as they
            // were.
            if (model.code == 200){
                adapter.submitList(model.data)
                // For example, rows with isClose "N", "Y", "N" give true, so openBtn shows
                // icon_message_no and the list appears; only all "N" or an empty list gives false.
                openNotification = adapter.items.any { it.isClose == "Y" }
                if (openNotification){
                    binding.openBtn.setImageResource(R.mipmap.icon_message_no)
                    binding.listLayout.visibility = View.VISIBLE
                }else{
                    binding.listLayout.visibility = View.GONE
                    binding.openBtn.setImageResource(R.mipmap.icon_message_off)
                }
            }
        }

        // After a successful write the rows are fetched again rather than patched locally, so the
        // screen shows what the server stored; the query observer then clears the new loading
        // state.
        viewModel.messageSetModel.observe(this){ model->
            if (model.code == 200){
                showSetUI()
            }else{
                dismissLoading()
            }
        }
    }

    fun showSetUI(){
        showLoading()
        // This lambda runs only on failure; a successful result arrives through
        // messageSetQueryModel.
        viewModel.messageSetQuery {
            // 失败回调：关闭加载
            dismissLoading()
        }
    }
    /**
     * Both permission callbacks call this method, so the outcome depends on the re-checked
     * permission, not on which callback fired: if granted, every row is sent as "Y", otherwise as
     * "N".
     */
    fun showNotification(){
        if (AppPermissionHelper.isNotificationGranted(this)){//打开全局通知
            openNotification = true
            setAllNotification("Y")
        }else{//关闭全局通知
            openNotification = false
            setAllNotification("N")
        }
    }

    override fun initEvent() {

        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }

        //全局通知开关
        Click.viewClick(binding.openBtn).subscribe {

            // In the off state, a user without permission goes through MessagePermissionDialog and
            // the system request first; with permission, all rows are set to "Y" straight away.
            if (!openNotification){

                if (!AppPermissionHelper.isNotificationGranted(this)){

                    MessagePermissionDialog(){
                        openPermissions()
                    }.show(this)

                }else{
                    setAllNotification("Y")
                }

            }else{
                // In the on state, all rows become "N" only after MessageHihtDialog confirms.
                MessageHihtDialog {
                    setAllNotification("N")
                }.show(this)
            }

        }

        //单个状态开关
        adapter.addOnItemChildClickListener(R.id.dataStatus){ _, _, position ->
            val model = adapter.items[position]
            // Switching a row from "Y" to "N" needs confirmation in MessageCloseDialog, while "N"
            // to "Y" is sent at once. The row object is changed in place before the request, and
            // the list is replaced when the re-query succeeds.
            if (model.isClose == "Y"){

                MessageCloseDialog(model){
                    model.isClose = "N"
                    setNotification(model)
                }.show(this)

            }else{
                model.isClose = "Y"
                setNotification(model)
            }
        }

    }

    //消息设置
    fun setNotification(model: MessageSetQueryModel){

        val bodyModel = MessageSetBody()
        val voList = msgUserSetVoList()

        // Only the analytics event depends on msgTypeName: each case records one id for the new
        // value "Y" and another otherwise. A name not listed here records nothing but is still
        // sent.
        when(model.msgTypeName){

            "会员升级" -> {

                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0030")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0029")
                }

            }
            "邀请下级" -> {

                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0028")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0027")
                }

            }
            "文章推送" -> {

                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0022")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0021")
                }

            }
            "公告发布" -> {

                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0024")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0023")
                }

            }
            "报告状态" -> {

                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0026")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0025")
                }

            }
            "其他" -> {
                if (model.isClose == "Y"){
                    recordClick(null, "", "", "", "", "Page_0007", "function_0032")
                }else{
                    recordClick(null, "", "", "", "", "Page_0007", "function_0031")
                }
            }

        }

        // The body carries only this one type, with its new isClose value.
        voList.msgTypeName = model.msgTypeName
        voList.msgTypeId = model.msgTypeId
        voList.isClose = model.isClose
        bodyModel.msgUserSetVoList.add(voList)

        showLoading()
        viewModel.messageSet(bodyModel){
            dismissLoading()
        }
    }

    //全局消息设置
    fun setAllNotification(type : String){

        // Any value other than "Y" records the second event, but it is still written as isClose
        // for every row.
        if (type == "Y"){
            recordClick(null, "", "", "", "", "Page_0007", "function_0020")
        }else{
            recordClick(null, "", "", "", "", "Page_0007", "function_0019")
        }

        val bodyModel = MessageSetBody()

        val list = arrayListOf<msgUserSetVoList>()

        // The id and name come from each row, but isClose comes from type, so every entry gets the
        // same value.
        for (model in adapter.items) {

            val voList = msgUserSetVoList()
            voList.msgTypeName = model.msgTypeName
            voList.msgTypeId = model.msgTypeId
            voList.isClose = type

            list.add(voList)
        }

        bodyModel.msgUserSetVoList = list

        showLoading()
        viewModel.messageSet(bodyModel){
            dismissLoading()
        }
    }


    //打开通知栏权限
    fun openPermissions(){
        // Both outcomes go on to showNotification, which checks the permission again itself.
        AppPermissionHelper.requestNotification(this,object : OnPermissionCallback{
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                showNotification()
            }

            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                showNotification()
            }

        })
    }


}
