/*
 * Shows a centered loading dialog from its layout, with no views wired and no setup beyond the
 * dialog_style theme and centre gravity applied in Builder.create().
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.lordalor.beirongassistant.R

class LoadingDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_loading)
        // Cancelable, so the back key or an outside touch closes it.
        setCancelable(true)
    }

    class Builder(val context: Context) {

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context, R.style.dialog_style)
            @Suppress("DEPRECATION")
            dialog.window?.setGravity(Gravity.CENTER)
            return dialog
        }

    }

}
