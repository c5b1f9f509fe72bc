/*
 * Lets the user handle a complaint themselves: they choose whether to withdraw it, pick a refund
 * option, write an explanation and attach up to six proof images, then submit. Each picked image
 * goes into proofPaths at once and is uploaded through the view model. The uploadResult observer
 * either records the remote URL for that local path or removes the image, while uploadingPaths
 * holds uploads still in flight so submit can wait for them. A countdown banner shows the time
 * left before the deadline from the intent, and submit refuses once that deadline has passed. A
 * 200 response opens the detail screen, returns RESULT_OK and closes this screen and the
 * pending-detail screen.
 */
package com.lordalor.beirongassistant.bui.home

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.ComplaintSelfProofAdapter
import com.lordalor.beirongassistant.bui.home.dialog.RefundOptionsDialog
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyProcessRequest
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ComplaintSelfHandleViewModel
import com.lordalor.beirongassistant.databinding.ActivityComplaintSelfHandleBinding
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect

class ComplaintSelfHandleActivity : BaseActivity<ActivityComplaintSelfHandleBinding>() {

    /**
     * Intent keys. The complaint id is required; the deadline is compared with
     * System.currentTimeMillis, and a value of 0 or less means there is no deadline.
     */
    companion object {
        const val EXTRA_COMPLAINT_ID = "extra_complaint_id"
        const val EXTRA_DEADLINE_MILLIS = "extra_deadline_millis"
    }

    private val viewModel: ComplaintSelfHandleViewModel by viewModels()

    private lateinit var proofAdapter: ComplaintSelfProofAdapter
    /**
     * Local image paths in display order, passed to the adapter; each change here is followed by
     * notifyDataSetChanged.
     */
    private val proofPaths = mutableListOf<String>()
    /**
     * Maps a local path to its uploaded remote URL; only paths present here are sent on submit.
     */
    private val uploadedUrlByPath = linkedMapOf<String, String>()
    /**
     * Paths whose upload has started but has not reported back; while this is non-empty, submit is
     * blocked.
     */
    private val uploadingPaths = linkedSetOf<String>()

    private var countdownTimer: CountDownTimer? = null
    /**
     * Index into refundOptions, or -1 until the user picks one; it is sent as refundStatus, so the
     * order of the options (0, 1, 2) matters.
     */
    internal var selectedRefundIndex: Int = -1
    private var isSubmitting = false

    /**
     * Read from the intent on every access; it is empty when the extra is missing.
     */
    private val complaintId: String
        get() = intent.getStringExtra(EXTRA_COMPLAINT_ID).orEmpty()

    internal val refundOptions by lazy {
        arrayOf("同意平台退款", "代理已退款", "代理未退款")
    }

    override fun initBinding(): ActivityComplaintSelfHandleBinding {
        return ActivityComplaintSelfHandleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.layout_2.tvTitle.text = "自行处理"
        binding.layout_2.tvRight.visibility = View.VISIBLE
        binding.layout_2.tvRight.text = "撤销方法"

        // Checked before the list or the timer is built, so a missing id ends the screen with
        // nothing else set up.
        if (complaintId.isEmpty()) {
            showToast("数据异常")
            finish()
            return
        }

        // The flag is stored in preferences, so the explanation page opens by itself only on the
        // first visit; the title-bar right button opens it again.
        if (!SpUtils.getBoolean(this@ComplaintSelfHandleActivity, "is_first_enter_complaint_self_handle", false)) {
            SpUtils.putBoolean(this@ComplaintSelfHandleActivity, "is_first_enter_complaint_self_handle", true)
            val intent = Intent(this@ComplaintSelfHandleActivity, WebActivity::class.java)
            intent.putExtra("report", YumingUtils.getYumingH5() + "explanation")
            ActivityUtils.startActivity(intent)
        }

        binding.tvRefundValue.text = "请选择"

        // The add callback refuses once six paths exist, otherwise it opens the camera/gallery
        // picker; the remove callback only clears the upload bookkeeping for that path.
        proofAdapter = ComplaintSelfProofAdapter(proofPaths, 6, {
            if (proofPaths.size >= 6) {
                showToast("最多上传6张图片")
                return@ComplaintSelfProofAdapter
            }
            CamerAndGallerySelect.showPhotoDialg(this@ComplaintSelfHandleActivity) { path ->
                onProofSelected(path)
            }
        }, { path ->
            uploadedUrlByPath.remove(path)
            uploadingPaths.remove(path)
        })
        binding.rvProof.layoutManager = GridLayoutManager(this, 2)
        binding.rvProof.adapter = proofAdapter

        // A missing extra gives 0, which shows the no-deadline tip.
        startCountdownBanner(intent.getLongExtra(EXTRA_DEADLINE_MILLIS, 0L))
    }

