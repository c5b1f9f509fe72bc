/*
 * Binds ReportModel.Record rows into report list items. Each item shows a title, request time,
 * masked name and phone, an optional report number, an optional personal-template line, and a
 * status area. The status area's icon, text, loading view and action button depend on the record's
 * state. Two stored settings are read through SpUtils on each bind: "isEnterprisePersonTemplate"
 * (default false) and "companyAgentType" (default 1). They decide whether the template line shows
 * and which button label or visibility applies. The loading view is reset to hidden before the
 * state branches, and each branch sets the status views it uses.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemZtUnReportBinding
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils

class ZTDealerUnReportAdapter :
    BaseQuickAdapter<ReportModel.Record, ZTDealerUnReportAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ReportModel.Record?) {
        val binding = holder.binding

        // Both settings are read before the null check, so even a null item triggers the two
        // lookups.
        val isEnterprisePersonTemplate = SpUtils.getBoolean(
            context, "isEnterprisePersonTemplate", false
        )
        val companyAgentType = SpUtils.getInt(context, "companyAgentType", 1)

        if (item != null) {
            binding.reportName.text = item.title
            // createdAtText is used when it holds non-blank text. Otherwise createTime is
            // converted to Long and formatted as yyyy-MM-dd HH:mm:ss.
            binding.time.text =
                "申请时间：" + if (item.createdAtText.isNotBlank()) item.createdAtText else DateUtil.getDateToString(item.createTime.toLong(), "yyyy-MM-dd HH:mm:ss")
            binding.name.text = "查询人：${item.maskedName}"
            binding.phone.text = "手机号：${item.maskedMobile}"
            // A null or empty code hides the number line, so a recycled row never shows another
            // record's code.
            if(!item.code.isNullOrEmpty()){
                binding.reportNum.visibility = View.VISIBLE
                binding.reportNum.text = "报告编号：${item.code}"
            }else{
                binding.reportNum.visibility = View.GONE
            }

            // The template line shows only when templateId is "24", isEnterpriseQuery is 1 and the
            // stored flag is true; every other case hides it. The comparison is on strings, so
            // "024" does not match.
            if (item.templateId == "24") {
                if (item.isEnterpriseQuery == 1) {
                    if (isEnterprisePersonTemplate) {
                        binding.layout_2.visibility = View.VISIBLE
                    } else {
                        binding.layout_2.visibility = View.GONE
                    }

                    // The text is set whenever isEnterpriseQuery is 1, even when the stored flag
                    // keeps layout_2 hidden.
                    binding.personTemplateName.text = item.personTemplateName

                } else {
                    binding.layout_2.visibility = View.GONE
                }

            } else {
                binding.layout_2.visibility = View.GONE
            }
            // Reset first so that states which never touch loading (10, 40 and the fallback) leave
            // it hidden. Only state 35 without authReport turns it back on.
            binding.loading.visibility = View.GONE

            if (item.state == 10) {
                // The button appears only for companyAgentType 71; with the default of 1, state 10
                // hides all status views.
                if (companyAgentType == 71) {
                    binding.tvGenerate.visibility = View.VISIBLE
                    binding.tvGenerate.text = "生成报告"
                    binding.startImage.visibility = View.GONE
                    binding.startText.visibility = View.GONE
                } else {
                    // This branch hides startImage and startText along with the button.
                    binding.tvGenerate.visibility = View.GONE
                    binding.startImage.visibility = View.GONE
                    binding.startText.visibility = View.GONE
                }

            } else if (item.state == 35) {
                // With authReport true, the row shows the generating status with no button. With
                // false, it shows the pending icon, the loading view and a button whose label is
                // chosen by companyAgentType: 73 gets one label and every other value gets the
                // share label.
                if (item.authReport) {
                    binding.startImage.visibility = View.VISIBLE
                    binding.startText.visibility = View.VISIBLE
                    binding.startImage.setImageResource(R.mipmap.icon_time_ing)
                    binding.startText.text = "报告生成中"
                    binding.loading.visibility = View.GONE
                    binding.tvGenerate.visibility = View.GONE
                } else {
                    binding.startImage.setImageResource(R.mipmap.icon_authorization)
                    binding.startText.text = "待授权"
                    binding.startImage.visibility = View.VISIBLE
                    binding.startText.visibility = View.VISIBLE
                    if (companyAgentType == 73) {
                        binding.tvGenerate.text = "去授权"
                    } else {
                        binding.tvGenerate.text = "分享授权页面"
                    }

                    binding.loading.visibility = View.VISIBLE


                    binding.tvGenerate.visibility = View.VISIBLE
                }
            } else if (item.state == 40 && item.spGenProgress == "p_2") {
                binding.startImage.setImageResource(R.mipmap.icon_time_ing)
                binding.startText.text = "报告生成中"
                binding.startImage.visibility = View.VISIBLE
                binding.startText.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                binding.tvGenerate.visibility = View.GONE

            } else {
                // Status and button are hidden here, and loading is already hidden from the reset
                // above.
                binding.startImage.visibility = View.GONE
                binding.startText.visibility = View.GONE
                binding.tvGenerate.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        params: ViewGroup,
        val binding: ItemZtUnReportBinding = ItemZtUnReportBinding.inflate(
            LayoutInflater.from(params.context),
            params,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
