/*
 * Holds a single read-only remark string, initialised to empty.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.model

class WithDrawalModel {

    val remark: String = ""
}
