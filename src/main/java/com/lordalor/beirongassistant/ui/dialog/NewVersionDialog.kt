/*
 * Shows a new-version prompt that cannot be cancelled. It has an update-now action, an
 * update-later action and a close icon that only dismisses. The constructors inflate
 * dialog_version_new and look up the views. Builder.create then makes an instance with the
 * dialog_style theme, centers its window, fills the content text and binds whichever listeners
 * were given. Because the views are found during construction, create can write to them right
 * away.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.utils.Click

/**
 * 新版本更新提醒dialog
 * @property tvUpdateLate TextView
 * @property tvUpdateNow TextView
 * @property ivClose ImageView
 * @property tvContent TextView
 */
class NewVersionDialog : Dialog {

    /**
     * Lateinit is safe to read after construction, because both constructors call initView, which
     * assigns all four.
     */
    private lateinit var tvContent: TextView
    private lateinit var tvUpdateLate: TextView
    private lateinit var tvUpdateNow: TextView
    private lateinit var ivClose: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_version_new)
        setCancelable(false)
        tvContent = findViewById(R.id.tv_content)
        tvUpdateLate = findViewById(R.id.tv_update_late)
        tvUpdateNow = findViewById(R.id.tv_update_now)
        ivClose = findViewById(R.id.iv_closes)
        // Back presses are blocked by setCancelable(false), so this icon is a way out that
        // notifies neither listener.
        Click.viewClick(ivClose).subscribe {
            dismiss()
        }
    }

    class Builder(val context: Context) {
        var content: String? = null
        var version: String?=null
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null
        fun setContent(content: String) = apply { this.content = content }

        /**
         * 确认
         */
        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        /**
         * 取消
         */
        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): NewVersionDialog {
            val dialog = NewVersionDialog(context, R.style.dialog_style)
            dialog.window?.setGravity(Gravity.CENTER)
            // A null content leaves whatever text the layout defines.
            content?.run {
                dialog.tvContent.text = this
            }
            // A button with no listener gets no click handler. The listener receives the dialog
            // and must dismiss it itself.
            confirmListener?.run {
                dialog.tvUpdateNow.setOnClickListener {
                    // This reads the builder's field at tap time, so a later setOnConfirmListener
                    // on the same builder changes what this dialog calls.
                    confirmListener!!.onClick(dialog)
                }
            }
            cancelListener?.run {
                dialog.tvUpdateLate.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
            }
            return dialog
        }

    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

}
