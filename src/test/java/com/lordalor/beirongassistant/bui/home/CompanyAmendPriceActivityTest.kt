package com.lordalor.beirongassistant.bui.home

import androidx.lifecycle.ViewModelProvider
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanyAmendPriceActivityTest {
    private val app = StandIn.app()
    private val state = StandIn.server.state

    private fun open(): CompanyAmendPriceActivity {
        val screen = BHome.open(CompanyAmendPriceActivity::class.java) { putExtra("enterpriseID", "24") }
        // The pay option being checked is what shows that the default config has loaded, so it is
        // the last of the three conditions to become true.
        StandIn.waitFor { screen.binding.titleLayout.tvTitle.text.contains("小微企业检测") && screen.binding.phoneLayout.phone.text.isNotEmpty()
            && screen.binding.isPayRequiredTrue.isChecked } // the default config, asked for after the user info, has come
        return screen
    }

    /** Verifies [phone] with the code the stand-in sent and taps share, which generates the link and opens its page. */
    private fun share(screen: CompanyAmendPriceActivity, phone: String) {
        screen.binding.phoneLayout.getCode.performClick()
        StandIn.waitFor { state.smsCodes[phone] != null }
        screen.binding.phoneLayout.code.setText(state.smsCodes[phone])
        BHome.startedAll()
        screen.binding.shareBtn.performClick()
        // peek leaves the start in the queue, so the caller can still take it with
        // nextStartedActivity.
        StandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
    }

    @Test
    fun aVerifiedPhoneGeneratesTheLinkAndOpensThePromotionPage() {
        val me = BUsers.create(app)
        val screen = open()
        assertEquals("个人信用报告", screen.binding.companyReportName.text.toString()) // the recommended report
        val phone = state.users[me]!!["userMobile"] as String
        assertEquals(phone, screen.binding.phoneLayout.phone.text.toString())

        share(screen, phone)

        val page = shadowOf(app).nextStartedActivity
        assertEquals(PromotionalActivity::class.java.name, page.component?.className)
        assertTrue(!page.getStringExtra("url").isNullOrBlank())
        // The link request has to carry the verified phone and sub-template "18".
        assertEquals(phone, StandIn.server.last("report/dealer/promo-url/generate").str("contactNum"))
        assertEquals("18", StandIn.server.last("report/dealer/promo-url/generate").str("subTemplateId"))
    }

    @Test
    fun changingALinkFromItsPromotionPageLoadsTheLinksSettings() {
        val me = BUsers.create(app)
        state.users[me]!!["accountType"] = 7 // a dealer
        SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true) // the guide was seen
        val screen = open()
        // Set before sharing so the link is generated with this choice, which the change screen
        // must later read back from the link.
        screen.binding.isPayRequiredFalse.isChecked = true // the report details are not shown to the customer
        val phone = state.users[me]!!["userMobile"] as String
        share(screen, phone)
        // The promotion page is opened with the same extras the share put on its intent.
        val promo = BHome.open(PromotionalActivity::class.java) { putExtras(shadowOf(app).nextStartedActivity) }
        // ViewModelProvider on the same activity returns the instance the page itself uses, so
        // info tracks the user info the page loaded.
        val info = ViewModelProvider(promo)[UserInfoViewModel::class.java].userInfoModel
        StandIn.waitFor { promo.binding.name.text.toString() == "小微企业检测" && info.value != null } // with the account type

        promo.binding.editPrice.performClick() // 修改
        StandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The change screen gets the extras of the intent that the edit tap started.
        val change = BHome.open(CompanyAmendPriceActivity::class.java) { putExtras(shadowOf(app).nextStartedActivity) }
        StandIn.waitFor { StandIn.server.last("report/dealer/promo-url/detail")?.replied != null && change.binding.isPayRequiredFalse.isChecked }

        assertTrue(change.binding.isPayRequiredFalse.isChecked)
        // The validity shown comes from the stored link settings, not from the screen's defaults.
        assertEquals("7天", change.binding.tvValidTime.text.toString())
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
        // The price typed as "119" is shown with two decimals.
        StandIn.waitFor { screen.binding.salePrice.text.toString() == "119.00" }
        assertEquals("119.00", screen.binding.salePrice.text.toString())
    }
}
