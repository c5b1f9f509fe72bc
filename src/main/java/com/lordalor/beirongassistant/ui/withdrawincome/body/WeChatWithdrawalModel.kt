/*
 * Declares a class with no members, carrying no data or behavior.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

class WeChatWithdrawalModel
