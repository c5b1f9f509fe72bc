package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import android.content.Intent
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.InitOrderModel
import com.lordalor.beirongassistant.ui.web.FadadaActivity

/**
 * Opens the signing page for the created order, carrying the query fields.
 */
class InitData5OpenFadadaAction(val model: BaseModel<InitOrderModel>, val fragment: ReportQueryFragment):()->Unit {
    override fun invoke() {
        // Query values come from the fragment's current request, so it must be filled in before
        // this runs.
        val report = "https://esign.example//uap-face" +
                "&orderId=" +
                model.data.orderId +
                "&name=" +
                fragment.reportQueryRequest.name +
                "&idCard=" +
                fragment.reportQueryRequest.idCard +
                "&mobile=" +
                fragment.reportQueryRequest.mobile +
                "&queryType=1" +
                "&templateId=" +
                fragment.reportQueryRequest.templateId + "&token=" + TokenUtil.getToken(fragment.userId)
        val intent1 = Intent(fragment.requireActivity(), FadadaActivity::class.java)
        intent1.putExtra("report", report)
        // Launches through requestSign so the fragment receives the signing result.
        fragment.requestSign.launch(intent1)
    }
}
