/*
 * Binds each recharge option card. A selected option gets the highlighted background and the
 * visible check overlay, while the others get a plain white card. The bonus label shows only when
 * giveMoney parses to a number above zero, so null, "" or "0" hide it and "10" shows a 10-yuan
 * bonus.
 */
package com.lordalor.beirongassistant.ui.recharge

import android.util.TypedValue
import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemRechargeOptionBinding
import com.lordalor.beirongassistant.ui.common.adapter.BindingQuickAdapter

class RechargeAdapter :
    BindingQuickAdapter<RechargeModel, ItemRechargeOptionBinding>(ItemRechargeOptionBinding::inflate) {

    override fun bind(binding: ItemRechargeOptionBinding, position: Int, item: RechargeModel) {
        if (item.isSelect) {
            binding.llOption.setBackgroundResource(R.drawable.back_recharge_option_back_select)
            binding.rlSelect.visibility = View.VISIBLE
        } else {
            binding.llOption.setBackgroundResource(R.drawable.shape_white_10dp)
            binding.rlSelect.visibility = View.GONE
        }
        // A giveMoney that is not numeric makes toFloat throw NumberFormatException.
        if (item.giveMoney.isNullOrEmpty() || item.giveMoney!!.toFloat() <= 0) {
            binding.tvPreferential.visibility = View.GONE
        } else {
            binding.tvPreferential.visibility = View.VISIBLE
            binding.tvPreferential.text = "赠送${item.giveMoney}元"
        }
        binding.tvAmount.text = item.entryMoney
        // The amount text shrinks from 32sp down to 10sp in 1sp steps to fit the card.
        binding.tvAmount.setAutoSizeTextTypeUniformWithConfiguration(
            10, 32, 1, TypedValue.COMPLEX_UNIT_SP
        )
        binding.tvPrice.text = "¥${item.realMoney}"
    }
}
