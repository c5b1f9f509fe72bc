/*
 * Shows a centred dialog with an image that Glide loads from a string, plus a save button and a
 * close icon. Both constructors run initView to inflate R.layout.dialog_qr_code and look up the
 * nullable views. The nested Builder's create() then attaches the save and close listeners and
 * starts the image load. Each listener receives the dialog, so the caller can act on it or dismiss
 * it.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R

/*
The custom dialog
 */
class QRCodeDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_qr_code)
        setCancelable(true)
        tvSave = findViewById(R.id.tv_save)
        ivCode = findViewById(R.id.iv_code)
        ivClose = findViewById(R.id.iv_close)
    }

    class Builder(val context: Context) {

        var code: String? = null
        var onSaveListener: OnSaveListener? = null
        var onCloseListener: OnCloseListener? = null

        fun setCode(code: String): Builder {
            this.code = code
            return this
        }

        fun setOnSaveListener(onSaveListener: OnSaveListener): Builder {
            this.onSaveListener = onSaveListener
            return this
        }

        fun setOnCloseListener(onCloseListener: OnCloseListener): Builder {
            this.onCloseListener = onCloseListener
            return this
        }

        fun create(): QRCodeDialog {
            val dialog = QRCodeDialog(context, R.style.dialog_style)
            dialog.window?.setGravity(Gravity.CENTER)
            onSaveListener?.let {
                dialog.tvSave?.setOnClickListener {
                    onSaveListener!!.onClick(dialog)
                }
            }
            onCloseListener?.let {
                dialog.ivClose?.setOnClickListener {
                    onCloseListener!!.onClick(dialog)
                }
            }
            // Glide loads the string asynchronously into ivCode, with the request bound to
            // context; with no code set, the image view keeps what the layout shows.
            code?.let {Glide
                .with(context)
                .load(code)
                .into(dialog.ivCode!!)
            }

            return dialog
        }

    }

    interface OnSaveListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog)
    }

    /**
     * Nullable fields, so create() wires listeners through safe calls and skips views that were
     * not found.
     */
    private var tvSave: TextView? = null
    private var ivCode: ImageView? = null
    private var ivClose: ImageView? = null

}
