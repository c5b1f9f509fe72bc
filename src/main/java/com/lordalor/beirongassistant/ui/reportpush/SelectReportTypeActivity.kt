/*
 * Lets the user pick one report type from a list passed in by intent and sends the choice back
 * over EventBus. initData fills the list from the "report" JSON extra and marks the entry whose id
 * matches the "model" extra. Tapping a row moves the mark through setSelect, and each flag change
 * is followed by notifyDataSetChanged so the adapter redraws. The right title button posts a
 * ReportPushEvent with the current model and the caller's "type" extra, then closes.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivitySelectReportTypeBinding
import org.greenrobot.eventbus.EventBus

class SelectReportTypeActivity :BaseActivity<ActivitySelectReportTypeBinding>() {
    private var adapter: SelectReportTypeAdapter? = null
    /**
     * Handed to the adapter in initView and later filled and flagged in place, so the adapter is
     * refreshed rather than rebuilt.
     */
    private var list:MutableList<ReportPushModel> = mutableListOf()
    private var isSelect = true
    private var model:ReportPushModel? = null
    override fun initBinding(): ActivitySelectReportTypeBinding = ActivitySelectReportTypeBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "选择报告类型"
        binding.clTitle.ivBack.visibility = View.GONE
        binding.clTitle.tvLeft.visibility = View.VISIBLE
        binding.clTitle.tvRight.visibility = View.VISIBLE
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvType.layoutManager = manager
        adapter = SelectReportTypeAdapter(list)
        binding.rvType.adapter = adapter

    }

    override fun initData() {
        val  isHaveReport = intent.getBooleanExtra("isHaveReport",false)
        if(isHaveReport) {
            binding.llEmpty.visibility = View.GONE
            val report = intent.getStringExtra("report")
            model = intent.getSerializableExtra("model") as ReportPushModel
            if(!report.isNullOrEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<ReportPushModel>>() {}.type
                list.addAll(gson.fromJson<List<ReportPushModel>>(report, type))
                // Mark the entry matching the passed-in model as selected
                for (i in 0 until list.size) {
                    // For ids 3, 5 and 7 and a model id of 5, only index 1 is flagged, and model
                    // becomes that list element instead of the deserialized extra.
                    if (list[i].id == model!!.id) {
                        list[i].isSelect = true
                        model = list[i]
                    } else {
                        list[i].isSelect = false
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }else {
            // Without a report the list stays empty and only the empty placeholder shows.
            binding.llEmpty.visibility = View.VISIBLE
        }

    }

    override fun initEvent() {
        binding.clTitle.tvLeft.setOnClickListener {
            finish()
        }
        binding.clTitle.tvRight.setOnClickListener {
            if(isSelect) {
                // The type extra falls back to -1 when the caller sent none.
                EventBus.getDefault().post(ReportPushEvent(Content.GET_REPORT_NAME,model,null,intent.getIntExtra("type", -1)))
                finish()
            }else {
                showToast(this,"请选择报告类型")
            }

        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            setSelect(position)
        }
    }

    /**
     * Clears every flag before setting the tapped one, so at most one row shows the check mark.
     */
    private fun setSelect(position:Int) {
        for (i in 0 until list.size) {
            list[i].isSelect = false
        }
        list[position].isSelect = true
        isSelect = true
        model = list[position]
        adapter?.notifyDataSetChanged()
    }

}
