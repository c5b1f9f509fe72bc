/*
 * Shows a notice that cannot be cancelled, with a title, body, confirm button and close icon. The
 * constructors inflate dialog_notice and look up the four views. Builder collects the title,
 * content and two listeners, and create applies them to a new centered instance with the
 * dialog_style theme. The close icon has no handler unless a cancel listener is set. Neither
 * action dismisses on its own, so the listener receives the dialog to do so.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.lordalor.beirongassistant.R

class NoticeDialog : Dialog {
    /**
     * The views are nullable and every access uses a safe call, so an id missing from the layout
     * skips that step instead of throwing.
     */
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var ivClose: ImageView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_notice)
        setCancelable(false)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm=findViewById(R.id.tv_confirm)
        // Nothing is bound to ivClose here, so with setCancelable(false) and no cancel listener
        // the dialog cannot be closed by the user.
        ivClose = findViewById(R.id.iv_close)
    }

    class Builder(val context: Context) {
        private var confirmListener: OnConfirmListener? = null
        private var cancelListener: OnCancelListener? = null
        private var title: String? = null
        private var content: String? = null

        /**
         * 标题
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 内容
         */
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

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

        fun create(): NoticeDialog {
            val dialog = NoticeDialog(context, R.style.dialog_style)
            dialog.window?.setGravity(Gravity.CENTER)
            // A null title or content keeps the layout's own text.
            title?.run {
                dialog.tvTitle?.text = this
            }
            content?.run {
                dialog.tvContent?.text = this
            }
            confirmListener?.run {
                dialog.tvConfirm?.setOnClickListener {
                    confirmListener!!.onClick(dialog)
                }
            }
            // The cancel listener is attached to the close icon, not to a text button.
            cancelListener?.run {
                dialog.ivClose?.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
            }
            return dialog
        }

    }

    /**
     * As a fun interface it accepts a lambda, for example setOnConfirmListener { it.dismiss() }.
     */
    fun interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    fun interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }

}
