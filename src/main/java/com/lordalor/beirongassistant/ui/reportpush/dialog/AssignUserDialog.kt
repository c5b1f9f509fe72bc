/*
 * Shows a non-cancelable dialog that lists each SpecifiedUsersModel as a chip in a flow layout, in
 * list order. onViewBinding supplies the binding, setLayoutData builds one child view per entry,
 * and clickListener wires the close button, which is the only handler that dismisses it.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogAssignUserBinding
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersModel
import com.lordalor.beirongassistant.utils.Click

/**
 * @Description: 指定人群dialog
 */
class AssignUserDialog(val list: ArrayList<SpecifiedUsersModel>) :
    BaseDialog<DialogAssignUserBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogAssignUserBinding =
        DialogAssignUserBinding.inflate(layoutInflater)


    @SuppressLint("SetTextI18n")
    override fun setLayoutData() {

        dialog?.setCancelable(false)

        // An empty list leaves the flow layout with no children.
        list.forEach {

            // Inflated with a null parent, so the item root's own layout params are not applied;
            // the params built below supply its size and spacing instead.
            val childView =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_assign_user, null)

            childView.findViewById<TextView>(R.id.textView).text =
                it.userMobile + if(it.isQueried) "(已查询)" else ""

            val params = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
            params.marginEnd = SizeUtils.dp2px(4f)
            params.bottomMargin = SizeUtils.dp2px(4f)

            binding.flowLayout.addItem(childView,params)

        }
    }

    override fun clickListener() {

        Click.viewClick(binding.closeBtn).subscribe {

            this.dismiss()
        }
    }
}
