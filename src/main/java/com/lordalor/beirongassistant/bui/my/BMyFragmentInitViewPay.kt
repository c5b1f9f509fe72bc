/*
 * Starts the payment cashier screen to pay an annual upgrade fee, using the fee from an
 * upgrade-info response captured with the fragment at construction.
 */
package com.lordalor.beirongassistant.bui.my

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeInfoModel
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.sannualFee
import java.io.Serializable

class BMyFragmentInitViewPay(
    private val response: BaseModel<UpgradeInfoModel>,
    private val fragment: BMyFragment
) : () -> Unit {

    private fun payAnnualFee() {
        // The payType and sannualFee values are fixed here, so only the price changes with the
        // response.
        val model = PayDataModel()
        model.payType = "S_ANNUAL_FEE"
        model.price = response.data.upgradeFee
        model.sannualFee = sannualFee("SUPER_PLUS")
        val intent =
            Intent(fragment.requireContext(), PayCashierActivity::class.java)
        // The cast selects the Serializable overload of putExtra, and the model is stored under
        // the key model.
        intent.putExtra("model", model as Serializable)
        ActivityUtils.startActivity(intent)
    }

    override fun invoke() {
        payAnnualFee()
    }
}
