/*
 * Turns EffectiveLinkModel.Record items into list rows for a BaseQuickAdapter, one
 * ItemEffectiveLinkBinding per row. onCreateViewHolder builds a VH, whose constructor inflates the
 * binding. onBindViewHolder then fills texts and sets visibilities from the record and from a
 * boolean read through SpUtils under the key isEnterprisePersonTemplate. Each bind first hides the
 * main label, hint and recommend row, so a reused row starts from a hidden state before the
 * record's flags show parts again.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemEffectiveLinkBinding
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkModel
import com.lordalor.beirongassistant.utils.SpUtils

class EffectiveLinkAdapter : BaseQuickAdapter<EffectiveLinkModel.Record, EffectiveLinkAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EffectiveLinkModel.Record?) {
        val binding = holder.binding
        // A null item returns before any reset, leaving the row as last bound.
        item?: return
        binding.apply {
            tvMain.visibility = View.GONE
            hihtText.visibility = View.GONE
            llRecommendLink.visibility = View.GONE
            tvName.text = item.templateName
            tvPrice.text = "¥${item.retailPrice}"
            tvTime.text = "生成时间:${item.createTime}"
            // Only 0 hides the assign layout; any other value shows it.
            if (item.isSpecifiedUserQuery == 0){
                assignLayout.visibility = View.GONE
            }else{
                assignLayout.visibility = View.VISIBLE
            }
            // The expiry text is chosen by validDays, not expireTime: null or empty validDays
            // shows long-term validity even when expireTime is set.
            if (item.validDays.isNullOrEmpty()){
                expireTime.text = "到期时间:长期有效"
            }else {
                expireTime.text = "到期时间:${item.expireTime}"
            }
            //判断当前是否为单位
            val isEnterprisePerson =
                SpUtils.getBoolean(context, "isEnterprisePersonTemplate", false)
            // Only the exact string Y counts as an enterprise report; any other value, null
            // included, hides hint, main label and recommend row.
            if (item.isEnterpriseReport == "Y") {
                if (isEnterprisePerson && item.isSpReport != "Y") {
                    hihtText.visibility = View.VISIBLE
                } else {
                    hihtText.visibility = View.GONE
                }
                // With no sub-template name, subTemplateId 0 shows the fixed no-recommendation
                // text without a price, while any other id hides the recommend row. For example,
                // an empty name with id 0 leaves tvMain and llRecommendLink visible and
                // tvRecommendPrice gone.
                if (!item.subTemplateName.isNullOrEmpty()) {
                    tvRecommendPrice.visibility = View.VISIBLE
                    tvMain.visibility = View.VISIBLE
                    llRecommendLink.visibility = View.VISIBLE
                    tvRecommendName.text = item.subTemplateName
                    tvRecommendPrice.text = "¥${item.subRetailPrice}"
                } else {
                    tvRecommendPrice.visibility = View.GONE
                    if (item.subTemplateId == 0) {
                        tvMain.visibility = View.VISIBLE
                        llRecommendLink.visibility = View.VISIBLE
                        tvRecommendName.text = "不推荐其他报告"
                    } else {
                        tvMain.visibility = View.GONE
                        llRecommendLink.visibility = View.GONE
                    }
                }
            } else {
                hihtText.visibility = View.GONE
                tvMain.visibility = View.GONE
                llRecommendLink.visibility = View.GONE
            }

        }

    }
    /**
     * The binding is inflated with attachToParent false, because RecyclerView adds the item view
     * to the parent itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemEffectiveLinkBinding = ItemEffectiveLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
