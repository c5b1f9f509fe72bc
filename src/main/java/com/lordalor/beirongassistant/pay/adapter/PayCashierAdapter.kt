/*
 * RecyclerView adapter for the payment options on a cashier screen, built on BaseQuickAdapter with
 * view-binding holders. Before binding, the caller stores the amount due through setAllPirce.
 * onBindViewHolder reads that shared value for each row. For the two balance options it compares
 * the amount with the row's money and shows a shortage warning. payWithdrawWay picks the label and
 * icon, and chack picks the selection icon.
 */
package com.lordalor.beirongassistant.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemPayCashierBinding
import com.lordalor.beirongassistant.pay.model.AppConfigVo

class PayCashierAdapter :
    BaseQuickAdapter<AppConfigVo, PayCashierAdapter.VH>() {
    var price: String = ""
    /**
     * Only stores the value and triggers no rebind. Rows already on screen keep their old warning
     * until they are bound again.
     */
    fun setAllPirce(pirce: String) {
        this.price = pirce

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // The holder inflates its own binding from the parent.
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AppConfigVo?
    ) {
        val logo1 = holder.binding.logo1
        val tixian = holder.binding.tixian
        val tixianError = holder.binding.tixianError
        val tixianMoney = holder.binding.tixianMoney
        val chickBtn = holder.binding.chickBtn
        // A null item binds nothing, so the row keeps whatever its views last showed.
        if (item != null) {

            // A payWithdrawWay value with no branch leaves the label, icon and balance views
            // unchanged.
            when (item.payWithdrawWay) {
                "bank" -> {
                    tixian.text = "银行卡"
                    Glide.with(context).load(R.mipmap.icon_yinlian_tx).into(logo1)
                    // The plain payment ways hide both balance views. This clears visibility that
                    // a balance row may have set earlier on a reused holder.
                    tixianError.visibility = View.GONE
                    tixianMoney.visibility = View.GONE
                }

                "wx" -> {
                    tixian.text = "微信"
                    Glide.with(context).load(R.mipmap.icon_weixin_mini).into(logo1)
                    tixianError.visibility = View.GONE
                    tixianMoney.visibility = View.GONE
                }

                "ali" -> {
                    tixian.text = "支付宝"
                    Glide.with(context).load(R.mipmap.icon_alipay_logo).into(logo1)
                    tixianError.visibility = View.GONE
                    tixianMoney.visibility = View.GONE
                }

                "beikebi" -> {
                    Glide.with(context).load(R.mipmap.icon_beike_mini).into(logo1)
                    tixian.text = "贝壳余额"
                    tixianMoney.visibility = View.VISIBLE
                    // Example: price "100" and money 80 give 100.0 > 80.0, so the warning appears
                    // with "(剩余80贝壳)". Money 120 hides it. Equal amounts count as enough.
                    if (price.toDouble() > item.money.toDouble()) {
                        tixianError.visibility = View.VISIBLE
                        tixianError.text = "贝壳余额不足  "
                        tixianMoney.text = "(剩余${item.money}贝壳)"

                    } else {
                        tixianError.visibility = View.GONE
                        tixianMoney.text = "剩余${item.money}"
                    }
                }

                "yue" -> {
                    Glide.with(context).load(R.mipmap.icon_beike_mini).into(logo1)
                    tixian.text = "可提现余额"
                    tixianMoney.visibility = View.VISIBLE
                    // Same comparison as the beikebi branch, but amounts are shown with a ¥
                    // prefix.
                    if (price.toDouble() > item.money.toDouble()) {
                        tixianError.visibility = View.VISIBLE
                        tixianError.text = "可提现余额不足  "
                        tixianMoney.text = "(剩余¥${item.money})"
                    } else {
                        tixianError.visibility = View.GONE
                        tixianMoney.text = "剩余¥${item.money}"
                    }
                }
            }

            // Values 0, 1 and 2 map to three different icons. Any other value leaves the icon from
            // the previous binding.
            when (item.chack) {
                0 -> {
                    chickBtn.setImageResource(R.mipmap.icon_pay_no_checked)
                }

                1 -> {
                    chickBtn.setImageResource(R.mipmap.icon_pay_unchecked)

                }

                2 -> {
                    chickBtn.setImageResource(R.mipmap.icon_pay_checked)

                }

            }

        }


    }


    /**
     * The default argument inflates the item layout with attachToParent false, because
     * RecyclerView adds the view to the parent itself.
     */
    class VH(
        params: ViewGroup,
        val binding: ItemPayCashierBinding = ItemPayCashierBinding.inflate(
            LayoutInflater.from(params.context),
            params, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
