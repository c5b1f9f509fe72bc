/*
 * Builds a centered, non-cancelable update prompt that shows a version label and release text. It
 * has an update-now button and, unless forced, an update-later button and a close icon. The init
 * block inflates the layout and resolves all five views during construction, so create() can set
 * text, listeners and visibility directly on the new dialog. Builder values are applied only
 * inside create(), so changing them afterwards does not affect a dialog already built.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.lordalor.beirongassistant.R

class VersionDialog constructor(context: Context, themeStyle: Int) :
    Dialog(context, themeStyle) {
    /**
     * These are assigned by initView during construction, and reading one before that would throw.
     */
    private lateinit var tvVersion: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvUpdateLate: TextView
    private lateinit var tvUpdateNow: TextView
    private lateinit var ivClose: ImageView

    constructor(context: Context) : this(context, 0)

    private fun initView() {
        setContentView(R.layout.dialog_version)
        setCancelable(false)
        tvVersion = findViewById(R.id.tv_version)
        tvContent = findViewById(R.id.tv_content)
        tvUpdateLate = findViewById(R.id.tv_update_late)
        tvUpdateNow = findViewById(R.id.tv_update_now)
        ivClose = findViewById(R.id.iv_close)
    }

    class Builder(val context: Context) {
        var version: String? = null
        var content: String? = null
        /**
         * 1 hides the later and close controls and 0 shows them. Null or any other value leaves
         * the layout's own visibility.
         */
        var isForce: Int? = null
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun version(version: String): Builder {
            this.version = version
            return this
        }

        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun setIsForce(isForce: Int):Builder{
            this.isForce = isForce
            return this
        }

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): VersionDialog {
            val dialog = VersionDialog(context, R.style.dialog_style)
            val window: Window? = dialog.window
            window?.setGravity(Gravity.CENTER)

            // A null field keeps whatever text the layout defines.
            if (version != null) {
                dialog.tvVersion.setText(version)
            }

            if (content != null) {
                dialog.tvContent.setText(content)
            }


            // Neither listener dismisses the dialog, but each receives it so it can close it.
            if (confirmListener != null) {
                dialog.tvUpdateNow.setOnClickListener { confirmListener!!.onClick(dialog) }
            }
            // Update later and the close icon share one listener, so the caller cannot tell which
            // was tapped.
            if (cancelListener != null) {
                dialog.tvUpdateLate.setOnClickListener { cancelListener!!.onClick(dialog) }
                dialog.ivClose.setOnClickListener { cancelListener!!.onClick(dialog) }
            }

            // For example, setIsForce(1) hides both controls and leaves update now as the only
            // button.
            when(isForce){
                1->{
                    dialog.tvUpdateLate.visibility = View.GONE
                    dialog.ivClose.visibility = View.GONE
                }
                0->{
                    dialog.tvUpdateLate.visibility = View.VISIBLE
                    dialog.ivClose.visibility = View.VISIBLE
                }
            }

            return dialog
        }
    }


    fun interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

    /**
     * This runs after the primary constructor's Dialog super call, so setContentView has a window.
     * The secondary constructor also passes through here.
     */
    init {
        initView()
    }
}
