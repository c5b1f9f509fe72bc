/*
 * Shows SceneModel entries and a cancel text in a dialog at the bottom of the screen. Builder
 * stores the list and two optional listeners. create makes the window full width at the bottom
 * with an animation, hides the navigation bar through DialogUtil, builds a SceneAdapter over a
 * copy of the list and wires the listeners. A row tap passes the model at that position to the
 * select listener, and cancel passes the dialog to the cancel listener. setEnum must be called
 * before create, because the list is asserted non-null.
 */
package com.lordalor.beirongassistant.ui.dialog.scene

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.utils.DialogUtil

class SceneDialog(context: Context, themeResId: Int) : Dialog(context,
    themeResId
) {
    private var rvScene: RecyclerView? = null
    private var tvCancel: TextView? = null

    init {
        initView()
    }

    constructor(context: Context): this(context, 0)

    private fun initView(){
        setContentView(R.layout.dialog_scene)
        // Unlike ChanDialog, this dialog can be closed with the back key.
        setCancelable(true)
        rvScene = findViewById(R.id.rv_scene)
        tvCancel = findViewById(R.id.tv_cancel)
    }

    class Builder(val context: Context){
        var list: List<SceneModel>? = null
        var onCancelClickListener: OnCancelClickListener? = null
        var onSelectClickListener : OnSelectClickListener? = null

        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder{
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnSelectClickListener(onSelectClickListener: OnSelectClickListener): Builder {
            this.onSelectClickListener = onSelectClickListener
            return this
        }

        fun setEnum(list: List<SceneModel>): Builder {
            this.list = list
            return this
        }

        fun create(): SceneDialog{
            val builder = SceneDialog(context, R.style.dialog_style_Bottom)
            val window = builder.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialog_anim)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            DialogUtil.hideNavigationBar(window)
            // The copy keeps the same order, so list[position] in the click handler returns the
            // tapped entry.
            val adapter = SceneAdapter(list!!.toMutableList())
            if (onCancelClickListener != null) {
                builder.tvCancel?.setOnClickListener {
                    onCancelClickListener!!.onClick(builder)
                }
            }
            if (onSelectClickListener != null) {
                adapter.setOnItemClickListener { _, _, position ->
                    onSelectClickListener!!.onClick(builder,list!![position])
                }
            }
            // For an empty list the recycler gets no layout manager or adapter, so it shows no
            // rows.
            if (!list.isNullOrEmpty()) {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                builder.rvScene?.layoutManager = layoutManager
                builder.rvScene?.adapter = adapter
            }
            return builder
        }
    }

    interface OnCancelClickListener{
        fun onClick(dialog: Dialog?)
    }

    interface OnSelectClickListener{
        fun onClick(dialog: Dialog?, data: SceneModel)
    }
}
