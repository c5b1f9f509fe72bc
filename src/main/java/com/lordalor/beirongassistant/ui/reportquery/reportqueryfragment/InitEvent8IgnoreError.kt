/*
 * Shared error callback that drops any throwable with no logging and no change to the UI.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

object InitEvent8IgnoreError : Function1<Throwable, Unit>{
    override fun invoke(it: Throwable) {
        // errors are ignored
    }
}
