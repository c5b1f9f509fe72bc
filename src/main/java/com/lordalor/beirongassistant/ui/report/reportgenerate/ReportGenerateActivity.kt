/*
 * Shows a confirmation screen for a report record passed in the intent, with its masked personal
 * details, creation time and red-highlighted retail and cost prices. Confirm shows loading and
 * sends the record's user id and id through the view model. The observed result posts a refresh
 * event, hides loading and routes on its flags: insufficient opens the pay screen, a special
 * report without auth opens the unauthorization screen, and otherwise the web screen opens. Back
 * and cancel just finish.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityReportGenerateBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.report.RefreshReportEvent
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.report.ReportUnAuthorizationActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.view.CSClickableSpan
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class ReportGenerateActivity : BaseActivity<ActivityReportGenerateBinding>() {


  /**
   * The cast fails if the "record" extra is missing or is not a Record, so this screen must be
   * started with one.
   */
  private val model: ReportModel.Record by lazy { intent.getSerializableExtra("record") as ReportModel.Record }
  private val reportGenerateViewModel by viewModels<ReportGenerateViewModel>()

  /**
   * Placeholder texts; initView overwrites both with the record's real prices before setText reads
   * them.
   */
  private var content1 = "该笔订单您设置的售价为￥39.90，您已成功收到他/她的线下转账了吗？"
  private var content2 = "确认之后，我们会从您的账户中扣除￥8.00，并且生成相应的报告！"
  override fun initBinding(): ActivityReportGenerateBinding {
    return ActivityReportGenerateBinding.inflate(layoutInflater)
  }

  override fun initView() {
    setLoadingDia(this)

    binding.clTitle.tvTitle.text = "确认生成报告"

    binding.tvReportName.text = model.templateName
    binding.tvPersonName.text = model.maskedName
    binding.tvPhone.text = model.maskedMobile
    binding.tvId.text = model.maskedIdCard
    binding.tvTime.text =
      DateUtil.getDateToString(model.createTime.toLong(), "yyyy-MM-dd HH:mm:ss")
    retailPrice =
      BigDecimal(model.retailPrice!!.toDouble().toString()).setScale(2)
    costPrice = BigDecimal(model.costPrice!!.toDouble().toString()).setScale(2)

    content1 = "该笔订单您设置的售价为￥${retailPrice.toString()}，您已成功收到他/她的线下转账了吗？"
    content2 = "确认之后，我们会从您的账户中扣除￥${costPrice.toString()}，并且生成相应的报告！"

    setText()

  }

  override fun initData() {
    reportGenerateViewModel.reportGenerate.observe(this) {
      // The refresh event is posted for every response, before success is checked.
      EventBus.getDefault().post(RefreshReportEvent())
      dismissLoading()
      val data = it.data
      if (it.code == 200 && data != null) {
        if (data.insufficient) {
          ActivityUtils.startActivity(Intent(this, ReportGeneratePayActivity::class.java))
        } else {
          if (model.spReport) {
            if (data.auth) {

              // An empty reportId leaves this screen open with nothing started; the non-special
              // branch below passes the id without this check.
              if (data.reportId.isNotEmpty()) {
                intentWeb(data.reportId)
              }
            } else {
              ActivityUtils.startActivity(Intent(this, ReportUnAuthorizationActivity::class.java).apply {
                putExtra("record", model)
              })
              finish()
            }
          } else {
            intentWeb(data.reportId)
          }

        }
      } else {
        showToast(this, it.msg)
      }
    }
  }

  fun intentWeb(reportId: String) {
    val intent = Intent(this, WebActivity::class.java)
    // Builds reportLoadingUrl + "reportId=<id>&userId=<id>", reading userId from preferences and
    // using an empty string if it is unset.
    intent.putExtra(
      "report",
      "${URL.reportLoadingUrl}reportId=${reportId}&userId=${
        SpUtils.getString(
          this, "userId", ""
        )
      }"
    )
    intent.putExtra("isReport", true)
    intent.putExtra("id",model.id)

    ActivityUtils.startActivity(intent)
    // Finishing drops the confirmation screen, so going back from the web page skips it.
    finish()
  }

  override fun initEvent() {
    Click.viewClick(binding.clTitle.ivBack).subscribe {
      finish()
    }
    Click.viewClick(binding.tvCancel).subscribe {
      finish()
    }
    Click.viewClick(binding.tvConfirm).subscribe {
      showLoading()
      reportGenerateViewModel.receipt(
        ReportGenerateRequest(
          model.userId, model.id
        )
      ) {
        LogUtils.e(it.message)
        // Failure hides loading and shows a toast.
        dismissLoading()
        showToast(this@ReportGenerateActivity, "生成报告失败，请稍后重试")
      }
    }
  }

  /**
   * Null until initView sets them; setText depends on that order because it uses their string
   * lengths.
   */
  private var retailPrice: BigDecimal? = null
  private var costPrice: BigDecimal? = null
  private fun setText() {

    // highlight the price, including the currency sign
    val text = SpannableStringBuilder(content1)
    val colorSpan = CSClickableSpan(Color.parseColor("#FF4D4F"), null)
    // Eleven characters come before ￥, so the span starts on the sign and the price starts at 12;
    // with "39.90" it ends at 17. Rewording content1 shifts these offsets.
    text.setSpan(colorSpan, 11, 12 + retailPrice.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    binding.tvDetail1.text = text

    val text2 = SpannableStringBuilder(content2)
    val colorSpan2 = CSClickableSpan(Color.parseColor("#FF4D4F"), null)
    // Here 16 characters come before ￥, so with "8.00" the span runs from 16 to 21.
    text2.setSpan(
      colorSpan2, 16, 17 + costPrice.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    binding.tvDetail2.text = text2


  }

}
