package com.lordalor.beirongassistant.ui.withdrawincome.body

/**
 * Declares no members: no caller sets any field, so it is sent as an empty object.
 */
class WithdrawalStartBody
