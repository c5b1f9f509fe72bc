/*
 * Shows one report record that still needs authorization and lets the user share an authorization
 * link for it. The record comes in as the serializable intent extra "record" and is read lazily,
 * so the first read happens in initView. initView fills in the labels from the record. initEvent
 * wires up the back button and the share button. The share button calls
 * ReportGenerateViewModel.shareAuth with the record id, and on code 200 it opens TaxShareDialog,
 * whose callback passes the chosen type and ShareAuthModel to share, which sends authModel.url to
 * WeChat or QQ.
 */
package com.lordalor.beirongassistant.ui.report

import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.viewModels
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityReportUnAuthorizationBinding
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateViewModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.ShareAuthModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.TaxShareDialog
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils

//待授权
class ReportUnAuthorizationActivity : BaseActivity<ActivityReportUnAuthorizationBinding>() {
    /**
     * viewModels() scopes this view model to the activity.
     */
    private val reportGenerateViewModel :ReportGenerateViewModel by viewModels()
    /**
     * The cast is to a non-null type, so a missing or differently typed "record" extra throws on
     * first access, inside initView.
     */
    private val model: ReportModel.Record by lazy {
        intent.getSerializableExtra("record") as ReportModel.Record
    }
    override fun initBinding(): ActivityReportUnAuthorizationBinding =
        ActivityReportUnAuthorizationBinding.inflate(layoutInflater)
    override fun initView() {
        setLoadingDia(this)
        // Read through SpUtils with false as the default, and it only matters in the templateId
        // "24" branch below.
        val isEnterprisePersonTemplate =
            SpUtils.getBoolean(this, "isEnterprisePersonTemplate", false)
        binding.clTitle.tvTitle.setText(model.templateName + "待授权")
        binding.name.setText("查询人：" + model.maskedName)
        binding.reportName.setText(model.templateName)
        binding.reportNum.setText("报告编号：" + model.id)
        binding.phone.setText("手机号：" + model.maskedMobile)
        // A non-blank createdAtText is used as it is, and only otherwise is createTime converted
        // with toLong and formatted.
        val displayTime = if (model.createdAtText.isNotBlank()) {
            model.createdAtText
        } else {
            DateUtil.getDateToString(model.createTime.toLong(), "yyyy-MM-dd HH:mm:ss")
        }

        binding.time.setText("申请时间：" + displayTime)
        // The second layout shows only when templateId is "24", isEnterpriseQuery is 1 and the
        // stored flag is true. For example, with template "24", query 1 and flag false, it stays
        // hidden but personTemplateName is still filled in. A null or any other query value hides
        // it.
        if (model.templateId == "24"){
            val enterpriseQuery = model.isEnterpriseQuery
            if (enterpriseQuery == null || enterpriseQuery !=1){
                binding.layout_2.visibility = View.GONE
            }else{
                if (isEnterprisePersonTemplate){
                    binding.layout_2.visibility = View.VISIBLE
                }else{
                    binding.layout_2.visibility = View.GONE
                }

                binding.personTemplateName.setText(model.personTemplateName)
            }
        }else{
            binding.layout_2.visibility = View.GONE
        }
        binding.tips.setText(model.templateName+"查询需要完成授权流程后才能生成报告。\n请提前准备好\"统一社会信用代码\"、\"电子税务局登录账号及密码\"(可联系公司财务获取)")
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe({ finish() })
        Click.viewClick(binding.shareBtn).subscribe({
            // The loading indicator is dismissed in both the result and the error callback, so it
            // cannot stay up after either outcome.
            showLoading()
            reportGenerateViewModel.shareAuth(model.id,{
                dismissLoading()
                // Only code 200 opens the dialog with it.data, and any other code shows the
                // server's msg instead.
                if (it.code == 200){
                    TaxShareDialog(this,it.data){type,item->
                        share(type,item)
                    }.show(this)
                }else{
                    showToast(it.msg)
                }
            },{
                dismissLoading()
            })
        })

    }

    override fun initData() {
    }

    /**
     * Types 0 and 1 both share to WeChat and differ only in the last shareWeb argument (0 or 1),
     * type 2 shares to QQ, and any other value does nothing.
     */
    fun share(type:Int,authModel: ShareAuthModel){
        when(type){
            0->{
                WxShareUtils.shareWeb(
                    this,
                    Content.WXAPPID,authModel.url,model.templateName+"报告待授权" ,
                    "报告授权",
                    null,
                    0
                )

            }
            1->{
                WxShareUtils.shareWeb(
                    this,
                    Content.WXAPPID,authModel.url,model.templateName+"报告待授权" ,
                    "报告授权",
                    null,
                    1
                )
            }
            2->{
                // The QQ instance is built with QQAPPID and this app's provider authority string.
                val tencent = Tencent.createInstance(
                    Content.QQAPPID,this,"com.lordalor.beirongassistant.provider")

                // The bundled logo is decoded and saved as logo.png so its path can serve as the
                // QQ share image.
                val path = ImgDownLoadUtil.saveImg(
                    this,
                    BitmapFactory.decodeResource(this.resources,R.mipmap.icon_logo),
                    "logo.png")
                QQShareUtils.shareQQWeb(this,tencent,model.templateName+"报告待授权","报告授权",path,authModel.url)
            }
        }
    }

}
