/*
 * Offers a bottom sheet to choose between the album and the camera, plus a cancel row. create uses
 * the dialog_style_Bottom theme, pins the window to the bottom at full width with content height
 * and applies dialog_anim. It also hands the window to DialogUtil. The album and camera rows share
 * one select listener and are told apart by Content.ALBUM or Content.CAMERA. The dialog is
 * cancelable, so back can close it without any listener being called.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.utils.DialogUtil

/**
 * 选择相册或拍照
 * @property tvAlbum TextView
 * @property tvCancel TextView
 * @property tvCamera TextView
 */
class PhotoDialog : Dialog {
    private var tvAlbum: TextView? = null
    private var tvCamera: TextView? = null
    private var tvCancel: TextView? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_photo)
        setCancelable(true)
        tvAlbum = findViewById(R.id.tv_album)
        tvCamera = findViewById(R.id.tv_camera)
        tvCancel = findViewById(R.id.tv_cancel)
    }

    class Builder(val context: Context) {

        /**
         * This is public, so it can be assigned directly as well as through the setter.
         */
        var onSelectClickListener: OnSelectClickListener? = null


        var onCancelClickListener: OnCancelClickListener? = null


        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnSelectClickListener(onSelectClickListener: OnSelectClickListener): Builder {
            this.onSelectClickListener = onSelectClickListener
            return this
        }

        fun create(): PhotoDialog {
            val dialog = PhotoDialog(context, R.style.dialog_style_Bottom)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.dialog_anim)
            // Width spans the screen while height follows the content.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogUtil.hideNavigationBar(dialog.window)
            // The cancel listener receives the dialog and must dismiss it itself.
            onCancelClickListener?.run { dialog.tvCancel?.setOnClickListener { onCancelClickListener!!.onClick(dialog) } }
            onSelectClickListener?.run {
                // Both rows call the same listener, passing a type constant to say which source
                // was picked. Neither row dismisses the dialog.
                dialog.tvAlbum?.setOnClickListener { onSelectClickListener?.onClick(dialog, Content.ALBUM) }
                dialog.tvCamera?.setOnClickListener { onSelectClickListener?.onClick(dialog, Content.CAMERA) }
            }
            return dialog
        }
    }

    interface OnCancelClickListener {
        fun onClick(dialog: Dialog)
    }

    interface OnSelectClickListener {
        /**
         * type is Content.ALBUM or Content.CAMERA, matching the row tapped.
         */
        fun onClick(dialog: Dialog, type: Int)
    }

}
