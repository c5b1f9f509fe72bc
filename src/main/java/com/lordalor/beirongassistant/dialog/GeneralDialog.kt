/*
 * Builds an account-deletion check dialog from an AccountCheckModel. setLayoutData hides both
 * action buttons, renders model.desc as HTML or plain text, then shows and labels the buttons
 * according to model.name, with userType choosing one cancel label. clickListener maps the same
 * model.name values to fixed strings and passes them to onConfirm before dismissing, so the
 * callback learns which case and which button was pressed. The top close control dismisses without
 * calling back.
 */
package com.lordalor.beirongassistant.dialog

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogGeneralBinding
import com.lordalor.beirongassistant.ui.accountsetting.logoff.AccountCheckModel
import com.lordalor.beirongassistant.utils.Click
import kotlin.text.Regex
import kotlin.text.RegexOption

class GeneralDialog(private val model: AccountCheckModel,private val userType:Int, private val onConfirm: (String) -> Unit) :
    BaseDialog<DialogGeneralBinding>() {
    private companion object {
        /**
         * Matches a tag-like run: '<', optional spaces and slash, a letter, then anything up to
         * '>'. For example '<br/>' matches, but '3 < 5' does not, because no letter follows the
         * '<'.
         */
        private val HTML_TAG_REGEX = Regex("<\\s*/?[a-zA-Z][^>]*>", RegexOption.DOT_MATCHES_ALL)
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogGeneralBinding {

        return DialogGeneralBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Both buttons start hidden, so a model.name that matches no branch shows only the text,
        // the title and the close control.
        binding.closeConfirm.visibility = View.GONE
        binding.dialogConfirm.visibility = View.GONE

        bindDescription(binding.dialogContext, model.desc)
        when (model.name) {
            "LOGOUT" -> {
                binding.dialogConfirm.text = "确定注销"
                binding.closeConfirm.visibility = View.VISIBLE
                binding.dialogConfirm.visibility = View.VISIBLE
                binding.closeConfirm.text = "取消"
                binding.dialogTitle.text = "温馨提示"
            }
            "CANNOT_LOGOUT_1" -> {
                binding.dialogConfirm.visibility = View.VISIBLE
                binding.dialogConfirm.text = "联系客服"
                binding.dialogTitle.text = "温馨提示"
            }
            "CANNOT_LOGOUT_2" -> {
                binding.closeConfirm.visibility = View.VISIBLE
                binding.dialogConfirm.visibility = View.VISIBLE
                // Only userType 2 changes the cancel label in this case; every other value gets
                // the same label as CANNOT_LOGOUT_3.
                if (userType == 2){
                    binding.closeConfirm.text = "保留到个人账号"
                }else{
                    binding.closeConfirm.text = "不要了 去注销"
                }
                binding.dialogConfirm.text = "立即前往"
                binding.dialogTitle.text = "温馨提示"

            }
            "CANNOT_LOGOUT_3" -> {
                binding.closeConfirm.visibility = View.VISIBLE
                binding.dialogConfirm.visibility = View.VISIBLE
                binding.closeConfirm.text = "不要了 去注销"
                binding.dialogConfirm.text = "立即前往"
                binding.dialogTitle.text = "温馨提示"

            }
        }
        binding.dialogTitle.text = "温馨提示"

    }

    override fun clickListener() {
        // 确定
        Click.viewClick(binding.dialogConfirm).subscribe {
            // Each case passes a distinct fixed string to onConfirm, which the caller must compare
            // against exactly; a name with no branch only dismisses.
            when(model.name){
                "LOGOUT" -> {
                    onConfirm("确定")
                }
                "CANNOT_LOGOUT_1" -> {
                    onConfirm("联系客服")
                }
                "CANNOT_LOGOUT_2" -> {
                    onConfirm("立即前往 账户余额")
                }
                "CANNOT_LOGOUT_3" -> {
                    onConfirm("立即前往 广告收益")
                }
            }
            dismiss()
        }
        // 取消
        Click.viewClick(binding.closeConfirm).subscribe {
            // Only CANNOT_LOGOUT_2 and CANNOT_LOGOUT_3 report the cancel button; for LOGOUT it
            // just dismisses, and in CANNOT_LOGOUT_1 it stays hidden.
            when(model.name){
                "CANNOT_LOGOUT_2" -> {
                    onConfirm("不要了 去注销 推广收益")
                }
                "CANNOT_LOGOUT_3" -> {
                    onConfirm("不要了 去注销 广告收益")
                }
            }
            dismiss()
        }
        //关闭
        Click.viewClicks(binding.dialogClose).subscribe {
            dismiss()
        }


    }

    private fun bindDescription(textView: TextView, desc: String) {
        // The trimmed text serves the empty check and the HTML parsing, while the plain-text
        // branch shows desc unchanged, surrounding whitespace included.
        val trimmed = desc.trim()
        if (trimmed.isEmpty()) {
            textView.text = ""
            // Resetting movementMethod drops link handling, so the view behaves as plain text.
            textView.movementMethod = null
            return
        }
        if (looksLikeHtml(trimmed)) {
            textView.text = HtmlCompat.fromHtml(trimmed, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // LinkMovementMethod makes the links parsed from the HTML clickable.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = desc
            textView.movementMethod = null
        }
    }

    private fun looksLikeHtml(text: String): Boolean {
        return HTML_TAG_REGEX.containsMatchIn(text)
    }

}
