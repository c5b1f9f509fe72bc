/*
 * Shows ChanModel options in a centered dialog, as a vertical list with a close icon. Builder
 * stores the list and a listener, and create builds the dialog, attaches a ChanAdapter and wires
 * the row and close clicks. The adapter gets a copy of the list that holds the same model objects.
 * A row tap marks only that model as selected, redraws the list and passes the model to onConfirm.
 * The close icon calls onCancel. Neither path dismisses the dialog here, so the listener has to.
 */
package com.lordalor.beirongassistant.ui.dialog.chan

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R

class ChanDialog(context: Context, themeResId: Int) : Dialog(context,
    themeResId
) {
    private lateinit var rvChan: RecyclerView
    private lateinit var ivClose: ImageView
    /**
     * initView runs during construction, so the lateinit views are set before Builder.create uses
     * them.
     */
    init {
        initView()
    }
    constructor(context: Context): this(context, 0)

    private fun initView(){
        setContentView(R.layout.dialog_chan)
        // Back presses and outside touches won't close this dialog; only the listener can.
        setCancelable(false)
        rvChan = findViewById(R.id.rv_chan)
        ivClose = findViewById(R.id.iv_close)
    }


    class Builder(val context: Context) {
        private var chanList : List<ChanModel>? = null
        private var onClickListener: OnClickListener? = null

        fun setList(chanList: List<ChanModel>): Builder {
            this.chanList = chanList
            return this
        }

        fun setOnClickListener(onClickListener: OnClickListener): Builder {
            this.onClickListener = onClickListener
            return this
        }

        fun create(): ChanDialog {
            val dialog = ChanDialog(context, R.style.dialog_style)
            dialog.window?.setGravity(Gravity.CENTER)

            if (chanList != null) {
                val adapter = ChanAdapter(chanList!!.toMutableList())
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                dialog.rvChan.layoutManager = layoutManager
                dialog.rvChan.adapter = adapter
                adapter.addOnItemChildClickListener(R.id.ll_item){
                    _, _, position ->
                    val selectChan = chanList!![position]
                    // The flags are set on the shared model objects, so the adapter sees them too.
                    // For example, tapping position 2 of four leaves only index 2 true.
                    chanList!!.forEachIndexed {
                        index, chanModel ->
                        chanModel.select = index == position
                    }
                    adapter.notifyDataSetChanged()
                    onClickListener!!.onConfirm(dialog, selectChan)
                }
            }

            // With no listener set, the close icon gets no click handler.
            if (onClickListener != null) {
                dialog.ivClose.setOnClickListener {
                    onClickListener!!.onCancel(dialog)
                }
            }
            return dialog
        }
    }

    interface OnClickListener{
        fun onCancel(dialog: Dialog)
        fun onConfirm(dialog: Dialog, data: ChanModel?)
    }
}
