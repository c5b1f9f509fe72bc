/*
 * Warns that self-handling must be finished within a time limit before the user commits to it. The
 * limit, hourLimit, is used to build the notice text, and the limit phrase and the penalty word
 * are coloured red. The window is made transparent and full-screen. setLayoutData applies a grey
 * base colour and then the spanned text. Close and cancel both dismiss the dialog and report
 * onCancel, while confirm dismisses it and reports onConfirm.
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
import com.lordalor.beirongassistant.databinding.DialogComplaintSelfHandleNoticeBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 自行处理截止时间提醒：正文展示 [hourLimit] 内须上传结果，时限与「罚款」字样飘红；
 * 确认回调 [onConfirm]，关闭与取消均回调 [onCancel]。
 */
class ComplaintSelfHandleDeadlineDialog(
    private val hourLimit: Int = 18,
    private val onConfirm: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) : BaseDialog<DialogComplaintSelfHandleNoticeBinding>() {

    // Inflates the binding whose tvNoticeBody and button views the later setup methods read.
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintSelfHandleNoticeBinding {
        return DialogComplaintSelfHandleNoticeBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is given a transparent background and full-screen size once the dialog window
        // exists.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setLayoutData() {
        dialog?.setCancelable(true)
        isCancelable = true
        // The grey base colour applies to every character that has no span. The red
        // ForegroundColorSpans override it only on the highlighted ranges.
        binding.tvNoticeBody.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_656E7D))
        binding.tvNoticeBody.text = buildNoticeSpan()
    }

    override fun clickListener() {
        // Both the close button and the cancel button report onCancel, so the caller cannot tell
        // them apart. A system back cancel reports nothing.
        Click.viewClicks(binding.btnClose).subscribe {
            dismiss()
            onCancel()
        }
        Click.viewClick(binding.btnCancel).subscribe {
            dismiss()
            onCancel()
        }
        Click.viewClick(binding.btnConfirm).subscribe {
            dismiss()
            onConfirm()
        }
    }

    // The phrase is built once and reused both in the body text and in the search for it, so the
    // highlight always matches the displayed number. For example, with the default 18 the phrase
    // "18 小时内" starts at index 7, after the six leading characters and a space, and is coloured
    // from 7 to 13.
    private fun buildNoticeSpan(): SpannableString {
        val red = ContextCompat.getColor(requireContext(), R.color.text_FF4D4F)
        val phrase = "$hourLimit 小时内"
        val body = "自行处理需在 $phrase 上传处理结果及凭证，若未及时上传，平台将自动介入处理，并可能触发罚款。"
        return SpannableString(body).apply {
            applyRed(body, phrase, red)
            applyRed(body, "罚款", red)
        }
    }

    // Colours only the first occurrence of phrase. If the phrase is absent, indexOf returns -1 and
    // no span is added. EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
    // either edge.
    private fun SpannableString.applyRed(full: String, phrase: String, color: Int) {
        val start = full.indexOf(phrase)
        if (start < 0) return
        setSpan(ForegroundColorSpan(color), start, start + phrase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
