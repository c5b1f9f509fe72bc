/*
 * Shows a payment screen for one of two membership tiers and asks the pay view model for a
 * prepayment when the pay button is pressed. The intent supplies an int "type" and a serialized
 * UserEquityModel. initView picks the SUPER and SUPER_PLUS entries out of that model and shows the
 * fee for the chosen tier. initData observes the view model's LiveData and hides the loading
 * indicator when a result arrives. Button clicks read the payment channel from the radio group and
 * route through getPayPre.
 */
package com.lordalor.beirongassistant.bui.s.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.databinding.ActivitySPayBinding
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.beirongassistant.pay.model.AppPayConfigModel
import com.lordalor.beirongassistant.pay.vm.PayViewModel
import com.lordalor.beirongassistant.utils.Click

class SPayActivity :BaseActivity<ActivitySPayBinding>() {

    private val viewModel by viewModels<PayViewModel>()
    lateinit var aliModel:AppPayConfigModel
    lateinit var wxModel:AppPayConfigModel
    lateinit var sDefaultData:UserEquityBean
    lateinit var sPlusDefaultData:UserEquityBean
    /**
     * Defaults to 0 when the extra is absent, and then neither fee branch in initView runs.
     */
    private val type by lazy{
        intent.getIntExtra("type",0)
    }
    private val defaultData by lazy{
        // The cast is to a non-null type, so the activity needs this extra to be present.
        intent.getSerializableExtra("defaultData") as UserEquityModel
    }
    var peyType = 0
    private val EQUITY_TYPE_SUPER             = "SUPER"
    private val EQUITY_TYPE_SUPER_PLUS             = "SUPER_PLUS"
    override fun initBinding(): ActivitySPayBinding {
        return ActivitySPayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "支付"
        // A later entry with the same equityType overwrites an earlier one, and the tier read
        // below must be assigned here because it is a lateinit field.
        defaultData.equityList.forEach {
            when(it.equityType){
                EQUITY_TYPE_SUPER -> {
                    sDefaultData = it
                }
                EQUITY_TYPE_SUPER_PLUS  -> {
                    sPlusDefaultData = it
                }
            }
        }
        when (type) {
            1 -> {
                binding.payBtn.text = "仅${sDefaultData.membershipFee}/元 立即支付"
                binding.moneyText.text = sDefaultData.membershipFee
            }
            2 -> {
                binding.payBtn.text = "仅${sPlusDefaultData.membershipFee}/元 立即支付"
                binding.moneyText.text = sPlusDefaultData.membershipFee
            }
        }
    }

    override fun initData() {
        viewModel.payConfigModel.observe(this, Observer {
            dismissLoading()
            if (it.code == 200){

            }
            showToast(it.msg)
        })

        viewModel.payPreModel.observe(this, Observer {
            dismissLoading()
            if (it.code == 200){

            }
        })
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack)
            .subscribe {
                finish()
            }

        Click.viewClick(binding.payBtn)
            .subscribe {
                // Channel codes: checkAli maps to 2 and checkWx to 3. With no button checked, the
                // user gets a prompt and no request is sent.
                when(binding.radioGroup.checkedRadioButtonId){
                    R.id.checkYue -> {

                    }
                    R.id.checkAli -> {
                       getPayPre(2)
                    }
                    R.id.checkWx -> {
                       getPayPre(3)
                    }
                    else -> showToast("请选择支付方式")
                }
            }
    }

    /**
     * Both this callback and the LiveData observers dismiss the loading state. The channel code is
     * stored in peyType, and the body carries only the fixed payType.
     */
    fun getPayPre(peyType:Int){
        showLoading()
        val body = PayPreBody()
        this.peyType = peyType
        body.payType = "S_ANNUAL_FEE"
        viewModel.getPayPre(body){
            dismissLoading()
        }
    }
}
