/*
 * Carries an integer type and user type as one mutable value.
 */
package com.lordalor.beirongassistant.ui.balance

data class BalanceEvent(var type: Int, var userType: Int)
