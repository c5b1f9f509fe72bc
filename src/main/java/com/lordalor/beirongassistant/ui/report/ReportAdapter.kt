/*
 * Renders report records as RecyclerView cards, with behaviour driven by two mode flags the host
 * sets through setComplete and setDealerAgent. setComplete must be called before any row is bound.
 * onBindViewHolder first takes one of three paths: completed reports, pending reports for a dealer
 * agent, or other pending reports. It then runs shared steps for every item: the query-type badge,
 * objection text, name, phone and price. These later steps can overwrite what the branch set, so
 * the final look of a row comes from both parts together.
 */
package com.lordalor.beirongassistant.ui.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemReportBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils

class ReportAdapter : BaseQuickAdapter<ReportModel.Record, ReportAdapter.VH>() {
    /**
     * Null until setComplete runs; onBindViewHolder dereferences it with !!, so binding before
     * setting it throws a NullPointerException.
     */
    private var isComplete: Boolean? = null
    /**
     * Only consulted in the pending path (isComplete false); a completed list ignores it.
     */
    private var isDealerAgent: Boolean = false
    // 创建VH类持有ViewBinding
    class VH(
        parent: ViewGroup,
        val binding: ItemReportBinding = ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    // 创建ViewHolder的时机
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * The binding is inflated by VH's default argument with attachToRoot false, leaving
         * RecyclerView to attach the row.
         */
        return VH(parent)
    }

