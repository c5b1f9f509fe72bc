/*
 * Lets the user set the customer query price for one report model, or a suggested sale price at
 * the dealer agent level. initView reads the price, model, company and agent level from the
 * intent. It picks a minimum price from the model by agent level. Each edit is capped at the
 * model's agentMaxPrice and sent to the view model through setReport, and the reportPriceModel
 * observer fills the cost and income text. The confirm button submits the price through
 * updatePrice, and when isUpdateSuccess is true it posts a GET_REPORT_PRICE event with the entered
 * text and finishes.
 */
package com.lordalor.beirongassistant.ui.reportpush.setreportprice

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivitySetReportPriceBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushEvent
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.reportpush.dialog.SetPriceGuidanceDialog
import com.lordalor.beirongassistant.view.filter.CashierInputFilter
import org.greenrobot.eventbus.EventBus

class SetReportPriceActivity : BaseActivity<ActivitySetReportPriceBinding>() {
    private val reportPushViewModel by viewModels<ReportPushViewModel>()
    private var isInputPrice = true
    /**
     * Starts as the intent's "price" and is overwritten by every non-empty edit; the confirm
     * handler submits this value rather than re-reading the field.
     */
    private var price: String? = null
    private var queryPrice: String? = ""
    private var costPrice: String? = ""
    private var standPrice: String? = ""
    private var salePrice: String? = ""
    private var model: ReportPushModel? = null
    private var companyId: String? = null
    private var agentLevel: Int? = null

