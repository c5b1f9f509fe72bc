/*
 * Sends a payment data model to either the pay result screen or the cashier screen, chosen by the
 * agent type saved in shared preferences.
 */
package com.lordalor.beirongassistant.ui.reportquery.utils

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.pay.PayResultActivity
import com.lordalor.beirongassistant.utils.SpUtils

import java.io.Serializable

object DealerIntent {
    fun DirectQueryDealer(model: PayDataModel) {
        // Preferences are read through the application context, so no calling activity is needed;
        // a missing companyAgentType defaults to 1 and therefore leads to the cashier.
        val appContext = BaseContext.getAppContext() as Context
        // companyAgentType 73 goes straight to the result page, others to the cashier
        if (SpUtils.getInt(
                appContext,
                "companyAgentType",
                1
            )
            == 73
        ) {
            val intent = Intent(
                appContext,
                PayResultActivity::class.java
            )
            // Both branches pass the model under the same "model" extra key, cast to Serializable
            // so that putExtra accepts it.
            intent.putExtra("model", model as Serializable)
            ActivityUtils.startActivity(intent)
        } else {
            val intent =
                Intent(
                    appContext,
                    PayCashierActivity::class.java
                )
            intent.putExtra("model", model as Serializable)
            ActivityUtils.startActivity(intent)
        }
    }
}
