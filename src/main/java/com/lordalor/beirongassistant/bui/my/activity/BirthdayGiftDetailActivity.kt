/*
 * Shows the user's current birthday gift state and lets them claim it. initData observes the view
 * model's currentState, loadError and claimError, then starts loadCurrent; each state that arrives
 * goes through bindCurrentState, which renders the tag, validity tip, gift list and claim button.
 * A claim tap sets claiming and pendingClaimNotify before calling viewModel.claim. The next state
 * that arrives clears claiming and, if pendingClaimNotify is still set, posts one
 * BirthdayGiftStateSyncedEvent.
 */
package com.lordalor.beirongassistant.bui.my.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.adapter.BirthdayGiftDetailAdapter
import com.lordalor.beirongassistant.bui.my.event.BirthdayGiftStateSyncedEvent
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.bui.my.mv.model.canClaimOnPage
import com.lordalor.beirongassistant.bui.my.mv.model.exclusiveTagText
import com.lordalor.beirongassistant.bui.my.mv.model.toGiftDetailItems
import com.lordalor.beirongassistant.bui.my.mv.model.validityTipText
import com.lordalor.beirongassistant.bui.my.mv.viewmodel.BirthdayGiftDetailViewModel
import com.lordalor.beirongassistant.databinding.ActivityBirthdayGiftDetailBinding
import com.lordalor.beirongassistant.utils.Click
import org.greenrobot.eventbus.EventBus

/**
 * 生日礼包详情页：展示礼包内容，可领取时允许领取，否则禁用按钮。
 */
class BirthdayGiftDetailActivity : BaseActivity<ActivityBirthdayGiftDetailBinding>() {

    private val viewModel: BirthdayGiftDetailViewModel by viewModels()

    /**
     * Last state rendered; stays null until the first state is bound, and then the claim button
     * does nothing.
     */
    private var current: BirthdayCurrentState? = null
    private val giftAdapter = BirthdayGiftDetailAdapter()

    /**
     * Blocks repeat claim taps; it is cleared by every bound state, by claimError and by the claim
     * failure lambda.
     */
    private var claiming = false
    /** 由「领取礼包」触发，等待 currentState 刷新后再发事件 */
    private var pendingClaimNotify = false

    override fun initBinding(): ActivityBirthdayGiftDetailBinding {
        return ActivityBirthdayGiftDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        immersiveStatusBar(this, ContextCompat.getColor(this, R.color.birthday_status_bar_anchor))
        binding.clTitle.tvTitle.text = "生日礼包详情"
        binding.clTitle.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        setLoadingDia(this)
        binding.rvGift.layoutManager = LinearLayoutManager(this)
        binding.rvGift.isNestedScrollingEnabled = false
        binding.rvGift.adapter = giftAdapter
    }

    override fun initData() {
        viewModel.currentState.observe(this) { bindCurrentState(it!!) }
        viewModel.loadError.observe(this) {
            dismissLoading()
            showToast(it)
        }
        // Resets both flags, rebuilds the button from the last known state (disabled if there is
        // none) and reloads quietly to resync.
        viewModel.claimError.observe(this) {
            dismissLoading()
            claiming = false
            pendingClaimNotify = false
            val c = current
            bindClaimButton(c != null && c.canClaimOnPage())
            showToast(it)
            viewModel.loadCurrent { }
        }
        showLoading()
        // The lambda handles a failed load; the empty lambdas elsewhere reload without feedback.
        viewModel.loadCurrent {
            dismissLoading()
            showToast("网络异常")
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.tvClaim).subscribe {
            if (!binding.tvClaim.isEnabled || claiming) return@subscribe
            // A null or blank giftRecordId trims to an empty string, so no request is sent.
            val id = current?.giftRecordId?.trim().orEmpty()
            if (id.isEmpty()) return@subscribe
            claiming = true
            binding.tvClaim.isEnabled = false
            showLoading()
            // Set before the call so that the state arriving after the claim posts the sync event.
            pendingClaimNotify = true
            viewModel.claim(id) {
                dismissLoading()
                claiming = false
                pendingClaimNotify = false
                showToast("网络异常")
                viewModel.loadCurrent { }
            }
        }
    }

    private fun bindCurrentState(state: BirthdayCurrentState) {
        dismissLoading()
        claiming = false
        // If the entry is hidden, the page closes and the pending flag is dropped, so no event is
        // posted.
        if (!state.showBirthdayEntry) {
            pendingClaimNotify = false
            showToast("暂无生日礼包")
            finish()
            return
        }
        current = state
        binding.tvExclusiveTag.text = state.exclusiveTagText()
        binding.tvValidityTip.text = state.validityTipText()
        giftAdapter.submitList(state.toGiftDetailItems())
        bindClaimButton(state.canClaimOnPage())
        // Cleared before posting so one claim yields at most one event, even if more states
        // arrive.
        if (pendingClaimNotify) {
            pendingClaimNotify = false
            EventBus.getDefault().post(BirthdayGiftStateSyncedEvent(state))
        }
    }

    private fun bindClaimButton(claimable: Boolean) {
        if (claimable) {
            binding.tvClaim.text = "领取礼包"
            // bindCurrentState clears claiming before this runs, so a refreshed claimable state
            // re-enables the button.
            binding.tvClaim.isEnabled = !claiming
            binding.tvClaim.setBackgroundResource(R.mipmap.shape_birthday_btn)
        } else {
            binding.tvClaim.text = "已领取"
            binding.tvClaim.isEnabled = false
            binding.tvClaim.setBackgroundResource(R.mipmap.shape_birthday_btn_no)
        }
    }
}
