/*
 * On failure, shows a toast, restores the claim button of any open birthday dialog, then reloads
 * birthday data.
 */
package com.lordalor.beirongassistant.bui.home.fragment

internal class BirthdayDialogErrorHandler(private val fragment: BHomeFragment) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    fragment.showToast("网络异常")
    fragment.birthdayDialog?.restoreClaimButton()
    fragment.homeViewModel.loadBirthdayCurrent()
  }
}
