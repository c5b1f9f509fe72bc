/*
 * Shows a birthday gift popup that binds a BirthdayCurrentState to either a waiting view or a gift
 * view with a detail list, and reports claim, close and first-show events back through the
 * constructor callbacks. On a claim tap, onClaimClick receives the trimmed gift record id and the
 * checkbox value. The host then answers with applyClaimedState on success or restoreClaimButton on
 * failure. The claiming flag keeps the button disabled until one of them runs. Closing by button,
 * close icon or back press passes the "do not remind today" choice to onClosed.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayGiftDetailItem
import com.lordalor.beirongassistant.bui.my.mv.model.canClaimOnPage
import com.lordalor.beirongassistant.bui.my.mv.model.exclusiveTagText
import com.lordalor.beirongassistant.bui.my.mv.model.isClaimedOnPopup
import com.lordalor.beirongassistant.bui.my.mv.model.isNoGiftPopup
import com.lordalor.beirongassistant.bui.my.mv.model.toGiftDetailItems
import com.lordalor.beirongassistant.databinding.DialogBirthdayBinding
import com.lordalor.beirongassistant.utils.Click

class BirthdayDialog (
    private var state: BirthdayCurrentState,
    private val onClaimClick: (giftRecordId: String, doNotRemindToday: Boolean) -> Unit,
    val onClosed: (doNotRemindToday: Boolean) -> Unit = {},
    private val onActuallyShown: () -> Unit = {}
) : BaseDialog<DialogBirthdayBinding>() {

    // Set from a claim tap until applyClaimedState or restoreClaimButton clears it. It blocks
    // repeat claims and keeps the button disabled when the view is rebound.
    private var claiming: Boolean = false
    // Checkbox value captured at claim time. The host can read it, and doNotRemindToday falls back
    // to it when the checkbox can't be read.
    var pendingDoNotRemind: Boolean = false
        private set
    // Makes onActuallyShown fire on the first onStart only, not again each time the dialog
    // restarts.
    private var shownReported: Boolean = false

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBirthdayBinding {
        return DialogBirthdayBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back press cancels and is routed to onCancel, while a touch outside does not close the
        // dialog.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back-press cancel reports the checkbox choice just as the close buttons do.
        onClosed(doNotRemindToday())
    }

    override fun onStart() {
        super.onStart()
        if (!shownReported) {
            shownReported = true
            onActuallyShown()
        }
    }

    override fun setLayoutData() {
        bindFromState(state)
    }

    override fun clickListener() {
        Click.viewClick(binding.tvDontRemind).subscribe {
            // Tapping the label toggles the checkbox, so the text acts as part of the same
            // control.
            binding.cbDontRemind.isChecked = !binding.cbDontRemind.isChecked
        }

        Click.viewClick(binding.btnWaitingPrimary).subscribe {
            // The choice is read before dismissal, while the view still exists.
            val doNotRemind = doNotRemindToday()
            dismissThen { onClosed(doNotRemind) }
        }

        Click.viewClick(binding.btnGiftPrimary).subscribe {
            // Ignores taps while the button is disabled or a claim is already in flight.
            if (!binding.btnGiftPrimary.isEnabled || claiming) return@subscribe
            val giftId = state.giftRecordId?.trim().orEmpty()
            // A null or blank record id leaves the dialog unchanged and never calls the host.
            if (giftId.isEmpty()) return@subscribe

            claiming = true
            pendingDoNotRemind = doNotRemindToday()
            // The button stays disabled until the host calls applyClaimedState or
            // restoreClaimButton.
            binding.btnGiftPrimary.isEnabled = false
            onClaimClick(giftId, pendingDoNotRemind)
        }

        Click.viewClick(binding.ivClose).subscribe {
            val doNotRemind = doNotRemindToday()
            dismissThen { onClosed(doNotRemind) }
        }
    }

    /**
     * 在弹窗内切到“已领取”态。
     */
    fun applyClaimedState(newState: BirthdayCurrentState) {
        claiming = false
        state = newState
        // Without a view only the state is stored. forceClaimed is applied only on this path.
        if (view != null) {
            bindFromState(newState, forceClaimed = true)
        }
    }

    /**
     * 按当前状态恢复领取按钮的可点击状态。
     */
    fun restoreClaimButton() {
        claiming = false
        if (view != null) {
            // Re-enables the button only if the current state still allows claiming on the page.
            binding.btnGiftPrimary.isEnabled = state.canClaimOnPage()
        }
    }


    // Reads the checkbox. If binding access throws, it returns the value captured at the last
    // claim tap, which is false if no claim happened.
    fun doNotRemindToday(): Boolean = try {
        binding.cbDontRemind.isChecked
    } catch (e: Exception) {
        pendingDoNotRemind
    }

    private fun bindFromState(s: BirthdayCurrentState, forceClaimed: Boolean = false) {
        // 名称优先使用真实资料，空则降级“代理商”
        val name = s.realName?.trim().orEmpty().ifBlank { "代理商" }
        binding.tvName.text = "亲爱的$name"

        // A no-gift state shows the waiting view, unless a successful claim forces the claimed
        // gift view.
        if (!forceClaimed && s.isNoGiftPopup()) {
            bindWaitingState()
            return
        }

        val canClaim = s.canClaimOnPage()
        // The claimed look covers three cases: forced, marked claimed by the state, or simply not
        // claimable. For example, a state with canClaimOnPage false that was never claimed still
        // shows "已领取" with a disabled button.
        val claimed = forceClaimed || s.isClaimedOnPopup() || !canClaim
        bindGiftState(
            blessing = if (claimed) {
                "感谢您一路同行，愿您在新的一岁里收获满满，万事如意！"
            } else {
                "感谢您一路同行，\n贝融助手为您准备了生日礼包！"
            },
            buttonText = if (claimed) "已领取" else "领取礼包",
            tip = if (claimed) "权益1个月内有效" else "礼包生日当天可领取，逾期自动失效",
            claimed = claimed,
            exclusiveTag = s.exclusiveTagText(),
            items = s.toGiftDetailItems()
        )
    }

    private fun bindWaitingState() {
        binding.tvBlessing.text = "感谢您一路同行，愿您在新的一岁里收获满满，万事如意！"
        binding.waitingGroup.visibility = View.VISIBLE
        binding.giftGroup.visibility = View.GONE
        // The tip is hidden here; bindGiftState makes it visible again.
        binding.tvGiftTip.visibility = View.GONE
    }

    private fun bindGiftState(
        blessing: String,
        buttonText: String,
        tip: String,
        claimed: Boolean,
        exclusiveTag: String,
        items: List<BirthdayGiftDetailItem>
    ) {
        binding.tvBlessing.text = blessing
        binding.waitingGroup.visibility = View.GONE
        binding.giftGroup.visibility = View.VISIBLE
        binding.tvExclusiveTag.text = exclusiveTag
        binding.btnGiftPrimary.text = buttonText
        binding.tvGiftTip.visibility = View.VISIBLE
        binding.tvGiftTip.text = tip
        binding.btnGiftPrimary.setBackgroundResource(
            if (claimed) R.mipmap.shape_birthday_btn_no else R.mipmap.shape_birthday_btn
        )
        // The button also stays disabled while a claim is in flight, so a rebind can't re-enable
        // it mid-request.
        binding.btnGiftPrimary.isEnabled = !claimed && !claiming
        bindGiftItems(items)
    }

    /**
     * 用 RecyclerView 展示礼包明细。
     */
    private fun bindGiftItems(items: List<BirthdayGiftDetailItem>) {
        binding.recyclerList.apply {
            // The layout manager is set once; later binds only swap the adapter.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
            }
            isNestedScrollingEnabled = false
            // Each bind creates a new adapter, which replaces the whole list.
            adapter = GiftItemAdapter(items)
        }
    }

    // Read-only adapter that shows one row per item with its label and value texts.
    private class GiftItemAdapter(
        private val items: List<BirthdayGiftDetailItem>
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<GiftItemAdapter.VH>() {
        class VH(val binding: com.lordalor.beirongassistant.databinding.ItemBirthdayGiftBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): VH {
            val inflater = android.view.LayoutInflater.from(parent.context)
            val b = com.lordalor.beirongassistant.databinding.ItemBirthdayGiftBinding.inflate(inflater, parent, false)
            return VH(b)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            holder.binding.tvGiftLabel.text = item.label
            holder.binding.tvGiftValue.text = item.value
        }
    }
}