    // 核心渲染逻辑
    override fun onBindViewHolder(holder: VH, position: Int, item: ReportModel.Record?) {
        // 通过ViewBinding获取控件
        val binding = holder.binding
        // Read on every bind, so a change to the stored flag shows up on the next rebind; it only
        // matters for templateId "24" rows.
        val isQiye = SpUtils.getBoolean(context, "isEnterprisePersonTemplate", false)
        item?.let {
            // Completed mode: shows the check/agree views and detail text, and decides delete
            // visibility from isDel and the timestamp as the fetch time.
            if (isComplete!!) {
                // 报告编号
                if (!it.code.isNullOrEmpty()) {
                    binding.baogaobianhao.visibility = View.VISIBLE
                } else {
                    binding.baogaobianhao.visibility = View.GONE
                }
                // The text is assigned even when code is null or empty; the view is simply hidden
                // in that case.
                binding.baogaobianhao.text = "报告编号：${it.code}"
                // 企业模型
                if (it.personTemplateId != null) {
                    binding.qiyeLayout.visibility = View.VISIBLE
                    binding.personTemplateName.text = (it.personTemplateName)
                } else {
                    binding.qiyeLayout.visibility = View.GONE
                }
                binding.tvCheck.visibility = View.VISIBLE
                binding.tvAgree.visibility = View.VISIBLE
                binding.tvDetail.text = ("查看详情")

                // 经销查不显示价格
                if (it.queryType == 5) {
                    binding.tvPrice.visibility = View.GONE
                } else {
                    binding.tvPrice.visibility = View.VISIBLE
                }
                binding.tvDelete.visibility = View.VISIBLE
                // isDel 0 keeps the delete action; any other value, including null, hides it.
                if (it.isDel == 0){
                    binding.tvDelete.visibility = View.VISIBLE
                } else {
                    binding.tvDelete.visibility = View.GONE
                }
                // 创建时间：
                binding.tvTime .setText( "获取时间：" + DateUtil.getDateToString(it.createTime!!.toLong(), "yyyy-MM-dd HH:mm:ss"))

            } else {
                // Pending mode: price, objection text and report number start hidden, and the row
                // shows the application time instead of the fetch time.
                binding.tvPrice.visibility = View.GONE
                binding.tvAgree.visibility = View.GONE
                binding.baogaobianhao.visibility = View.GONE
                if (isDealerAgent) {
                    binding.tvDetail.text = ("生成报告")
                    binding.tvDelete.visibility = View.GONE
                    binding.tvTime.text = "申请时间：${
                        DateUtil.getDateToString(
                            it.createTime!!.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }"
                    binding.tvCheck.visibility = View.VISIBLE
                    binding.tvCheck.text = ("经销查")
                    // The dealer badge set here is replaced by the queryType step below whenever
                    // queryType is 1, 2, 3 or 5.
                    binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_F38424))
                    // 设置背景为圆角和背景色
                    binding.tvCheck.setBackgroundResource(R.drawable.shape_ffeeda_8dp)
                    // The enterprise row shows only when templateId is "24", isEnterpriseQuery
                    // equals 1 and the stored enterprise flag is true; every other case hides it.
                    if (it.templateId == "24") {
                        if (it.isEnterpriseQuery == null || it.isEnterpriseQuery != 1) {
                            binding.qiyeLayout.visibility = View.GONE
                        } else {
                            if (isQiye) {
                                binding.qiyeLayout.visibility = View.VISIBLE
                            } else {
                                binding.qiyeLayout.visibility = View.GONE
                            }
                            binding.personTemplateName.text = (it.personTemplateName)
                        }

                    } else {
                        binding.qiyeLayout.visibility = View.GONE
                    }


                } else {
                    // Only an sp report in state 35 that is not authorized gets the "去授权" action.
                    // An sp report in state 35 whose auth is "YES" leaves tvDetail as it was.
                    if (it.spReport && it.state == 35) {
                        if (it.auth != "YES") {
                            binding.tvDetail.visibility = View.VISIBLE
                            binding.tvDetail.text = "去授权"
                        }

                    } else {
                        binding.tvDetail.visibility = View.GONE
                        binding.tvDetail.text = ("重新获取")
                    }
                    binding.tvDelete.visibility = View.GONE
                    // As in the dealer branch, createTime is shown here as a formatted date.
                    binding.tvTime.text = "申请时间：${DateUtil.getDateToString(it.createTime!!.toLong(), "yyyy-MM-dd HH:mm:ss")}"
                    binding.tvCheck.visibility = View.GONE
                    // This result is overridden by the templateId check that follows for both
                    // pending sub-branches. For example, personTemplateId set but templateId "12"
                    // still ends GONE.
                    if (it.personTemplateId != null) {
                        binding.qiyeLayout.visibility = View.VISIBLE
                        binding.personTemplateName.text = (it.personTemplateName)
                    } else {
                        binding.qiyeLayout.visibility = View.GONE
                    }

                }
                // Runs after both pending sub-branches, so it decides qiyeLayout for every pending
                // row. With templateId "24", isEnterpriseQuery 1 and the flag false, the layout is
                // hidden.
                if (it.templateId == "24") {
                    if (it.isEnterpriseQuery == null || it.isEnterpriseQuery != 1) {
                        binding.qiyeLayout.visibility = View.GONE
                    } else {
                        if (isQiye) {
                            binding.qiyeLayout.visibility = View.VISIBLE
                        } else {
                            binding.qiyeLayout.visibility = View.GONE
                        }
                        binding.personTemplateName.text = (it.personTemplateName)
                    }

                } else {
                    binding.qiyeLayout.visibility = View.GONE
                }


                // The loading view is reset to hidden first and only re-shown in the
                // awaiting-authorization case.
                binding.loading.visibility = View.GONE
                // Non-sp reports always show "报告生成中". For sp reports, auth "YES" hides the status.
                // State 30 shows generating, and any other state shows "待授权" with the loading
                // view. For example, spReport true, auth "NO" and state 35 gives 待授权.
                if (!it.spReport) {
                        binding.startImage.visibility = View.VISIBLE
                        binding.startText.visibility = View.VISIBLE
                        binding.startImage.setImageResource(R.mipmap.icon_time_ing)
                        binding.startText.text = ("报告生成中")
                } else {
                    if (it.auth == "YES") {
                        binding.startImage.visibility = View.GONE
                        binding.startText.visibility = View.GONE
                    }else{
                        if (it.state == 30){//报告生成中
                            binding.startImage.visibility = View.VISIBLE
                            binding.startText.visibility = View.VISIBLE
                            binding.startImage.setImageResource(R.mipmap.icon_time_ing)
                            binding.startText.text = "报告生成中"
                        } else {
                            binding.loading.visibility = View.VISIBLE
                            binding.startImage.setImageResource(R.mipmap.icon_authorization)
                            binding.startText.text = "待授权"
                            binding.startImage.visibility = View.VISIBLE
                            binding.startText.visibility = View.VISIBLE
                        }

                    }

                }
                // Repeats the completed-mode rule so pending rows that already have a code show
                // their number too.
                if (!it.code.isNullOrEmpty()) {
                    binding.baogaobianhao.visibility = View.VISIBLE
                } else {
                    binding.baogaobianhao.visibility = View.GONE
                }
                binding.baogaobianhao.text = "报告编号：${it.code}"
            }
            // 根据queryType设置自查/分享查/推广查/经销查
            when (it.queryType) {
                1 -> {
                    binding.tvCheck.text = ("自查")
                    binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_498AFE))
                    binding.tvCheck.setBackgroundResource(R.drawable.shape_d9e8ff_8dp)
                }
                2 -> {
                    binding.tvCheck.text = ("分享查")
                    binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_F38424))
                    // 设置背景为圆角和背景色
                    binding.tvCheck.setBackgroundResource(R.drawable.shape_ffeeda_8dp)
                }
                3 -> {
                    binding.tvCheck.text = ("推广查")
                    binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_F38424))
                    // 设置背景为圆角和背景色
                    binding.tvCheck.setBackgroundResource(R.drawable.shape_ffeeda_8dp)
                }
                5 -> {
                    binding.tvCheck.text = ("经销查")
                    binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_F38424))
                    // 设置背景为圆角和背景色
                    binding.tvCheck.setBackgroundResource(R.drawable.shape_ffeeda_8dp)
                }
                else -> {
                    binding.tvCheck.visibility = View.GONE
                }
            }
            // 异议状态：sysObjectionStatusDesc
            if (!it.sysObjectionStatusDesc.isNullOrEmpty()) {
                binding.tvAgree.text = (it.sysObjectionStatusDesc)
            } else {
                // Cleared explicitly so a recycled row does not keep the previous item's objection
                // status.
                binding.tvAgree.text = ("")
            }
            // 报告名称：templateName
            binding.tvReportName.text = (it.templateName)
            // 查询人姓名：maskedName（脱敏后）
            binding.tvName.text = ("查询人：${it.maskedName}")
            // 手机号：maskedMobile，再经PhoneUtil脱敏
            binding.tvPhone.text = ("手机号：${PhoneUtil.maskMobile(it.maskedMobile)}")
            // 查询价格：queryPrice
            if (!it.queryPrice.isNullOrEmpty()) {
                // Price shows only in completed mode and for non-dealer queries, even if
                // queryPrice is present.
                binding.tvPrice.visibility = if (isComplete == true && it.queryType != 5) View.VISIBLE else View.GONE
                // queryPrice must parse as a number; for example "12.5" becomes "12.50", rounded
                // to two decimals.
                binding.tvPrice.text = String.format("%.2f", it.queryPrice.toFloat())
            } else {
                binding.tvPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Assignment only; rows already on screen keep their old look until the list is rebound.
     */
    fun setComplete(isComplete: Boolean) {
        this.isComplete = isComplete
    }

    /**
     * Like setComplete, this takes effect only for rows bound after the call.
     */
    fun setDealerAgent(isDealerAgent: Boolean){
        this.isDealerAgent = isDealerAgent
    }
}
