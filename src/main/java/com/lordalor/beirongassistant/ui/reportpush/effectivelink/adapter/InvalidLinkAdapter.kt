/*
 * Turns EffectiveLinkModel.Record items into ItemInvalidLinkBinding rows for a BaseQuickAdapter.
 * It uses the same expiry, enterprise and recommendation rules as the effective-link rows, plus a
 * check icon and a divider line. onCreateViewHolder builds a VH that inflates the binding.
 * onBindViewHolder resets the optional views to gone and then shows them again from the record's
 * fields and the SpUtils flag isEnterprisePersonTemplate. The divider always gets the same
 * visibility as the recommend row, so both appear or vanish together.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemInvalidLinkBinding
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkModel
import com.lordalor.beirongassistant.utils.SpUtils

class InvalidLinkAdapter : BaseQuickAdapter<EffectiveLinkModel.Record, InvalidLinkAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: EffectiveLinkModel.Record?) {
        val binding = holder.binding
        // A null item returns before any reset, so the row keeps its previous content.
        item?: return
        binding.apply {
            tvMain.visibility = View.GONE
            hihtText.visibility = View.GONE
            llRecommendLink.visibility = View.GONE
            llRecommendLink.visibility = View.GONE
            // The divider is reset with the recommend row because every branch below sets both to
            // the same visibility.
            line.visibility = View.GONE
            tvName.text = item.templateName
            tvPrice.text = "¥${item.retailPrice}"
            tvTime.text = "生成时间:${item.createTime}"
            // The icon follows item.check only when the row is bound, so a change to the flag
            // shows once that row is bound again.
            if (item.check) checkBtn.setImageResource(R.mipmap.icon_checked)
            else checkBtn.setImageResource(R.mipmap.icon_unchecked)
            // Only 0 hides the assign layout; any other value shows it.
            if (item.isSpecifiedUserQuery == 0){
                assignLayout.visibility = View.GONE
            }else{
                assignLayout.visibility = View.VISIBLE
            }
            // The expiry text depends on validDays alone: null or empty validDays shows long-term
            // validity whatever expireTime holds.
            if (item.validDays.isNullOrEmpty()){
                expireTime.text = "到期时间:长期有效"
            }else {
                try {
                    expireTime.text = "到期时间:${item.expireTime}"
                } catch (e: Exception) {
                }

            }
            //判断当前是否为单位
            val isEnterprisePerson =
                SpUtils.getBoolean(context, "isEnterprisePersonTemplate", false)
            // Only the exact string Y marks an enterprise report; anything else, null included,
            // hides hint, main label, divider and recommend row.
            if (item.isEnterpriseReport == "Y") {
                // The hint shows only when the stored flag is true and isSpReport is not Y.
                if (isEnterprisePerson && item.isSpReport != "Y") {
                    hihtText.visibility = View.VISIBLE
                } else {
                    hihtText.visibility = View.GONE
                }
                // A non-empty sub-template name shows its name and price with the divider. An
                // empty name with subTemplateId 0 shows the no-recommendation text without a
                // price, and any other id hides the whole recommend block.
                if (!item.subTemplateName.isNullOrEmpty()) {
                    tvRecommendPrice.visibility = View.VISIBLE
                    tvMain.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    llRecommendLink.visibility = View.VISIBLE
                    tvRecommendName.text = item.subTemplateName
                    tvRecommendPrice.text = "¥${item.subRetailPrice}"
                } else {
                    tvRecommendPrice.visibility = View.GONE
                    if (item.subTemplateId == 0) {
                        tvMain.visibility = View.VISIBLE
                        line.visibility = View.VISIBLE
                        llRecommendLink.visibility = View.VISIBLE
                        tvRecommendName.text = "不推荐其他报告"
                    } else {
                        tvMain.visibility = View.GONE
                        line.visibility = View.GONE
                        llRecommendLink.visibility = View.GONE
                    }
                }
            } else {
                hihtText.visibility = View.GONE
                tvMain.visibility = View.GONE
                line.visibility = View.GONE
                llRecommendLink.visibility = View.GONE
            }

        }
    }

    /**
     * The binding is inflated with attachToParent false, since RecyclerView attaches the item view
     * to the parent itself.
     */
    class VH(
        params: ViewGroup,
        val binding: ItemInvalidLinkBinding = ItemInvalidLinkBinding.inflate(LayoutInflater.from(params.context), params, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
