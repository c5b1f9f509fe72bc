/*
 * Reports that the birthday popup was shown, with gift id, session id and app version name,
 * skipping empty gift ids.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.lordalor.beirongassistant.utils.VersionUtil

internal class BirthdayPopupShownReporter(
    private val giftId: String,
    private val fragment: BHomeFragment,
    private val sessionId: String
) : () -> Unit {
  override fun invoke() {
    if (giftId.isEmpty()) return
    // requireContext throws unless the fragment is attached.
    fragment.homeViewModel.reportBirthdayPopupShown(
        giftId,
        sessionId,
        VersionUtil.getVersionName(fragment.requireContext())
    )
  }
}
