/*
 * Shows a report query screen whose numeric "type" extra decides where the template id comes from,
 * then loads that template and hosts ReportQueryFragment with it. initView stores the id in
 * actionParam and initData parses it, so initData relies on initView having run first. When
 * templateModel emits, the activity sets the header image, requests a template image, builds the
 * fragment's argument bundle, adds or shows the fragment and fills a two-column instruction grid.
 * Any String posted on the EventBus closes the screen.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityReportQueryBinding
import com.lordalor.beirongassistant.ui.event.EventModel
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.ReportQueryFragment
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.TemplateRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportQueryActivity : BaseActivity<ActivityReportQueryBinding>() {
    /**
     * Read once, on first use. Both initView and initData call toInt on it, so a missing or
     * non-numeric extra throws there.
     */
    private val type by lazy {
        intent.getStringExtra("type")
    }
    /**
     * The lazy cast only runs when the value is first touched, which happens only in the type 3
     * paths.
     */
    private val pdModel by lazy {
        intent.getSerializableExtra("pdModel") as EventModel.HuoDongPingDanVo
    }
    private var actionParam: String? = null
    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var reportQueryFragment: ReportQueryFragment? = null
    private var msOrderId = ""
    /**
     * One bundle is reused on every templateModel emission, so keys put during an earlier emission
     * stay in it unless they are overwritten.
     */
    private val bundle = Bundle()
    private val reportQueryViewModel: ReportQueryViewModel by viewModels()
    private val templateRequest = TemplateRequest()
    private var record: ReportModel.Record? = null
    private var adapter = ReportInstructionAdapter()
    private var msPrice = ""

    override fun initBinding(): ActivityReportQueryBinding {
        return ActivityReportQueryBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        msOrderId = intent.getStringExtra("msOrderId") ?: ""
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "报告查询"
        record = null
        // Types 0 and 2 take the templateId extra, 1 takes it from the record and 3 from pdModel.
        // Any other value leaves actionParam null, and the actionParam!! in initData then throws.
        when (type!!.toInt()) {
            0 -> {
                actionParam = intent.getStringExtra("templateId")
            }

            1 -> {
                record = intent.getSerializableExtra("record") as ReportModel.Record
                actionParam = record!!.actionParam
            }

            2 -> {
                actionParam = intent.getStringExtra("templateId")
                // The msPrice extra is required only for type 2, and the !! throws if it is
                // absent.
                msPrice = intent.getStringExtra("msPrice")!!

            }

            3 -> {
                actionParam = pdModel.templateId.toString()
            }
        }
        recordClick(null, actionParam, "", "", "", "Page_0024", "")
        binding.rvInstruction.layoutManager = GridLayoutManager(this, 2)
        binding.rvInstruction.adapter = adapter


    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // The template id must be a numeric string.
        templateRequest.id = actionParam!!.toInt()
        val clientUI = SpUtils.getString(this@ReportQueryActivity, "UI", "C")
        val companyAgentType =
            SpUtils.getInt(this@ReportQueryActivity, "companyAgentType", 1)
        // queryType is 5 only when the stored UI is "B" and companyAgentType is 73. The defaults
        // "C" and 1 give 1.
        templateRequest.queryType = if (clientUI == "B" && companyAgentType == 73) {
            5
        } else {
            1
        }
        showLoading()
        // The trailing lambda hides the loading dialog and logs the message it receives.
        reportQueryViewModel.getTemplate(templateRequest) {
            dismissLoading()
            LogUtils.e("getTemplate", it.message!!)
        }
        // An image is loaded only for code 200 and a non-empty path, and the path is appended to
        // the prefix from YumingUtils.
        reportQueryViewModel.image.observe(this) {
            if (it.code == 200) {
                if (!it.data.threeElementImage.isNullOrEmpty()) {
                    GlideUtil.loadImg(
                        this@ReportQueryActivity,
                        YumingUtils.getYumingImage() + it.data.threeElementImage,
                        binding.topImage
                    )
                }
            }
        }
        // Each emission opens a new transaction. The fragment is created and added only once, and
        // later emissions just show the existing one.
        reportQueryViewModel.templateModel.observe(this) {
            dismissLoading()
            fragmentManager = supportFragmentManager
            fragmentTransaction = fragmentManager!!.beginTransaction()
            // sp_level_0 gives icon_qyjcb, sp_level_1 gives icon_qybg, and any other, null or
            // empty value gives bg_common. The image observer may later replace this with the
            // loaded template image.
            if (!it.spLevel.isNullOrEmpty()) if (it.spLevel.toString() == "sp_level_0") binding.topImage.setImageResource(
                R.mipmap.icon_qyjcb
            ) else if (it.spLevel.toString() == "sp_level_1") binding.topImage.setImageResource(R.mipmap.icon_qybg) else binding.topImage.setImageResource(
                R.mipmap.bg_common
            ) else binding.topImage.setImageResource(R.mipmap.bg_common)
            reportQueryViewModel.getTemplateImage(TemplateImageBody().apply {
                templateId = actionParam
            }) {
            }
            // "type" is always -1 here. The activity's own type goes under "status".
            bundle.putInt("type", -1)
            bundle.putSerializable("model", it)
            bundle.putString("actionParam", actionParam)
            bundle.putInt("status", type!!.toInt())
            if (record != null) {
                bundle.putSerializable("record", record)
            }
            if (type!!.toInt() == 3) {
                bundle.putSerializable("pdModel", pdModel)
            }
            if (type!!.toInt() == 2) {
                bundle.putString("msOrderId", msOrderId)
                bundle.putString("msPrice", msPrice)
            }
            if (reportQueryFragment == null) {
                reportQueryFragment = ReportQueryFragment()
                reportQueryFragment!!.arguments = bundle
                fragmentTransaction!!.add(R.id.fl_content, reportQueryFragment!!)
            } else {
                fragmentTransaction!!.show(reportQueryFragment!!)
            }
            fragmentTransaction!!.commit()
            setInstruction(it)

        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        // Scrolling down at or past 253 turns the title bar white, and scrolling up at or below
        // 253 makes it transparent. At exactly 253, either change can apply depending on the
        // direction.
        binding.nsvReport.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 253) {
                if (scrollY > oldScrollY) { //设置标题栏背景色
                    binding.rlTitle.setBackgroundResource(R.color.white)
                }
            }
            if (scrollY <= 253) {
                if (scrollY < oldScrollY) { //标题栏背景透明
                    binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        })
    }

    private fun setInstruction(template: TemplateModel) {
        var num = 0
        val list = ArrayList<ReportInstructionModel>()
        // The split uses the full-width comma. Text without one gives a single item, and an empty
        // string gives one empty item.
        val strings = template.instruction.split("，")
        strings.forEach { it ->
            val model = ReportInstructionModel()
            model.text = it
            // 两列网格中按行交错类型，形成棋盘样式
            if (num / 2 % 2 == 0) {
                model.type = num % 2
            } else {
                model.type = 1 - num % 2
            }
            num++
            list.add(model)

        }
        adapter.submitList(list)
    }

    /**
     * Any String event, whatever its content, finishes the activity. needsEventBus returns true,
     * and onDestroy unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
