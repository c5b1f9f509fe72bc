/*
 * Shows a screen for editing the customer price of one main report and choosing or pricing a
 * second recommended report. It reads report ids from the launching intent, loads user info and a
 * report list through view models, and the list observer picks the main and second reports by id,
 * builds `companyList` of choices and renders prices. Click handlers open price dialogs that
 * reload the list after a change, or a selection dialog that sends a recommend request; a
 * successful request also reloads the list, so every change comes back through the same observer
 * and `setUIData`.
 */
package com.lordalor.beirongassistant.bui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.lordalor.beirongassistant.bui.home.dialog.ReportSelectDialog
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.ActivityBEnterpriseCompanyAmendPriceBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportRecommendRequest
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

class EnterpriseCompanyAmendPriceActivity : BaseActivity<ActivityBEnterpriseCompanyAmendPriceBinding>() {

    /**
     * Set to true only when the fetched user info has customPrice 0; both price-edit buttons check
     * it before opening a dialog.
     */
    private  var isCanCustomPrice:Boolean = false
    /**
     * Comes from the intent; when true no "不推荐其他报告" entry is built, the selection dialog never
     * opens and the second report comes from minorID instead of recommendTemplateId.
     */
    private var isConstraint: Boolean = false
    private lateinit var enterpriseReport: ReportPushModel
    /**
     * Assigned by the list observer when an id equals minorID, by setUnConstraintPush from
     * recommendTemplateId, or by the selection dialog.
     */
    internal lateinit var minorReport: ReportPushModel
    private lateinit var userInfo: UserInfoModel

