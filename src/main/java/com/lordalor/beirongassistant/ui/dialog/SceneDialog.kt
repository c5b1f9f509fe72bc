/*
 * Builds a bottom-anchored selection dialog that lists BecomeAgentModel entries and reports a
 * cancel tap or a chosen entry through two listener interfaces. Callers set listeners and a list
 * on a Builder, then call create. Create constructs the dialog, styles its window, and wires the
 * RecyclerView, adapter and click handlers. Both constructors run initView, so the layout and view
 * lookups exist before create uses them.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentModel
import com.lordalor.beirongassistant.utils.DialogUtil

class SceneDialog : Dialog {

    private var list: List<BecomeAgentModel>? = null
    private var adapter: SceneAdapter? = null
    private var rvScene: RecyclerView? = null
    private var tvCancel: TextView? = null
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(
        context,
        themeStyle
    ) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_scene)
        setCancelable(true)
        rvScene = findViewById(R.id.rv_scene)
        tvCancel = findViewById(R.id.tv_cancel)
        // The list is still null at this point, so this adapter starts empty; create replaces it
        // when the Builder has entries.
        adapter = SceneAdapter(list.orEmpty().toMutableList())
    }

    class Builder(val context: Context) {

        var onCancelClickListener: OnCancelClickListener? = null
        var onSelectClickListener: OnSelectClickListener? = null

        var list: List<BecomeAgentModel>? = null

        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnSelectClickListener(onSelectClickListener: OnSelectClickListener): Builder {
            this.onSelectClickListener = onSelectClickListener
            return this
        }

        fun setEnum(list: List<BecomeAgentModel>): Builder {
            this.list = list
            return this
        }

        fun create(): SceneDialog {
            val dialog = SceneDialog(context, R.style.dialog_style_Bottom)
            // The window is set after construction: pinned to the bottom, full width, height
            // wrapping content, using the dialog_anim animations, with the navigation bar hidden
            // through DialogUtil.
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialog_anim)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogUtil.hideNavigationBar(window)
            if (onCancelClickListener != null) {
                dialog.tvCancel?.setOnClickListener {
                    onCancelClickListener!!.onClick(dialog)
                }
            }
            // A null or empty list skips both the layout manager and the new adapter, so the
            // RecyclerView gets neither.
            if (!list.isNullOrEmpty()) {
                dialog.rvScene?.setLayoutManager(
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )
                dialog.adapter = SceneAdapter(list!!.toMutableList())
                dialog.rvScene?.setAdapter(dialog.adapter)
            }
            if (onSelectClickListener != null) {
                // The click position indexes the Builder's list, and this matches the rows because
                // the adapter was built from a copy of that same list. For example, tapping the
                // third row passes list[2].
                dialog.adapter?.setOnItemClickListener { _, _, position ->
                    onSelectClickListener!!.onClick(dialog, list!![position])
                }
            }
            return dialog
        }
    }

    interface OnCancelClickListener {
        fun onClick(dialog: Dialog)
    }

    interface OnSelectClickListener {
        fun onClick(dialog: Dialog, model: BecomeAgentModel)
    }

}
