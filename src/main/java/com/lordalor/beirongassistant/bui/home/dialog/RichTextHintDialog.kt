/*
 * Shows a hint dialog with an optional title and a body that is rendered as HTML with clickable
 * links when it contains a tag-like pattern, and as plain text otherwise. Tapping the know view or
 * the close icon dismisses it. The companion's show builds and shows an instance. showIfCode does
 * this only for the two promotion-restricted response codes, passing an empty title so the title
 * row is hidden.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.base.ResponseCode
import com.lordalor.beirongassistant.databinding.DialogRichTextHintBinding
import com.lordalor.beirongassistant.utils.Click

@SuppressLint("StaticFieldLeak")
class RichTextHintDialog(
    private val title: String,
    private  val html: String
) : BaseDialog<DialogRichTextHintBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogRichTextHintBinding {
        return DialogRichTextHintBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Only an exactly empty title hides the row. A whitespace-only title such as "  " stays
        // visible and shows DEFAULT_TITLE because of ifBlank below.
        if (title.isEmpty()){
            binding.tvTitle.visibility=View.GONE
        }
        binding.tvTitle.text = title.ifBlank { DEFAULT_TITLE }
        bindHtml(binding.tvContent, html)
    }

    override fun clickListener() {
        Click.viewClicks(binding.tvKnow, binding.ivClose).subscribe {
            this.dismiss()
        }
    }


    /**
     * Detection and HTML parsing use the trimmed text, but the plain-text branch shows desc
     * untrimmed.
     */
    private fun bindHtml(textView: TextView, desc: String) {
        val raw = desc.trim()
        if (raw.isEmpty()) {
            textView.text = ""
            // The movement method is cleared in the non-HTML paths so that plain or empty text
            // does not handle link taps.
            textView.movementMethod = null
            return
        }
        if (looksLikeHtml(raw)) {
            textView.text = HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // LinkMovementMethod is what makes the anchor spans produced by fromHtml respond to
            // taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = desc
            textView.movementMethod = null
        }
    }


    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val DEFAULT_TITLE = "温馨提示"
        /**
         * A match needs "<" then optional spaces and slash, a letter and a closing ">", so
         * "<b>hi</b>" counts as HTML while "1 < 2" does not.
         */
        private val HTML_TAG_REGEX = Regex("<\\s*/?[a-zA-Z][^>]*>", RegexOption.DOT_MATCHES_ALL)
        private fun looksLikeHtml(s: String): Boolean = HTML_TAG_REGEX.containsMatchIn(s)
        fun show(context: Context, html: String,  title:String=    DEFAULT_TITLE){
            RichTextHintDialog(title,html).show(context)
        }

        /**
         * Returns true when the code was handled by showing the dialog, so the caller can skip its
         * own error handling. A null msg becomes empty and renders as blank content.
         */
        fun showIfCode(context: Context, code: Int, msg: String?): Boolean {
            if (code == ResponseCode.PROMOTION_RESTRICTED||code==ResponseCode.PROMOTION_RESTRICTEDS) {
                show(context, msg.orEmpty(),"")
                return true
            }
            return false
        }
    }
}