    override fun initData() {
        viewModel.uploadResult.observe(this) { result ->
            uploadingPaths.remove(result.localPath)
            if (result.success) {
                uploadedUrlByPath[result.localPath] = result.remoteUrl!!
            } else {
                proofPaths.remove(result.localPath)
                proofAdapter.notifyDataSetChanged()
                showToast(result.model.msg.ifBlank { "图片上传失败" })
            }
            // Pairs with showLoading in onProofSelected.
            dismissLoading()
        }

        viewModel.submitResult.observe(this) { model ->
            dismissLoading()
            isSubmitting = false
            // Only code 200 counts as success; otherwise the server message is shown, or a
            // fallback when it is blank.
            if (model.code == 200) {
                showToast("保存成功")
                val intent = Intent(this@ComplaintSelfHandleActivity, ComplaintHandleDetailActivity::class.java)
                intent.putExtra("extra_complaint_id", complaintId)
                ActivityUtils.startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
                // Also finishes any open ComplaintPendingDetailActivity, leaving the new detail
                // screen on top.
                ActivityUtils.finishActivity(ComplaintPendingDetailActivity::class.java)
            } else {
                showToast(model.msg.ifBlank { "提交失败" })
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.layout_2.ivBack).subscribe { finish() }
        Click.viewClick(binding.layout_2.tvRight).subscribe {
            val intent = Intent(this@ComplaintSelfHandleActivity, WebActivity::class.java)
            intent.putExtra("report", YumingUtils.getYumingH5() + "explanation")
            ActivityUtils.startActivity(intent)
        }

        binding.rgWithdraw.setOnCheckedChangeListener { _, _ -> }
        Click.viewClick(binding.tvRefundValue).subscribe {
            RefundOptionsDialog(refundOptions.toList()) { pos, _ ->
                selectedRefundIndex = pos
                binding.tvRefundValue.text = refundOptions[pos]
            }.show(this)
        }

        Click.viewClick(binding.btnSubmit).subscribe { submit() }
    }

    /**
     * The image is shown before its upload finishes. The trailing lambda undoes the add and shows
     * its message; upload outcomes otherwise arrive through uploadResult.
     */
    internal fun onProofSelected(path: String) {
        // Blank paths from the picker are ignored.
        if (path.isBlank()) return
        proofPaths.add(path)
        proofAdapter.notifyDataSetChanged()
        uploadingPaths.add(path)
        showLoading()
        viewModel.uploadProof(path) {
            uploadingPaths.remove(path)
            proofPaths.remove(path)
            proofAdapter.notifyDataSetChanged()
            dismissLoading()
            showToast(it.message?.takeIf { msg -> msg.isNotBlank() } ?: "图片上传失败")
        }
    }

    private fun startCountdownBanner(deadlineMillis: Long) {
        countdownTimer?.cancel()
        if (deadlineMillis <= 0L) {
            binding.tvCountdownTip.text = "请尽快完成处理"
            return
        }

        // For example, a deadline 90,061,000 ms ahead gives remaining = 90,061,000, which formats
        // as 25 hours, 1 minute, 1 second.
        val remaining = deadlineMillis - System.currentTimeMillis()
        if (remaining <= 0L) {
            binding.tvCountdownTip.text = "您已超时未处理"
            return
        }

        binding.tvCountdownTip.text = formatCountdownText(remaining)
        // Ticks every second; onFinish swaps in the timeout tip.
        countdownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountdownTip.text = formatCountdownText(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvCountdownTip.text = "您已超时未处理"
            }
        }.also { it.start() }
    }

    internal fun formatCountdownText(remainingMillis: Long): String {
        // Hours are not wrapped at 24, so multi-day deadlines show large hour counts.
        val hours = remainingMillis / 3600000L
        val minutes = (remainingMillis % 3600000L) / 60000L
        val seconds = (remainingMillis % 60000L) / 1000L
        return "请在${hours}小时${minutes}分${seconds}秒内处理"
    }

    private fun submit() {
        val deadlineMillis = intent.getLongExtra(EXTRA_DEADLINE_MILLIS, 0L)
        // The range starts at 1, so only a set deadline that is already in the past blocks; 0
        // never does.
        if (deadlineMillis in 1..<System.currentTimeMillis()) {
            showToast("您已超时未处理")
            return
        }

        // -1 means no radio button is checked.
        if (binding.rgWithdraw.checkedRadioButtonId == -1) {
            showToast("请选择是否撤诉")
            return
        }
        if (selectedRefundIndex < 0) {
            showToast("请选择是否退款")
            return
        }
        // In-flight uploads are checked before the empty-list check, because an uploading image
        // already counts in proofPaths.
        if (uploadingPaths.isNotEmpty()) {
            showToast("图片上传中，请稍候")
            return
        }
        if (proofPaths.isEmpty()) {
            showToast("请上传凭证")
            return
        }

        // Any checked button other than rb_withdraw_yes is sent as not withdrawing.
        val isWithdraw = binding.rgWithdraw.checkedRadioButtonId == R.id.rb_withdraw_yes
        // Only proofs that finished uploading are sent, paired with their remote URL
        val attachments = proofPaths.mapNotNull { path ->
            uploadedUrlByPath[path]?.let { path to it }
        }

        val request = ComplaintAgencyProcessRequest(
            complaintId = complaintId,
            agencyProcessMethod = 1,
            withdrawalStatus = if (isWithdraw) 1 else 0,
            agencyExplanation = binding.etDescription.text.toString().trim(),
            refundStatus = selectedRefundIndex,
            attachments = ComplaintSelfHandleViewModel.buildAttachments(complaintId, attachments)
        )
        isSubmitting = true
        showLoading()
        // This lambda only restores state and reports an error; the server response is handled by
        // the submitResult observer.
        viewModel.submitAgencyProcess(request) {
            isSubmitting = false
            dismissLoading()
            showToast(it.message?.takeIf { msg -> msg.isNotBlank() } ?: "提交失败")
        }
    }

    override fun onDestroy() {
        // Stops the ticks so they no longer write to the binding after the screen is destroyed.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }
}
