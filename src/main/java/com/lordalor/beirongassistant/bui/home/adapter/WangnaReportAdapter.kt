/*
 * Binds WangnaReportModel rows where each enterprise row can also show a linked second report with
 * its own prices. Callers fill companyList and isConstraint through setCompayList before binding.
 * isConstraint picks the source of the linked report: the row's own rreportTemplateVo when true,
 * or a lookup of recommendTemplateId in companyList when false. Personal rows hide the linked
 * section and the hint. All prices shown come from templatePriceVo objects.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.databinding.ItemBWangnaReportBinding

class WangnaReportAdapter : BaseQuickAdapter<WangnaReportModel, WangnaReportAdapter.VH>() {
    /**
     * Lookup table for recommendTemplateId when isConstraint is false. It is this adapter's own
     * list, so adding to or removing from the caller's list after setCompayList has no effect
     * here.
     */
    val companyList = ArrayList<WangnaReportModel>()
    var isConstraint = false

    /**
     * This only stores data; rows already on screen reflect it the next time they are bound.
     */
    fun setCompayList(list: ArrayList<WangnaReportModel>, isConstraint: Boolean) {

        this.companyList.clear()
        this.companyList.addAll(list)
        this.isConstraint = isConstraint

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WangnaReportModel?) {
        if (item != null) {

            // A new Gson serialises the whole item on every bind, only to write the log line.
            LogUtils.e("当前Item数据" + Gson().toJson(item))

            holder.binding.reportName.text = item.name
            // Here all three row prices are read from templatePriceVo (price, myCost, income), so
            // it must be non-null for every item.
            holder.binding.salePrice.text = "¥ ${item.templatePriceVo.price}"
            holder.binding.costPrice.text = "¥ ${item.templatePriceVo.myCost}"
            holder.binding.estimatePrice.text =
                "¥ ${item.templatePriceVo.income }"



            //是否需要显示人报告上传材料
            if (item.isEnterpriseReport == "Y" && item.spLevel == null) {
                holder.binding.hihtText.visibility = View.VISIBLE
            }else{
                holder.binding.hihtText.visibility = View.GONE
            }
            if (item.enterprise) {
                // The linked-report layout exists only for enterprise rows; the personal branch
                // hides it.
                holder.binding.compayLayout.visibility = View.VISIBLE

                holder.binding.companyReportType.text = "查企业"
                holder.binding.companyReportType.setTextColor(Color.parseColor("#F38424"))
                holder.binding.companyReportType.setBackgroundResource(R.drawable.shape_ffeeda_4dp)

                // When true, the linked report is taken from the row itself; when false, it comes
                // from companyList through recommendTemplateId.
                if (isConstraint) {

                    // When rreportTemplateVo is null, the not-set label is shown and the examples
                    // and money layouts are hidden.
                    if (item.rreportTemplateVo != null) {
                        holder.binding.companyReportName.setTextColor(Color.parseColor("#0A214A"))
                        holder.binding.companyReportExamples.visibility = View.VISIBLE
                        holder.binding.companyMoneyLayout.visibility = View.VISIBLE
                        holder.binding.companyReportName.text = item.rreportTemplateVo.name
                        holder.binding.salePriceText.text =
                            "¥ ${item.rreportTemplateVo.templatePriceVo.price}"
                        holder.binding.costPriceText.text =
                            "¥ ${item.rreportTemplateVo.templatePriceVo.myCost }"
                        holder.binding.estimatePriceText.text =
                            "¥ ${item.rreportTemplateVo.templatePriceVo.income}"
                    } else {
                        holder.binding.companyReportName.text = "暂未设置其他报告"
                        holder.binding.companyReportName.setTextColor(Color.parseColor("#9BA1AD"))
                        holder.binding.companyReportExamples.visibility = View.GONE
                        holder.binding.companyMoneyLayout.visibility = View.GONE
                    }

                } else {

                    // If the list is empty there is nothing to look up, so every enterprise row
                    // shows the not-set label, whatever its recommendTemplateId.
                    if (companyList.isNotEmpty()) {
                        // Any negative id, not just -1, takes the not-set branch.
                        if (item.recommendTemplateId < 0) {
                            //-1 未设置其他报告
                            holder.binding.companyReportName.text = "暂未设置其他报告"
                            holder.binding.companyReportName.setTextColor(Color.parseColor("#9BA1AD"))
                            holder.binding.companyReportExamples.visibility = View.GONE
                            holder.binding.companyMoneyLayout.visibility = View.GONE

                        } else if (item.recommendTemplateId == 0) {
                            // 0-不获取其他报告
                            holder.binding.companyReportName.text = "不推荐其他报告"
                            holder.binding.companyReportName.setTextColor(Color.parseColor("#0A214A"))
                            holder.binding.companyReportExamples.visibility = View.GONE
                            holder.binding.companyMoneyLayout.visibility = View.GONE
                        } else {
                            //其他按其他报告ID来赋值，

                            holder.binding.companyReportName.setTextColor(Color.parseColor("#0A214A"))

                            // No break, so with duplicate ids the last match wins. With no match,
                            // the name stays empty.
                            holder.binding.companyReportName.text = ""
                            for (model in companyList) {

                                if (model.id == item.recommendTemplateId) {
                                    holder.binding.companyReportName.text = model.name
                                    // Prices are written only on a match. With no match, the money
                                    // layout is hidden below, so prices left over from a recycled
                                    // row are never visible.
                                    holder.binding.salePriceText.text = "¥ ${model.templatePriceVo.price}"
                                    holder.binding.costPriceText.text = "¥ ${model.templatePriceVo.myCost}"
                                    holder.binding.estimatePriceText.text =
                                        "¥ ${model.templatePriceVo.income}"
                                }
                            }

                            // The name is trimmed, so a matched model whose name is blank counts
                            // as no match and gets the not-recommended label.
                            val name = holder.binding.companyReportName.text.toString().trim()
                            if (name.isEmpty()) {
                                holder.binding.companyReportName.setTextColor(Color.parseColor("#0A214A"))
                                holder.binding.companyReportName.text = "不推荐其他报告"
                                holder.binding.companyReportExamples.visibility = View.GONE
                                holder.binding.companyMoneyLayout.visibility = View.GONE
                            }

                            // Visibility is decided from the text just set: for example, id 5
                            // matching a model named "A" turns examples and prices visible.
                            val showTitle = holder.binding.companyReportName.text.toString()
                            if (showTitle != "不推荐其他报告") {
                                holder.binding.companyReportExamples.visibility = View.VISIBLE
                                holder.binding.companyMoneyLayout.visibility = View.VISIBLE
                            }

                        }
                    } else {
                        holder.binding.companyReportName.text = "暂未设置其他报告"
                        holder.binding.companyReportName.setTextColor(Color.parseColor("#9BA1AD"))
                        holder.binding.companyReportExamples.visibility = View.GONE
                        holder.binding.companyMoneyLayout.visibility = View.GONE
                    }
                }

            } else {
                // This overrides the hint visibility set above, so personal rows never show the
                // hint.
                holder.binding.companyReportType.text = "查个人"
                holder.binding.companyReportType.setTextColor(Color.parseColor("#498AFE"))
                holder.binding.companyReportType.setBackgroundResource(R.drawable.shape_d9e8ff_4dp)
                holder.binding.compayLayout.visibility = View.GONE
                holder.binding.hihtText.visibility =View.GONE
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBWangnaReportBinding = ItemBWangnaReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
