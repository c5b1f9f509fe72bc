/*
 * Binds Report items into product rows whose look depends on companyAgentType and forcePush. Each
 * bind loads the banner image and writes the sale and cost prices. It then sets the corner
 * rounding, the text and layout_2 blocks, the profit label and the force push marker.
 * companyAgentType is a var read on every bind, so after it changes, only rows bound again show
 * the new layout.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.Report
import com.lordalor.beirongassistant.databinding.ItemBReportBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.GlideUtil

class ReportAdapter(val forcePush: Boolean,var companyAgentType: Int) : BaseQuickAdapter<Report, ReportAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Report?) {
        val binding = holder.binding
        item?.let { item ->
            GlideUtil.loadImg(context,URL.imageUrl + item.bannerImgNew,binding.image)
            binding.moneyText.text = item.salePrice
            binding.chenbenMoney.text = item.costPrice
            // 8sp is converted to pixels and used as the corner radius.
            val height = SizeUtils.sp2px(8.0f)
            // Type 6 passes the radius in all four corner arguments and hides text and layout_2.
            // Any other type passes zero for the last two corners and shows both blocks.
            if(companyAgentType == 6){
                binding.image.setCornerRadius(height.toFloat(), height.toFloat(), height.toFloat(), height.toFloat())
                binding.text.visibility = View.GONE
                binding.layout_2.visibility = View.GONE
            } else {
                binding.image.setCornerRadius(height.toFloat(), height.toFloat(), 0f, 0f)
                binding.text.visibility = View.VISIBLE
                binding.layout_2.visibility = View.VISIBLE
            }
            // Types 6 and 71 never show the profit label. For other types, the label is shown when
            // profitPrice parses above zero and hidden at zero or below. It is also shown when
            // parsing throws. With "0", the text is still set, but the label stays hidden.
            if(listOf(6,71).contains(companyAgentType)){
                binding.lizhuanMoney.visibility = View.GONE
            } else{
                try {
                    if(item.profitPrice.toDouble() > 0) {
                        binding.lizhuanMoney.visibility = View.VISIBLE
                    } else {
                        binding.lizhuanMoney.visibility = View.GONE
                    }
                }catch (e: Exception){
                    binding.lizhuanMoney.visibility = View.VISIBLE
                }
                binding.lizhuanMoney.text = "立赚${item.profitPrice}元"
            }
            // The row at position 0 never shows the force push marker. From position 1 on, the
            // marker shows only when forcePush is true and the item is not enterprise.
            if(position > 0) {
                if(forcePush && !item.enterprise){
                    binding.forcePush.visibility = View.VISIBLE
                } else{
                    binding.forcePush.visibility = View.GONE
                }
            } else {
                binding.forcePush.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(pr: ViewGroup, val binding: ItemBReportBinding = ItemBReportBinding.inflate(LayoutInflater.from(pr.context), pr, false)) :
        RecyclerView.ViewHolder(binding.root)

}
