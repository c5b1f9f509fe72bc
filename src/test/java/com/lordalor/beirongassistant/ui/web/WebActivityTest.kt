package com.lordalor.beirongassistant.ui.web

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.ui.income.IncomeActivity
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.pay.PayReportActivity
import com.lordalor.beirongassistant.ui.withdrawal.yibao.YeePayOkActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** The web container as its callers start it; the page's bridge calls are made on the object it registers. */
    private fun web(vararg extras: Pair<String, Any>): WebActivity {
        val intent = Intent(app, WebActivity::class.java).putExtra("report", server.host() + "h5/page?a=1")
        // Int extras stay ints; every other value is put as its string form.
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private fun page(screen: WebActivity) = shadowOf(screen.binding.web)
    /**
     * The activity registers itself as the interface, hence the cast to WebActivity.
     */
    private fun bridge(screen: WebActivity) = page(screen).getJavascriptInterface("justTest") as WebActivity

    @Test
    fun thePageItsExtrasNameIsLoadedAndTheBridgeAnswers() {
        Wallet.signIn()
        val screen = web("type" to 4, "maxPrice" to "300")
        // The maxPrice extra is appended to the page URL after its existing query.
        assertEquals(server.host() + "h5/page?a=1&maxPrice=300", page(screen).lastLoadedUrl)

        bridge(screen).act_appToken()
        Wallet.settle()
        // The token is handed back to the page as a script call whose argument is the token
        // written as JSON.
        assertEquals("act_appToken(${Gson().toJson(SpUtils.getToken(app))})", page(screen).lastEvaluatedJavascript)
        bridge(screen).act_isShowHead(false)
        bridge(screen).act_closeWeb()
        Wallet.settle()
        assertEquals(View.GONE, screen.binding.rlTitle.visibility)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkToAnOutsideSiteLoadsWithoutTheBridgeAndTheAppsOwnPagesGetItBack() {
        val screen = web()
        val client = page(screen).webViewClient
        // Returning false lets the WebView load the outside site itself, and the bridge is removed
        // for it; returning to a page of the app's host registers the bridge again.
        assertFalse(client.shouldOverrideUrlLoading(screen.binding.web, "https://outside.example/page"))
        assertNull(page(screen).getJavascriptInterface("justTest"))
        client.shouldOverrideUrlLoading(screen.binding.web, server.host() + "h5/other")
        assertNotNull(page(screen).getJavascriptInterface("justTest"))
    }

    @Test
    fun aReportIsSharedFromThePagesBridge() {
        Wallet.signIn()
        val screen = web()
        bridge(screen).hello("个人信用报告,查看我的报告")
        Wallet.settle()

        // hello splits its argument at the comma into screen.list before showing the share dialog.
        assertEquals(listOf("个人信用报告", "查看我的报告"), screen.list)
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share is ShareReportDialog && share.isShowing)
        share.findViewById<View>(R.id.tv_link).performClick() // the share dialog's copy entry
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied link is the page URL cut before "&userId".
        assertEquals(screen.url.split("&userId")[0], copied)
    }

    @Test
    fun routesOpenTheScreensOnlyARouteReaches() {
        Wallet.signIn()
        for (type in listOf(IncomeActivity::class.java, PayReportActivity::class.java, YeePayOkActivity::class.java)) {
            val screen = web()
            // The route parameter names the target class, userType is passed on as an extra, and
            // the container finishes after starting it.
            bridge(screen).intentAPPClass("beirong://app?route=${type.name}&userType=1")
            val started = Wallet.awaitStart(type)
            assertEquals("1", started.getStringExtra("userType"))
            // A non-null resolution means the manifest declares the routed activity.
            assertNotNull(app.packageManager.resolveActivity(started, 0)) // declared
            assertTrue(screen.isFinishing)
        }
        val ok = Robolectric.buildActivity(YeePayOkActivity::class.java, Intent(app, YeePayOkActivity::class.java)).setup().get()
        ok.binding.tvConfirm.performClick()
        assertTrue(ok.isFinishing)
    }

    @Test
    fun theReportOrderChainSignsAndEndsInTheCashier() {
        Wallet.signIn()
        val screen = web()

        // An order with fadadaAuth 1 is signed through FadadaActivity before payment.
        bridge(screen).act_appInitOrder("""{"id":"25","mobile":"13800001111","name":"张三","sms":"","idCard":"110101199003071234",
            "uscc":null,"vin":null,"fadadaAuth":1,"price":"39.90","enterprise":false,"modueName":"签约版信用报告"}""")
        val sign = Wallet.awaitStart(FadadaActivity::class.java)
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, null) // signed

        val model = Wallet.awaitStart(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel
        val order = server.state.orders[model.orderId]!!
        // The cashier is opened with payType GENERAL_AGENT and the page's price, and the server
        // order keeps the page's name.
        assertEquals(listOf("GENERAL_AGENT", "39.90", "张三"), listOf(model.payType, model.price, order["name"]))
    }

    @Test
    fun theShareDialogCopiesTheLinkAndWeChatIsMissing() {
        Wallet.signIn()
        val screen = web()
        val share = """{"name":"贝融","desc":"查报告","shareUrl":"https://share.example/x","shareImg":""}"""

        bridge(screen).showShareDialog(share)
        // The link entry copies shareUrl and confirms with a toast.
        Wallet.inDialog(screen, R.id.tv_link).performClick()
        assertEquals("https://share.example/x", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("分享链接已复制", Wallet.toast())

        bridge(screen).showShareDialog(share)
        Wallet.settle()
        Wallet.inDialog(screen, R.id.tv_wechat).performClick()
        // WeChat is not installed on the test device, so the WeChat entry only reports that.
        assertEquals("您还没有安装微信", Wallet.toast())
    }

    @Test
    fun customerServiceUploadAndLoginAgain() {
        Wallet.signIn()
        val screen = web()

        bridge(screen).act_contactCustomer()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is WXDialog } }

        bridge(screen).uploadImage()
        // The picked file is uploaded and the page gets its server address through a
        // javascript:uploadFile URL.
        screen.uploadFile(File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2)) }.path) // the picked photo
        StandIn.waitFor { page(screen).lastLoadedUrl.startsWith("javascript:uploadFile(") }
        assertTrue(page(screen).lastLoadedUrl, page(screen).lastLoadedUrl.startsWith("javascript:uploadFile('${server.host()}img/"))

        bridge(screen).logInAgain()
        Wallet.awaitStart(LoginActivity::class.java)
    }

    @Test
    fun aSecondPhotoKeepsTheLoadingUntilItsOwnUploadAnswers() {
        Wallet.signIn()
        val screen = web()
        fun photo() = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2)) }.path
        screen.uploadFile(photo())
        StandIn.waitFor { page(screen).lastLoadedUrl.startsWith("javascript:uploadFile(") }

        screen.uploadFile(photo()) // the first photo's address is not handed to the page again
        // The loading dialog is still showing because the second upload has not answered yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theSignPageReturnsOkOnItsCallback() {
        val byBridge = Robolectric.buildActivity(FadadaActivity::class.java,
            Intent(app, FadadaActivity::class.java).putExtra("report", server.host() + "h5/sign")).setup().get()
        (shadowOf(byBridge.binding.web).getJavascriptInterface("justTest") as FadadaActivity).callBack()
        // The page's callBack sets RESULT_OK and finishes the signing screen.
        assertEquals(Activity.RESULT_OK, shadowOf(byBridge).resultCode)
        assertTrue(byBridge.isFinishing)

        val byUrl = Robolectric.buildActivity(FadadaActivity::class.java,
            Intent(app, FadadaActivity::class.java).putExtra("report", server.host() + "h5/sign")).setup().get()
        @Suppress("DEPRECATION")
        shadowOf(byUrl.binding.web).webViewClient.shouldOverrideUrlLoading(byUrl.binding.web, server.host() + "h5/done?fadada_appcallback=true")
        assertEquals(Activity.RESULT_OK, shadowOf(byUrl).resultCode)
        assertTrue(byUrl.isFinishing)
    }
}
