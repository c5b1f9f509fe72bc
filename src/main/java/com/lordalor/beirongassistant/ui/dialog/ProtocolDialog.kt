/*
 * Builds a centred confirmation dialog with a title, a content text, and agree and disagree
 * buttons. Each constructor calls initView, which inflates R.layout.dialog_protocol and binds the
 * lateinit views, so the nested Builder's create() can write to them right after constructing the
 * dialog with R.style.dialog_style. The Builder only stores optional values, and create() applies
 * each non-null one; any value left unset keeps whatever the layout defines. Listeners receive the
 * dialog itself, so callers can dismiss it.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.utils.DensityUtil

/*
The custom dialog
 */
class ProtocolDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    /**
     * Must run before any view field is read: the views are lateinit, so reading one before this
     * call throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        setContentView(R.layout.dialog_protocol)
        // Lets the back key dismiss the dialog without either Builder listener being called.
        setCancelable(true)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvAgree = findViewById(R.id.tv_agree)
        tvDisagree = findViewById(R.id.tv_disagree)
        rlDialog = findViewById(R.id.rl_dialog)
    }

    /**
     * Holds settings until create(); each setter returns the same Builder so calls can be chained,
     * and every create() call constructs a separate dialog.
     */
    class Builder constructor(val context: Context) {

        var title: String? = null
        var content: SpannableStringBuilder? = null
        var agreeText: String? = null
        var disagreeText: String? = null
        var height: Float? = null
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun content(content: SpannableStringBuilder): Builder {
            this.content = content
            return this
        }

        fun agreeText(agreeText: String): Builder {
            this.agreeText = agreeText
            return this
        }

        fun disagreeText(disagreeText: String): Builder {
            this.disagreeText = disagreeText
            return this
        }

        fun setHeight(height: Float): Builder {
            this.height = height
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

        fun create(): ProtocolDialog {
            val dialog = ProtocolDialog(context, R.style.dialog_style)
            dialog.window?.setGravity(Gravity.CENTER)
            title?.let {
                dialog.tvTitle.text = title
            }
            content?.let {
                dialog.tvContent.text = content
                // Without LinkMovementMethod, ClickableSpan ranges inside the content would not
                // react to taps.
                dialog.tvContent.movementMethod = LinkMovementMethod()
            }
            agreeText?.let {
                dialog.tvAgree.text = agreeText
            }
            disagreeText?.let {
                dialog.tvDisagree.text = disagreeText
            }
            confirmListener?.let {
                dialog.tvAgree.setOnClickListener {
                    // The listener field is read again on each click, so whatever the builder
                    // holds at tap time is the one called.
                    confirmListener!!.onClick(dialog)
                }
            }
            cancelListener?.let {
                dialog.tvDisagree.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
                dialog.tvDisagree.setOnClickListener {
                    cancelListener!!.onClick(dialog)
                }
            }
            // Height and a fixed width of 295F both pass through DensityUtil.dip2px; for example,
            // setHeight(400F) sets the height to dip2px(context, 400F), and without a height the
            // width also stays as the layout defines.
            height?.let {
                val layoutParams: ViewGroup.LayoutParams = dialog.rlDialog.layoutParams
                layoutParams.height = DensityUtil.dip2px(context,height!!)
                layoutParams.width = DensityUtil.dip2px(context,295F)
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // sizes take effect.
                dialog.rlDialog.layoutParams = layoutParams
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

    private lateinit var rlDialog: RelativeLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvDisagree: TextView

}
