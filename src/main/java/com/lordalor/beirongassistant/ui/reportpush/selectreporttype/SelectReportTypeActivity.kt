/*
 * Lets the user pick one report type from a list handed over by the caller and sends the choice
 * back over EventBus. initData decodes the JSON list from the intent and marks the entry whose id
 * matches the incoming model. Row taps and the guidance dialog both go through setSelect, and the
 * right title button runs select, which posts the chosen model and closes the screen.
 */
package com.lordalor.beirongassistant.ui.reportpush.selectreporttype

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivitySelectReportTypeBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPushEvent
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.dialog.SelectReportCheckGuidanceDialog
import com.lordalor.beirongassistant.ui.reportpush.dialog.SelectReportTypeGuidanceDialog
import org.greenrobot.eventbus.EventBus

/**
 * 选择报告类型
 */
class SelectReportTypeActivity : BaseActivity<ActivitySelectReportTypeBinding>() {
    private var adapter: SelectReportTypeAdapter? = null
    /**
     * The currently chosen type. After initData or setSelect it points at an element of list
     * rather than at the intent copy, so the posted event carries that list entry.
     */
    private var model: ReportPushModel? = null
    private val list: MutableList<ReportPushModel> = ArrayList() //临时存放来自ReportPushModel的报告类型
    private var isSelect: Boolean = true//是否选择了报告类型


    override fun initBinding(): ActivitySelectReportTypeBinding {
        return ActivitySelectReportTypeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "选择报告类型"
        binding.clTitle.ivBack.visibility = View.GONE
        binding.clTitle.tvLeft.visibility = View.VISIBLE
        binding.clTitle.tvRight.visibility = View.VISIBLE
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvType.layoutManager = manager
        adapter = SelectReportTypeAdapter(list)

        // The guidance dialogs appear only while the boolean under this key in the "dialog"
        // preferences is false, which is the default when it is absent. The first dialog returns a
        // position that goes through setSelect, and the check dialog then confirms through select.
        if (!SPUtils.getInstance("dialog", 10000).getBoolean("SelectReportTypeGuidance")) {
            SelectReportTypeGuidanceDialog(list) {
                setSelect(it)
                SelectReportCheckGuidanceDialog {
                    select()
                }.show(this@SelectReportTypeActivity)
            }.show(this)
        }
        binding.rvType.adapter = adapter
    }

    override fun initData() {
        if (intent.getBooleanExtra("isHaveReport", false)) {
            binding.llEmpty.visibility = View.GONE
            val report = intent.getStringExtra("report")
            model = intent.getSerializableExtra("model") as ReportPushModel
            if (!report.isNullOrEmpty()) {
                list.addAll(Gson().fromJson(report, object : TypeToken<List<ReportPushModel>>() {}.type))
                // Keeps exactly one entry selected. For example, ids [3, 5, 7] with an incoming
                // model id of 5 mark only the second entry and make model point at it. If no id
                // matches, no entry is marked and model stays the intent copy.
                for (i in list.indices) {
                    if (list[i].id == model!!.id) {
                        list[i].isSelect = true
                        model = list[i]
                    } else {
                        list[i].isSelect = false
                    }
                }
                adapter?.notifyDataSetChanged()
                LogUtils.e("当前界面数据" + Gson().toJson(list))
            }
        } else {
            binding.llEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 选择报告类型确定按钮
     */
    fun select() {
        // model?.id.toString() gives the text "null" when no model is set.
        recordClick(400013, model?.id.toString())
        // An empty list means there was nothing to choose, so the screen closes without posting
        // anything.
        if (list.isNotEmpty()) {
            if (isSelect) {
                // The event carries the chosen model and the caller's "type" extra, or -1 if the
                // caller did not supply it.
                EventBus.getDefault().post(ReportPushEvent(Content.GET_REPORT_NAME, model, null, intent.getIntExtra("type", -1)))
                finish()
            } else {
                showToast(this, "请选择报告类型")
            }
        } else {
            finish()
        }
    }

    override fun initEvent() {
        binding.clTitle.tvLeft.setOnClickListener {
            finish()
        }
        binding.clTitle.tvRight.setOnClickListener {
            select()
        }
        adapter?.setOnItemClickListener { _, _, position -> setSelect(position) }
    }

    /**
     * Clears every flag before setting one, so at most one row shows the tick; a position outside
     * list throws.
     */
    private fun setSelect(position: Int) {
        for (i in list.indices) {
            list[i].isSelect = false
        }
        list[position].isSelect = true
        this.isSelect = true
        model = list[position]
        adapter?.notifyDataSetChanged()
    }




}
