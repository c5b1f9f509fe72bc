package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanyAmendPriceActivityTest {
    private val app = StandIn.app()
    private val state = StandIn.server.state

    private fun open(): CompanyAmendPriceActivity {
        val screen = BHome.open(CompanyAmendPriceActivity::class.java) { putExtra("enterpriseID", "24") }
        StandIn.waitFor { screen.binding.titleLayout.tvTitle.text.contains("小微企业检测") && screen.binding.phoneLayout.phone.text.isNotEmpty()
            && screen.binding.isPayRequiredTrue.isChecked } // the default config, asked for after the user info, has come
        return screen
    }

    @Test
    fun aVerifiedPhoneGeneratesTheLinkAndOpensThePromotionPage() {
        val me = BUsers.create(app)
        val screen = open()
        assertEquals("个人信用报告", screen.binding.companyReportName.text.toString()) // the recommended report
        val phone = state.users[me]!!["userMobile"] as String
        assertEquals(phone, screen.binding.phoneLayout.phone.text.toString())

        screen.binding.phoneLayout.getCode.performClick()
        StandIn.waitFor { state.smsCodes[phone] != null }
        screen.binding.phoneLayout.code.setText(state.smsCodes[phone])
        BHome.startedAll()
        screen.binding.shareBtn.performClick()
        StandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }

        val share = shadowOf(app).nextStartedActivity
        assertEquals(PromotionalActivity::class.java.name, share.component?.className)
        assertTrue(!share.getStringExtra("url").isNullOrBlank())
        assertEquals(phone, StandIn.server.last("report/dealer/promo-url/generate").str("contactNum"))
        assertEquals("18", StandIn.server.last("report/dealer/promo-url/generate").str("subTemplateId"))
    }

    @Test
    fun aNewSalePriceIsSavedAndShown() {
        BUsers.create(app)
        val screen = open()
        screen.binding.companyPrice.performClick()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is AmendPriceDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<AmendPriceDialog>().single().requireView()
        dialog.findViewById<android.widget.EditText>(R.id.edit_price).setText("119")
        dialog.findViewById<android.view.View>(R.id.xiugai).performClick()
        StandIn.waitFor { screen.binding.salePrice.text.toString() == "119.00" }
        assertEquals("119.00", screen.binding.salePrice.text.toString())
    }
}
