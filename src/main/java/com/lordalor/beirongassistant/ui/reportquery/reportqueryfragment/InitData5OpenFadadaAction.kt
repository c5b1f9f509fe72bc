/*
 * Builds a signing-page URL from the model's order id, the fragment's query request fields and the
 * user's token. It then starts FadadaActivity through the fragment's requestSign launcher, passing
 * the URL as the "report" extra.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import android.content.Intent
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.InitOrderModel
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import java.net.URLEncoder

class InitData5OpenFadadaAction(val model: BaseModel<InitOrderModel>, val fragment: ReportQueryFragment):()->Unit {
    override fun invoke() {
        // Each query value is URL-encoded as UTF-8, and queryType is fixed at 1.
        val report = "https://esign.example//uap-face" +
                "&orderId=" +
                enc(model.data.orderId) +
                "&name=" +
                enc(fragment.reportQueryRequest.name) +
                "&idCard=" +
                enc(fragment.reportQueryRequest.idCard) +
                "&mobile=" +
                enc(fragment.reportQueryRequest.mobile) +
                "&queryType=1" +
                "&templateId=" +
                enc(fragment.reportQueryRequest.templateId) + "&token=" + enc(TokenUtil.getToken(fragment.userId))
        val intent1 = Intent(fragment.requireActivity(), FadadaActivity::class.java)
        intent1.putExtra("report", report)
        fragment.requestSign.launch(intent1)
    }

    /**
     * A null value becomes the text "null" before encoding, so a missing field is sent as that
     * word, and spaces become "+".
     */
    private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
