/*
 * Shows a cancelable confirmation dialog with a title, content, a confirm action and a cancel
 * action, built through the nested Builder. initView looks up the views, and create() applies only
 * the values set on the builder, so anything left unset keeps the layout's defaults. The cancel
 * text and the close icon both call the same cancel listener, and no click here dismisses the
 * dialog by itself, so listeners must do it.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.lordalor.beirongassistant.R

class ConfirmDialog : Dialog {

    /**
     * Nullable fields with ?. calls make a missing view id a silent no-op rather than a crash.
     */
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var ivClose: ImageView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_confirm)
        // Back key or outside touch dismisses without calling this class's OnCancelListener, which
        // is only tied to the cancel text and close icon.
        setCancelable(true)

        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        ivClose = findViewById(R.id.iv_close)
    }

    class Builder(val context: Context) {

        var title: String? = null
        var content: String? = null
        /**
         * Passed to setBackgroundResource, so it must hold a drawable or color resource id, not a
         * raw ARGB color value.
         */
        var confirmBackColor: Int? = null
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun setConfirmBackColor(confirmBackColor: Int): Builder {
            this.confirmBackColor = confirmBackColor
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

        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog(context, R.style.dialog_style)
            @Suppress("DEPRECATION")
            dialog.window?.setGravity(Gravity.CENTER)

            if (null != title) {
                dialog.tvTitle?.text = title
            }
            if (null != content) {
                dialog.tvContent?.text = content
            }
            if (null != confirmBackColor) {
                dialog.tvConfirm?.setBackgroundResource(confirmBackColor!!)
            }
            if (null != confirmListener) {
                dialog.tvConfirm?.setOnClickListener {
                    confirmListener!!.onClick(dialog)
                }
            }
            // Without a cancel listener, the cancel text and close icon do nothing when tapped.
            if (null != cancelListener) {
                dialog.tvCancel?.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
                dialog.ivClose?.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
            }
            return dialog
        }

    }

    /**
     * Declared as fun interface so callers can pass a lambda, such as one that calls dismiss on
     * the dialog.
     */
    fun interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

}
