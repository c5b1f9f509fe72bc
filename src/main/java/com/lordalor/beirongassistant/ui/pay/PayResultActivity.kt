/*
 * Shows a "paying" screen after a payment, asks the server to create the report for the paid
 * order, and opens the report page on success or switches to a failure layout otherwise. initView
 * reads the order from the intent extra "model" and reads the saved userId. It also starts the
 * OAID lookup and the user-info request, which fill oaid and companyType when their callbacks run.
 * initData sends the report request and observes its result; the success branch uses model,
 * userId, oaid and companyType, so those hold their defaults if their callbacks have not yet run.
 */
package com.lordalor.beirongassistant.ui.pay

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityPayResultBinding
import com.lordalor.beirongassistant.network.DeviceIdManager
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.utils.ReportDataUtils
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 支付结果界面
 */
class PayResultActivity :BaseActivity<ActivityPayResultBinding>(){
    private val payReportViewModel:PayReportViewModel by viewModels()
    private val userInfoViewModel:UserInfoViewModel by viewModels()
    /**
     * Empty placeholder, replaced in initView by the order passed from the launching screen.
     */
    private var model: PayDataModel = PayDataModel()
    private var userId:String=""
    private var oaid:String=""
    /**
     * Stays 1 unless the user-info response has code 200.
     */
    private var companyType=1
    override fun initBinding(): ActivityPayResultBinding= ActivityPayResultBinding.inflate(layoutInflater)

    override fun initView() {
        OaidUtils.getOaidCachedFirst(this){
            oaid=it
        }
        //获取用户信息
        userInfoViewModel.getUserInfo(
            {
               when(it.code){
                   200->{
                       companyType=it.data.companyType
                   }
                   else->{}
               }
            },{
                LogUtils.e("获取用户信息失败------$it")
            }
        )
        // The launching screen must pass a PayDataModel under "model"; a missing or other-typed
        // extra makes this cast throw.
        model = intent.getSerializableExtra("model") as PayDataModel
        userId = SpUtils.getString(this,"userId","")
        showResult()
    }

    override fun initData() {
        val requestUserId = SpUtils.getString(this,"userId","")
        // The request is keyed by model.orderId, so model must already hold the intent's order
        // here.
        payReportViewModel.createReport(
            PayReportRequest(requestUserId, model.orderId),
            {
                showFail()
                //请求失败
                showToast(this,it.message?:"")
            }
            )
        // A delivered response with any code other than 200 shows the failure layout, like the
        // request-failure callback above.
        payReportViewModel.data.observe(this){
            if (it.code==200){
                //删除本地记录
                LogUtils.e("data",it.data)
                // Removes the locally stored record for this order, matched by masked mobile and
                // id.
                ReportDataUtils.deleteReport(this,model.maskedMobile,model.id)
                recordClick(300009,"","","",model.price)
                // Closes the query, pay and result screens, so back navigation from the report
                // page does not return to them.
                ActivityUtils.finishActivity(WeddingReportQueryActivity::class.java)
                ActivityUtils.finishActivity(ReportQueryActivity::class.java)
                ActivityUtils.finishActivity(PayReportActivity::class.java)
                ActivityUtils.finishActivity(PayResultActivity::class.java)
                Paid(oaid, model.orderId,it.data,"",true,DeviceIdManager.getAndroidId(),model.price,companyType)
                val intent=Intent(this,WebActivity::class.java)
                // With reportId 42 and userId 7, the page address is reportLoadingUrl followed by
                // "reportId=42&userId=7".
                intent.putExtra("report",URL.reportLoadingUrl+"reportId=${it.data}&userId=${userId}")
                intent.putExtra("isReport",true)
                intent.putExtra("id",model.id)
                startActivity(intent)
            }else{
                showFail()
                //请求失败
                showToast(this,it.msg)
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTry.setOnClickListener {
            finish()
        }
        // Closes the query and pay screens before opening ReportActivity; this screen itself is
        // not finished here.
        binding.tvReport.setOnClickListener {
            ActivityUtils.finishActivity(WeddingReportQueryActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            ActivityUtils.finishActivity(PayReportActivity::class.java)
            startActivity(Intent(this,ReportActivity::class.java))
        }
    }

    /**
     * The two layouts are shown one at a time; showFail swaps them back.
     */
    private fun showResult(){
        binding.clTitle.tvTitle.text="支付中"
        binding.llResult.visibility= View.VISIBLE
        binding.llFail.visibility=View.GONE
    }
    private fun showFail(){
        binding.clTitle.tvTitle.text="支付失败"
        binding.llResult.visibility= View.GONE
        binding.llFail.visibility= View.VISIBLE
    }
}
