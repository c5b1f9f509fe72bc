/*
 * Shows a bottom-anchored share sheet with an image carousel, a cancel button and five share
 * buttons. initView, run from both constructors, inflates R.layout.dialog_push_report and looks up
 * the nullable view fields. The nested Builder gathers listeners, the image string list with
 * urlcode and a LifecycleOwner, and create() applies them to a dialog built with
 * R.style.dialog_style_Bottom. The share listener is told which button was tapped as a type code
 * from 0 to 4, together with the banner's current item. The carousel is filled only when both a
 * non-empty list and an owner were given.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.reportpush.ReportPushBannerAdapter
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.DialogUtil

/*
The custom dialog
 */
class PushReportDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_push_report)
        setCancelable(true)
        tvCancel = findViewById(R.id.tv_cancel)
        tvWechat = findViewById(R.id.tv_wechat)
        tvFriend = findViewById(R.id.tv_friend)
        tvQQ = findViewById(R.id.tv_qq)
        tvQrcode = findViewById(R.id.tv_qrcode)
        tvLink = findViewById(R.id.tv_link)
        banner = findViewById(R.id.banner)
        indicator = findViewById(R.id.indicator)
    }

    class Builder(val context: Context) {

        var onCancelClickListener: OnCancelClickListener? = null
        var onShareClickListener: OnShareClickListener? = null
        var bitmapList: MutableList<String> = ArrayList()
        var lifecycleOwner: LifecycleOwner? = null
        var urlcode: String = ""
        var view: View? = null

        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnShareClickListener(onShareClickListener: OnShareClickListener): Builder {
            this.onShareClickListener = onShareClickListener
            return this
        }

        fun setBitmapList(bitmapList: List<String>,urlcode:String): Builder {
            // Clearing before addAll makes each call replace the stored list instead of appending,
            // and copies the items so later changes to the caller's list do not reach the builder.
            this.bitmapList.clear()
            this.bitmapList.addAll(bitmapList)
            this.urlcode = urlcode
            return this
        }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun create(): PushReportDialog {
            val dialog = PushReportDialog(context, R.style.dialog_style_Bottom)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            // Full screen width, and a height of 744F passed through DensityUtil.dip2px.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 744F))
            DialogUtil.hideNavigationBar(dialog.window)
            onCancelClickListener?.let {
                dialog.tvCancel?.setOnClickListener {
                    onCancelClickListener!!.onClick(dialog)
                }
            }
            onShareClickListener?.let {
                // Type codes are 0 tvWechat, 1 tvFriend, 2 tvQQ, 3 tvQrcode and 4 tvLink; the
                // position is read from the banner when the button is tapped, not when the dialog
                // is created.
                dialog.tvWechat?.setOnClickListener {
                    onShareClickListener!!.onClick(dialog,0,dialog.banner!!.currentItem)
                }
                dialog.tvFriend?.setOnClickListener {
                    onShareClickListener!!.onClick(dialog,1,dialog.banner!!.currentItem)
                }
                dialog.tvQQ?.setOnClickListener {
                    onShareClickListener!!.onClick(dialog,2,dialog.banner!!.currentItem)
                }
                dialog.tvQrcode?.setOnClickListener {
                    onShareClickListener!!.onClick(dialog,3,dialog.banner!!.currentItem)
                }
                dialog.tvLink?.setOnClickListener {
                    onShareClickListener!!.onClick(dialog,4,dialog.banner!!.currentItem)
                }
            }
            // Copied into a local val because lifecycleOwner is a mutable property, so only the
            // local can be smart cast to non-null inside the if.
            val owner = lifecycleOwner
            if(bitmapList.isNotEmpty() && owner != null) {
                val imageAdapter = ReportPushBannerAdapter(bitmapList,urlcode,context)
                // With false, setIndicator uses the indicator view already in the layout instead
                // of attaching it inside the banner; the lifecycle observer ties the banner to
                // owner's lifecycle events.
                dialog.banner!!.addBannerLifecycleObserver(owner)
                    .setIndicator(dialog.indicator, false)
                    .setBannerGalleryEffect(52,24)
                dialog.banner?.setAdapter(imageAdapter)
            }

            return dialog
        }

    }

    interface OnCancelClickListener {
        fun onClick(dialog: Dialog)
    }

    interface OnShareClickListener {
        fun onClick(dialog: Dialog, type:Int, position:Int)
    }

    /**
     * Nullable rather than lateinit, so create() reaches the buttons through safe calls and skips
     * any view that findViewById did not find.
     */
    private var tvCancel: TextView? = null
    private var tvWechat: TextView? = null
    private var tvFriend: TextView? = null
    private var tvQQ: TextView? = null
    private var tvQrcode: TextView? = null
    private var tvLink: TextView? = null
    private var banner: Banner<String,ReportPushBannerAdapter>? = null
    private var indicator: RectangleIndicator? = null

}
