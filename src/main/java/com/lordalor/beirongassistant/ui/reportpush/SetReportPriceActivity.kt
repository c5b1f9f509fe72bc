/*
 * A price-setting screen for one ReportPushModel that takes the starting price, the model and an
 * agent level from the intent, then recomputes the user's cost and income each time the entered
 * price changes. The entered price is capped at agentMaxPrice while typing. On confirm it must be
 * at least internalPrice before it is posted over EventBus with the intent's "type" and the screen
 * closes. setReport reads price and standPrice, so initView assigns both before its first call.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivitySetReportPriceBinding
import com.lordalor.beirongassistant.utils.Util
import com.lordalor.beirongassistant.view.CashierInputFilter

import org.greenrobot.eventbus.EventBus

class SetReportPriceActivity : BaseActivity<ActivitySetReportPriceBinding>() {
    private var price: String? = null
    private var model: ReportPushModel? = null
    private var agentLevel: Int? = null
    /**
     * Tracks whether the edit box holds any text; the confirm button refuses to post while it is
     * false.
     */
    private var isInputPrice = true
    //客户查询价
    private var queryPrice = ""
    //我的成本价
    private var costPrice = ""
    //底价
    private var standPrice = ""
    //提价成本
    private var salePrice = ""

    override fun initBinding(): ActivitySetReportPriceBinding {
        return ActivitySetReportPriceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "设置客户查询价"
        binding.clTitle.ivBack.visibility = View.GONE
        binding.clTitle.tvLeft.visibility = View.VISIBLE
        binding.clTitle.tvRight.visibility = View.VISIBLE
        price = intent.getStringExtra("price")
        model = intent.getSerializableExtra("model") as ReportPushModel
        agentLevel = intent.getIntExtra("agentLevel", 0)
        binding.editPrice.filters = arrayOf<InputFilter>(CashierInputFilter())
        // The hint shows the allowed range as internalPrice-agentMaxPrice.
        binding.editPrice.hint = model?.internalPrice.toString() + "-" + model?.agentMaxPrice.toString()
        binding.editPrice.setText(price)
        // Base price by agent level: a super agent uses superAgentPrice, a top agent uses
        // costPrice, and any other level, including the default 0 when the extra is absent, uses
        // internalPrice.
        standPrice = if (agentLevel == Content.SUPER_AGENT){
            model!!.superAgentPrice!!
        }else if (agentLevel == Content.TOP_AGENT){
            model!!.costPrice!!
        }else{
            model!!.internalPrice!!
        }
        setReport()
    }

    override fun initEvent() {
        binding.clTitle.tvLeft.setOnClickListener {
            finish()
        }
        binding.clTitle.tvRight.setOnClickListener {
            if (isInputPrice){
                //输入框内的价格不能低于内部价
                if (binding.editPrice.text.toString().toFloat() >= model?.internalPrice!!.toFloat()){
                    // The event carries the entered text and the intent's "type", or -1 when that
                    // extra is absent.
                    EventBus.getDefault().post(ReportPushEvent(Content.GET_REPORT_PRICE, null, binding.editPrice.text.toString(), intent.getIntExtra("type", -1)))
                    finish()
                }else{
                    showToast(this@SetReportPriceActivity, "查询价格不能低于" + model?.internalPrice + "元")
                }
            }else{
                showToast(this@SetReportPriceActivity, "请输入查询价格")
            }
        }
        binding.editPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isInputPrice = binding.editPrice.text.length > 0
                if (isInputPrice){
                    price = binding.editPrice.text.toString()
                    // A value above agentMaxPrice is replaced by agentMaxPrice and the cursor
                    // moves to the end. setText calls onTextChanged again, but that pass reads
                    // exactly the maximum, so it does not replace the text again.
                    if (price!!.toFloat() > model?.agentMaxPrice!!.toFloat()){
                        binding.editPrice.setText(model?.agentMaxPrice)
                        price = model?.agentMaxPrice
                        binding.editPrice.setSelection(binding.editPrice.text.toString().length)
                    }
                }else{
                    // With empty input, price becomes "0" so setReport still has a number to
                    // parse.
                    binding.tvIncome.text = ""
                    price = "0"
                }
                setReport()
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
        // The clear button repeats the empty-text branch of the watcher directly.
        binding.ivClear.setOnClickListener {
            binding.editPrice.setText("")
            binding.tvIncome.text = ""
            price = "0"
            setReport()
        }
    }

    override fun initData() {
    }

    private fun setReport(){
        model?.let {
            // The rate is tjcb divided by 100 and rounded to two decimals, e.g. tjcb "30" gives
            // "0.30".
            val points = String.format("%.2f", (model!!.tjcb.toFloat())/100)
            // Commission applies only to the part of the price above standardPrice, e.g. price
            // 120, standardPrice 100 and rate 0.30 give (120-100)*0.30 = "6.00". A price at or
            // below standardPrice gives "0".
            val commission = if (price!!.toFloat() > model!!.standardPrice.toFloat()){
                String.format("%.2f", (price!!.toFloat() - model!!.standardPrice.toFloat()) * points.toFloat())
            }else{
                "0"
            }
            // Cost is commission plus the level's base price, e.g. 6.00 + 80 = "86.00", so income
            // = 120 - 86 = "34.00".
            val costPrice = String.format("%.2f", commission.toFloat() + standPrice.toFloat())
            val income = String.format("%.2f", price!!.toFloat() - costPrice.toFloat())
            queryPrice = Util.subZeroAndDot(price)
            this@SetReportPriceActivity.costPrice = Util.subZeroAndDot(costPrice.toFloat().toString())
            val pushText = "推广收益=客户查询价${queryPrice} - 我的成本价${this@SetReportPriceActivity.costPrice}"
            salePrice =  Util.subZeroAndDot(commission)
            val costText = "我的成本=提价成本${salePrice} + 底价成本${standPrice}"
            val pushTextSpanned: Spannable = SpannableStringBuilder(pushText)
            // Offset 10 is the length of the Chinese prefix before queryPrice, so this span
            // colours the query price. The second span colours the cost price at the end of the
            // text.
            pushTextSpanned.setSpan(ForegroundColorSpan(Color.parseColor("#F38424")), 10, 10 + queryPrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            pushTextSpanned.setSpan(ForegroundColorSpan(Color.parseColor("#F38424")), pushText.length - this@SetReportPriceActivity.costPrice.length, pushText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvPushPrice.text = pushTextSpanned
            val costTextSpanned: Spannable = SpannableStringBuilder(costText)
            // Offset 9 is the length of the prefix before salePrice. The next span colours
            // standPrice at the end of the text.
            costTextSpanned.setSpan(ForegroundColorSpan(Color.parseColor("#F38424")), 9, 9 + salePrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            costTextSpanned.setSpan(ForegroundColorSpan(Color.parseColor("#F38424")), costText.length - this@SetReportPriceActivity.standPrice.length, costText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvCostPrice.text = costTextSpanned
            // Cost and income are shown through Util.subZeroAndDot with a "元" suffix.
            binding.tvCost.text = Util.subZeroAndDot(costPrice.toFloat().toString()) + "元"
            binding.tvIncome.text = Util.subZeroAndDot(income.toFloat().toString()) + "元"
        }
    }
}