    override fun initBinding(): ActivityBEnterpriseCompanyAmendPriceBinding {
        return ActivityBEnterpriseCompanyAmendPriceBinding.inflate(layoutInflater)
    }
    override fun initView() {
        setLoadingDia(this)
        // Missing extras fall back to empty strings, which match no report id in the list
        // observer.
        enterpriseID = intent.getStringExtra("enterpriseID") ?: ""
        minorID = intent.getStringExtra("minorID") ?: ""
        isConstraint = intent.getBooleanExtra("isConstraint", false)
        // The request is asynchronous and userInfo is only assigned on code 200, so it stays
        // uninitialized until a successful response arrives.
        userInfoViewModel.getUserInfo({
            if (it.code == 200) {
                accountType = it.data.accountType.toString()
                userInfo = it.data
                isCanCustomPrice = it.data.customPrice == 0
            }
        },{
            LogUtils.e("getUserInfo", it.message ?: "")
        })
        binding.tvIncomeTitle.visibility = View.VISIBLE
        binding.tvIncome.visibility = View.VISIBLE

        binding.elseText.visibility = View.VISIBLE
        binding.elseIncome.visibility = View.VISIBLE
        if (isConstraint) {
            binding.qiangtuiimage.visibility = View.GONE
        } else {
            binding.qiangtuiimage.visibility = View.VISIBLE
        }
        // The popup is configured once here and reused by the question-mark click; dismissing it
        // restores the plain icon that the click swapped out.
        val layout: View = layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.setContentView(layout)
        quePopupWindow2.width = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow2.isFocusable = true // 设置PopupWindow可获取焦点
        quePopupWindow2.setOnDismissListener {
            binding.wenhao.setImageResource(R.mipmap.icon_ques)
        }
        // Only starts the request; rendering happens when the modelList observer registered in
        // initData receives the list.
        getData()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setUIData() {
        binding.titleLayout.clTitle.setBackgroundResource(R.color.white)
        // Reading an unassigned lateinit report throws UninitializedPropertyAccessException, which
        // this catch logs instead of letting it escape.
        try {
            binding.titleLayout.tvTitle.text = "修改【${enterpriseReport.name}】客户查询价"
            binding.salePrice.text = "${enterpriseReport.templatePriceVo.price}元"
            binding.costPrice.text = "${enterpriseReport.templatePriceVo.myCost}元"
            binding.tvIncome.text = "${enterpriseReport.templatePriceVo.income}元"
            if (isConstraint) {
                setConstraintPush()
            } else {
                setUnConstraintPush()
            }
        } catch (e: Exception) {
            LogUtils.e("错误" + e)
        }
    }


    private fun setUnConstraintPush() {
        // recommendTemplateId below 0 means no second report set, 0 means explicitly none, and a
        // positive value is the id of an entry in companyList.
        if (enterpriseReport.recommendTemplateId < 0) {
            selectedIndex = 0
            binding.companyReportName.text = "暂未设置其他报告"
            binding.companyReportName.setTextColor(Color.parseColor("#9BA1AD"))
            binding.recommendPrice.visibility = View.GONE
            binding.priceLayout.visibility = View.GONE
            binding.layout_2.visibility = View.GONE
        } else if (enterpriseReport.recommendTemplateId == 0) {
            binding.companyReportName.text = "不推荐其他报告"
            binding.recommendPrice.visibility = View.GONE
            binding.priceLayout.visibility = View.GONE
            binding.layout_2.visibility = View.GONE
        } else {
            // The loop has no break, so a later entry with the same id overwrites an earlier one;
            // e.g. recommendTemplateId 12 held by the entry at index 3 gives selectedIndex 3 and
            // that entry as minorReport.
            companyList.forEachIndexed { index, model ->
                if (model.id == enterpriseReport.recommendTemplateId) {
                    selectedIndex = index
                    minorReport = model
                    binding.companyReportName.text = model.name
                    binding.salePriceText.text = "${model.templatePriceVo.price}" + "元"
                    binding.costPriceText.text = "${model.templatePriceVo.myCost}" + "元"
                    binding.elseIncome.text = "${model.templatePriceVo.income}" + "元"
                }
            }
            // When no entry matched, the label keeps whatever an earlier render or selection put
            // there, so this text check decides which sections show.
            if (binding.companyReportName.text.toString() == "不推荐其他报告") {

                binding.recommendPrice.visibility = View.GONE
                binding.layout_2.visibility = View.GONE
                binding.priceLayout.visibility = View.GONE
            } else {
                binding.recommendPrice.visibility = View.VISIBLE

                binding.layout_2.visibility = View.VISIBLE
                binding.priceLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun setConstraintPush() {

        // A null price object is treated as no second report and hides all second-report sections.
        if (minorReport.templatePriceVo!=null) {
            binding.companyReportName.text = minorReport.name
            binding.salePriceText.text ="${minorReport.templatePriceVo.price}" + "元"
            binding.costPriceText.text = "${minorReport.templatePriceVo.myCost}" + "元"
            binding.elseIncome.text = "${minorReport.templatePriceVo.income}" + "元"
        } else {
            binding.companyReportName.text = "暂未设置其他报告"
            binding.companyReportName.setTextColor(Color.parseColor("#9BA1AD"))
            binding.recommendPrice.visibility = View.GONE

            binding.priceLayout.visibility = View.GONE
            binding.layout_2.visibility = View.GONE
        }

    }
    override fun initData() {
        val modelList = reportPushViewModel.modelList
        modelList.observe(this) {
            dismissLoading()
            // Cleared on every delivery so reloads after price changes or recommend requests do
            // not stack duplicates.
            companyList.clear()
            if (!isConstraint) {
                val data = it[0]
                 //复制一份作为"不推荐"选项
                val json = Gson().toJson(data)
                val modelClass = Gson().fromJson(json, ReportPushModel::class.java)
                modelClass.name = "不推荐其他报告"
                modelClass.id = 0
                modelClass.enterprise = false
                companyList.add(modelClass)
            }
            it.forEach { report ->
                if (report.id.toString() == enterpriseID) enterpriseReport = report
                if (report.id.toString() == minorID) {
                    minorReport = report
                }
                // Only non-enterprise reports become selectable; the main report is still found
                // even if it is an enterprise one.
                if (!report.enterprise) {
                    companyList.add(report)
                }
            }
            setUIData()

        }
        val recommendSuccess = reportPushViewModel.isRecommendSuccess
        // A successful recommend request refetches the list so the new recommendTemplateId is
        // rendered.
        recommendSuccess.observe(this) {
            dismissLoading()
                getData()
        }
    }

    val companyList = ArrayList<ReportPushModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private var accountType: String = ""
    private var selectedIndex = -1
    private val reportPushViewModel by viewModels<ReportPushViewModel>()
    fun getData() {
        showLoading()
        // The lambda only dismisses loading; the list itself arrives through the modelList
        // observer.
        reportPushViewModel.getModelList {

            dismissLoading()
        }
    }
    override fun initEvent() {

        Click.viewClick(binding.wenhao).subscribe {
            binding.wenhao.setImageResource(R.mipmap.icon_ques_blue)
            quePopupWindow2.showAsDropDown(binding.wenhao, -680, -210)
        }
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.companyPrice).subscribe {
            if (isCanCustomPrice) {
                // After a price change the click is recorded and the list refetched so the new
                // prices show.
                val dialog = AmendPriceDialog {
                    recordClick(500049)
                    companyList.clear()
                    getData()
                }
                // Passes userInfo, which is set only once the asynchronous user-info request has
                // returned code 200.
                dialog.setData(enterpriseReport, userInfo)

                dialog.show(this)
            } else {
                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
            }
        }

        Click.viewClick(binding.reportSelect).subscribe {
            if (companyList.isNotEmpty() && !isConstraint) {

                // distinctBy keeps the first item for each id, so the copied id-0 entry stays at
                // the top ahead of any later report with id 0.
                val uniqueCompanies = companyList.distinctBy { it.id }
                val uniqueCompanies1 = ArrayList(uniqueCompanies)
                ReportSelectDialog(
                    uniqueCompanies1,
                    if (minorID.isNotEmpty()) minorID
                    else "",
                    {
                        //点击后刷新
                        recordClick(500050)
                        // Picking the "not recommended" entry hides the price sections and forces
                        // its id to 0, so the request below sends "0" as the second report id.
                        if(it.name=="不推荐其他报告"){
                            binding.companyReportName.text = it.name
                            it.id=0
                            binding.recommendPrice.visibility = View.GONE
                            binding.priceLayout.visibility = View.GONE
                        }
                        else{
                            binding.recommendPrice.visibility = View.VISIBLE
                            binding.priceLayout.visibility = View.VISIBLE
                        }
                        minorReport = it
                        // Updates minorID so the next list delivery and the next dialog preselect
                        // this choice.
                        minorID=it.id.toString()
                        // Sends the chosen item's companyId, the main report id and the chosen id;
                        // on success the observer in initData reloads everything.
                        getRecommend(it.companyId,it.id.toString())


                    })
                    .show(this)
            }
        }
        Click.viewClick(binding.recommendPrice).subscribe {
            // Also requires minorReport to be assigned, since it may never be set when no second
            // report exists.
            if(isCanCustomPrice && ::minorReport.isInitialized){
                val dialog = AmendPriceDialog {
                    companyList.clear()
                    getData()
                    recordClick(500051)
                }
                dialog.setData(minorReport,userInfo)
                dialog.show(this)
            } else {
                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
            }
        }
        Click.viewClick(binding.shareBtn).subscribe {
            recordClick(500053)
            // Sharing is refused only when the label shows that no second report is set; "不推荐其他报告"
            // still passes.
            if (binding.companyReportName.text.toString() == "暂未设置其他报告") {
                ToastUtil.showToast(this, "请选择次推报告")
                return@subscribe
            }

                intentShare()


        }
    }

    fun intentShare() {
        val intent = Intent(this, PromotionalActivity::class.java)
        intent.putExtra("companyId", enterpriseReport.id.toString())
        // The second id is attached only for a real selection, so choosing "not recommended"
        // shares just the main report.
        if (binding.companyReportName.text.toString() != "不推荐其他报告" && ::minorReport.isInitialized) {
            intent.putExtra("minorId", minorReport.id.toString())
        }
        intent.putExtra("templateCompanyId", enterpriseReport.authTemplateId)
        ActivityUtils.startActivity(intent)
    }
    private var enterpriseID = ""
    internal var minorID = ""

    /**
     * Builds the request with the selected companyId first, the main report id second and the
     * selected id third.
     */
    internal fun getRecommend(companyId: String, id: String) {
        showLoading()
        reportPushViewModel.getRecommend(
            ReportRecommendRequest(companyId, enterpriseReport.id.toString(), id)
        ) {
            dismissLoading()
            LogUtils.e("getRecommend", it.message ?: "")
        }
    }
    private val viewModel by viewModels<ReportViewModel>()
    private val quePopupWindow2 = PopupWindow()
}
