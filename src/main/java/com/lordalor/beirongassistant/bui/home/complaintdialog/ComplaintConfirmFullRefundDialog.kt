/*
 * Shows a full-screen confirmation dialog for agreeing to a full refund, with two phrases of its
 * risk paragraph drawn in a highlight colour. onViewBinding supplies the layout, setLayoutData
 * fills the paragraph and clickListener wires the buttons. Each button dismisses the dialog and
 * then runs one of the two constructor callbacks, both of which default to no-ops.
 */
package com.lordalor.beirongassistant.bui.home.complaintdialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogComplaintConfirmFullRefundBinding
import com.lordalor.beirongassistant.utils.Click

class ComplaintConfirmFullRefundDialog(
    private val onConfirm: () -> Unit = {},
    private val onDismissOrCancel: () -> Unit = {}
) : BaseDialog<DialogComplaintConfirmFullRefundBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintConfirmFullRefundBinding {
        return DialogComplaintConfirmFullRefundBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window's background is made transparent and its size set to MATCH_PARENT, so the
        // layout's own card is drawn over the full screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setLayoutData() {
        dialog?.setCancelable(true)
        isCancelable = true
        // The grey set here colours the whole paragraph, and the span from buildPrimaryRiskSpan
        // overrides it only over the highlighted ranges.
        binding.tvRiskParagraphPrimary.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_656E7D))
        binding.tvRiskParagraphPrimary.text = buildPrimaryRiskSpan()
    }

    override fun clickListener() {
        // Close and cancel share one handler, so both end in onDismissOrCancel.
        Click.viewClicks(binding.btnClose, binding.btnCancel).subscribe {
            dismiss()
            onDismissOrCancel()
        }
        Click.viewClick(binding.btnConfirmFullRefund).subscribe {
            dismiss()
            onConfirm()
        }
    }

    private fun buildPrimaryRiskSpan(): SpannableString {
        val fullText =
            "您确认同意客诉报告全额退款，您账户内的相关收益将原路退回，同时用户查询报告费用也会按原支付渠道返还。"
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.text_FF4D4F)
        val span = SpannableString(fullText)
        // Each phrase must appear in fullText exactly, because highlightPhrase finds it with
        // indexOf; if the sentence is edited without the phrase, the colour is silently dropped.
        highlightPhrase(span, fullText, "同意客诉报告全额退款", highlightColor)
        highlightPhrase(span, fullText, "原路退回", highlightColor)
        return span
    }

    // Colours only the first occurrence of phrase. An absent phrase leaves the span unchanged. For
    // example, a 4-character phrase found at index 10 is coloured over [10, 14).
    private fun highlightPhrase(span: SpannableString, full: String, phrase: String, color: Int) {
        val start = full.indexOf(phrase)
        if (start < 0) return
        span.setSpan(ForegroundColorSpan(color), start, start + phrase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