    override fun initBinding() = ActivitySetReportPriceBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "配置客户查询价(元)"
        binding.clTitle.ivBack.visibility = View.GONE
        binding.clTitle.tvLeft.visibility = View.VISIBLE
        binding.clTitle.tvRight.visibility = View.VISIBLE
        price = intent.getStringExtra("price")
        model = intent.getSerializableExtra("model") as ReportPushModel
        companyId = intent.getStringExtra("companyId")
        agentLevel = intent.getIntExtra("agentLevel", 0)
        binding.editPrice.filters = arrayOf(CashierInputFilter())
        binding.editPrice.setText(price)
        val sp = SPUtils.getInstance("dialog", 10000)
        if (!sp.getBoolean("is_set_price")) {
            // The guidance dialog opens only while the "is_set_price" flag in the "dialog"
            // preferences is false. Its callback reports the field's current text the same way a
            // successful update does, then closes the screen.
            SetPriceGuidanceDialog(price!!) {
                EventBus.getDefault().post(
                    ReportPushEvent(
                        Content.GET_REPORT_PRICE,
                        null,
                        binding.editPrice.text.toString(),
                        intent.getIntExtra("type", -1)
                    )
                )
                finish()
            }.show(this@SetReportPriceActivity)
        }
        // The minimum allowed price depends on agent level: superAgentPrice for SUPER_AGENT and
        // NORMAL_JMS, costPrice for TOP_AGENT, and internalPrice for any other level, including
        // the default 0.
        standPrice =
            if (agentLevel == Content.SUPER_AGENT) model!!.superAgentPrice else if (agentLevel == Content.TOP_AGENT) model!!.costPrice else if (agentLevel == Content.NORMAL_JMS) model!!.superAgentPrice else model!!.internalPrice
        // The hint shows the allowed range as "minimum-maximum", for example "20-100".
        binding.editPrice.setHint(standPrice.toString() + "-" + model?.agentMaxPrice)
        // Requests a breakdown for the prefilled price straight away, so the summary lines are
        // filled before the user types.
        setReport()
        if (agentLevel == Content.DEALER_AGENT) {
            binding.tvIncomeTitle.visibility = View.GONE
            binding.tvIncome.visibility = View.GONE
            binding.slCount.visibility = View.GONE
            binding.clTitle.tvTitle.text = "设置建议售价"
            binding.tvSetPrice.text = "建议售价(元)"
            // A later reportPriceModel value writes myCost over this cost text.
            binding.tvCost.text = "${model?.internalPrice}元"
        }


    }

    override fun initData() {
        reportPushViewModel.reportPriceModel.observe(this) {
            // Each result from getPrice lands here and rebuilds both highlighted formula lines.
            bottomText(it.price, it.myCost, it.tjcb, it.djcb)
            binding.tvCost.text = it.myCost
            binding.tvIncome.text = it.income
        }
        reportPushViewModel.isUpdateSuccess.observe(this) {
            dismissLoading()
            if (it) {
                EventBus.getDefault().post(
                    ReportPushEvent(
                        Content.GET_REPORT_PRICE,
                        null,
                        binding.editPrice.text.toString(),
                        intent.getIntExtra("type", -1)
                    )
                )
                finish()
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.tvLeft.setOnClickListener {
            finish()
        }
        binding.clTitle.tvRight.setOnClickListener {
            recordClick(400015, model?.id.toString())
            if (binding.editPrice.text.toString().trim().isNullOrEmpty()) {
                showToast("请输入查询价格")
                return@setOnClickListener
            }
            if (isInputPrice) {
                // The entered text and standPrice are compared as floats, so "20.5" passes a
                // minimum of "20".
                if (binding.editPrice.text.toString()
                        .toFloat() >= standPrice.toString().toFloat()
                ) {
                    showLoading()
                    reportPushViewModel.updatePrice(
                        SetReportPriceRequest(
                            companyId = companyId!!,
                            salePrice = price!!,
                            model!!.id.toString()
                        )
                    ) {
                        dismissLoading()
                        // A failed update only clears the loading state and logs; the screen stays
                        // open for another try.
                        LogUtils.e("updatePrice", it.message ?: "")
                    }
                } else
                    showToast(this, "查询价格不能低于${standPrice}元")
            } else {
                showToast(this, "请输入查询价格")
            }
        }
        binding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Calling setText below re-enters this method with the capped value, which no
                // longer exceeds the maximum, so the recursion stops after one level. Example:
                // with a maximum of "100", typing "150" sets the text to "100", and getPrice runs
                // in both the inner and the outer call.
                if (binding.editPrice.text.isNotEmpty()) {
                    price = binding.editPrice.text.toString()
                    // Clamp the entered price to the agent's maximum
                    if (price!!.toFloat() > model?.agentMaxPrice!!.toFloat()) {
                        binding.editPrice.setText(model?.agentMaxPrice)
                        // setText moves the cursor to the start, so it is put back at the end of
                        // the capped value.
                        binding.editPrice.setSelection(binding.editPrice.text.toString().length)
                    }
                } else {
                    binding.tvIncome.text = ""
                }
                setReport()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.ivClear.setOnClickListener {
            // Clearing the text goes through onTextChanged, which leaves price unchanged when the
            // field is empty, so price is reset to "0" explicitly afterwards.
            binding.editPrice.setText("")
            binding.tvIncome.text = ""
            price = "0"
            setReport()
        }
    }

    private fun setReport() {
        // This local shadows the price field. An empty field is sent as "0" so the request always
        // carries a number.
        var price = binding.editPrice.text.toString()
        if (price.isEmpty()) {
            price = "0"
        }
        // The request uses the model's own companyId, not the one from the intent. The result is
        // delivered through reportPriceModel, so this callback does nothing.
        reportPushViewModel.getPrice(ReportPriceRequest(model!!.companyId, price, model!!.id)) {
        }
    }

    /**
     * The highlight offsets depend on the fixed prefixes: "推广收益=客户查询价" is 10 characters long and
     * "我的成本=提价成本" is 9. Example: with price "50" and myCost "30", the first line is 22 characters,
     * and characters 10–12 and 20–22 are coloured.
     */
    fun bottomText(price: String, myCost: String, tjcb: String, djcb: String) {
        val pushPriceText = "推广收益=客户查询价" + price + " - 我的成本价" + myCost

        val costPriceText = "我的成本=提价成本" + tjcb + " + 底价成本" + djcb

        val spannableString = SpannableStringBuilder(pushPriceText)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            10,
            10 + price.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            pushPriceText.length - myCost.length,
            pushPriceText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvPushPrice.text = spannableString
        val spannableCost = SpannableStringBuilder(costPriceText)
        spannableCost.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            9,
            9 + tjcb.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableCost.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            costPriceText.length - djcb.length,
            costPriceText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvCostPrice.text = spannableCost
    }

}
