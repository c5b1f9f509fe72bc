/*
 * Pins down the plain functions behind the unfinished list's buttons, with no activity involved.
 * It checks which label a flow-analysis item gets from its action, status and page URL, and which
 * items count as manage-bills or contact-support clicks. It also checks the string tests used for
 * the authorization action, the upload status and http(s) links.
 */
package com.lordalor.beirongassistant.ui.report

import com.lordalor.beirongassistant.ui.report.mv.model.ShareUserInfoVO
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the unfinished list's buttons follow (UnfinishedReportAdapter's top-level functions). */
class UnfinishedReportRulesTest {

    /**
     * Builds a flow-analysis item that has a share info and a default page URL, so each case
     * varies only the status, the action or the URL.
     */
    private fun flow(status: String, action: String?, url: String? = "https://h5/x") =
        UnfinishedReportItem(reportType = REPORT_TYPE_FLOW_ANALYSIS, status = status, action = action, actionUrl = url, shareUserInfoVO = ShareUserInfoVO())

    @Test
    fun flowReportsGetTheirButtonFromActionAndStatus() {
        assertEquals("上传账单", flowActionButtonText(flow("UPLOAD_PENDING", ACTION_MANAGE_BILLS)))
        assertEquals("联系客服", flowActionButtonText(flow("FAILED", ACTION_CONTACT_SUPPORT, null)))
        // Without an actionUrl the enter-password action gets no button at all, not an empty
        // label.
        assertEquals(null, flowActionButtonText(flow("VERIFYING", ACTION_ENTER_PASSWORD, null))) // no page to open
        assertEquals("重新上传账单", flowActionButtonText(flow("BILLS_REUPLOAD_REQUIRED", ACTION_REVIEW_FAILED_BILLS)))
        assertTrue(isFlowManageBillsClick(flow("UPLOAD_PENDING", ACTION_MANAGE_BILLS)))
        assertTrue(isFlowContactSupportClick(flow("FAILED", ACTION_CONTACT_SUPPORT)))
        // The same action on an item with no flow-analysis report type is not treated as a
        // contact-support click.
        assertFalse(isFlowContactSupportClick(UnfinishedReportItem(action = ACTION_CONTACT_SUPPORT, shareUserInfoVO = ShareUserInfoVO())))
        assertEquals("账单核验中，请耐心等待。", flowStatusTip(flow("VERIFYING", null)))
    }

    @Test
    fun otherReportsAskForAuthorizationOrWait() {
        assertTrue(isAuthAction("SHARE_AUTHORIZATION"))
        // The action match is case-sensitive, so a lower-case action is rejected.
        assertFalse(isAuthAction("share_authorization"))
        assertTrue(isUploadPending("UPLOAD_CONFIRMED"))
        // Surrounding spaces and an upper-case scheme are still accepted as an https link.
        assertTrue(isHttpOrHttpsUrl(" HTTPS://a.b "))
        assertFalse(isHttpOrHttpsUrl("ftp://a.b"))
    }
}
