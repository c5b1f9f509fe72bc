/*
 * Adapts a Kotlin lambda to Runnable; each run call invokes it.
 */
package com.lordalor.beirongassistant.ui.web

class OnUiRunnable(
    private val block: () -> Unit,
) : Runnable {
    override fun run() {
        block()
    }
}
