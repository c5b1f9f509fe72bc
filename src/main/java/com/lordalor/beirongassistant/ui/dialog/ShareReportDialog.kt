/*
 * Builds a bottom-anchored share dialog. Four share targets report a numeric type to one listener,
 * and the cancel text reports to another. The constructor inflates the layout and looks up the
 * text views at once, so the Builder can style the window and attach click handlers right after
 * creating the dialog. Listeners are read only inside create(), so setting one afterwards does not
 * reach a dialog already built.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.utils.DialogUtil

class ShareReportDialog constructor(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private var tvWechat: TextView? = null
    private var tvFriend: TextView? = null
    private var tvQQ: TextView? = null
    private var tvLink: TextView? = null
    private var tvCancel: TextView? = null

    /**
     * Theme 0 makes Dialog fall back to the context's default dialog theme.
     */
    constructor(context: Context) : this(context, 0)

    init {
        initView()
    }

    /**
     * A lookup returns null if the layout lacks that id. The nullable fields let create() skip
     * such views through safe calls.
     */
    private fun initView() {
        setContentView(R.layout.dialog_share_report)
        setCancelable(true)
        tvCancel = findViewById(R.id.tv_cancel)
        tvWechat = findViewById(R.id.tv_wechat)
        tvFriend = findViewById(R.id.tv_friend)
        tvQQ = findViewById(R.id.tv_qq)
        tvLink = findViewById(R.id.tv_link)
    }

    public class Builder(val context: Context) {
        var onCancelClickListener: OnCancelClickListener? = null
        var onShareClickListener: OnShareClickListener? = null

        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnShareClickListener(onShareClickListener: OnShareClickListener): Builder {
            this.onShareClickListener = onShareClickListener
            return this
        }

        fun create(): ShareReportDialog {
            // Uses the bottom theme. The window is then pinned to the bottom and stretched to full
            // width with content height.
            val dialog = ShareReportDialog(context, R.style.dialog_style_Bottom)
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialog_anim)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            DialogUtil.hideNavigationBar(window)

            if (onCancelClickListener != null) {
                dialog.tvCancel?.setOnClickListener { onCancelClickListener!!.onClick(dialog);  }
            }
            // The type codes are 0 for tv_wechat, 1 for tv_friend, 2 for tv_qq and 3 for tv_link,
            // so tapping tv_qq calls onClick(dialog, 2). Neither listener dismisses the dialog
            // here, but each receives it so it can.
            if (onShareClickListener != null) {
                dialog.tvWechat?.setOnClickListener { onShareClickListener!!.onClick(dialog, 0);  }
                dialog.tvFriend?.setOnClickListener { onShareClickListener!!.onClick(dialog, 1);  }
                dialog.tvQQ?.setOnClickListener { onShareClickListener!!.onClick(dialog, 2);  }
                dialog.tvLink?.setOnClickListener { onShareClickListener!!.onClick(dialog, 3);  }
            }
            return dialog
        }

    }

    fun interface OnCancelClickListener {
        fun onClick(dialog: Dialog)
    }

    fun interface OnShareClickListener {
        fun onClick(dialog: Dialog, type: Int)
    }
}
