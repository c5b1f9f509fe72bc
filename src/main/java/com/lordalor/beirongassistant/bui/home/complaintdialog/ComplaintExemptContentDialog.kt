/*
 * Shows a full-screen dialog with a review outcome: a coloured status line, an optional reason
 * line, an explanation text and a horizontal row of attachment thumbnails. setLayoutData fills
 * these from the constructor values and builds the thumbnails in bindAttachments. Tapping a
 * thumbnail opens PhotoViewerHelper at that image, and the OK and close buttons each dismiss the
 * dialog before running their callback.
 */
package com.lordalor.beirongassistant.bui.home.complaintdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.photo.PhotoViewerHelper
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.databinding.DialogComplaintExemptContentBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.RoundedImageView
import java.io.File

/**
 * 报告客诉免责内容弹窗：顶部状态 + 审核原因 + 免责状态说明 + 企业公示附件 + 确定
 *
 * @param statusText 顶部状态，如：待审核、审核通过、审核拒绝
 * @param rejectReason 审核原因；为空则不显示对应行
 * @param exemptReason 免责状态说明
 * @param attachmentUrls 企业公示附件 URL 或本地路径列表；为空则不显示附件区
 * @param onOk 点击确定
 * @param onClose 点击关闭
 */
class ComplaintExemptContentDialog(
    private val statusText: String = "审核拒绝",
    private val rejectReason: String = "",
    private val exemptReason: String = "",
    private val attachmentUrls: List<String> = emptyList(),
    private val onOk: () -> Unit = {},
    private val onClose: () -> Unit = {}
) : BaseDialog<DialogComplaintExemptContentBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintExemptContentBinding {
        return DialogComplaintExemptContentBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun setLayoutData() {
        dialog?.setCancelable(true)
        isCancelable = true

        binding.tvStatus.text = statusText
        // The colour is chosen by exact string match on statusText. The approved text gets green
        // and the pending text gets the common text colour. Any other value, including the default
        // rejected text or an unknown status, falls through to red.
        binding.tvStatus.setTextColor(
            when (statusText) {
                "审核通过" -> Color.parseColor("#00B128")
                "待审核" -> ContextCompat.getColor(requireContext(), R.color.common_text)
                else -> ContextCompat.getColor(requireContext(), R.color.text_FF4D4F)
            }
        )

        // isBlank treats a whitespace-only reason as empty, so such a reason hides the line
        // instead of showing a bare prefix.
        if (rejectReason.isBlank()) {
            binding.tvRejectReason.visibility = View.GONE
        } else {
            binding.tvRejectReason.visibility = View.VISIBLE
            // The prefix is added only when it is missing, and either the full-width or the ASCII
            // colon counts as present, so a reason never shows a doubled prefix.
            binding.tvRejectReason.text =
                if (rejectReason.startsWith("原因：") || rejectReason.startsWith("原因:")) {
                    rejectReason
                } else {
                    "原因：$rejectReason"
                }
        }

        binding.tvExemptReason.text = exemptReason
        bindAttachments(attachmentUrls)
    }

    override fun clickListener() {
        Click.viewClick(binding.btnOk).subscribe {
            dismiss()
            onOk()
        }
        Click.viewClick(binding.btnClose).subscribe {
            dismiss()
            onClose()
        }
    }

    /**
     * 动态添加 RoundedImageView 到「企业公示附件」容器中。
     */
    private fun bindAttachments(urls: List<String>) {
        // Old children are cleared first, so a repeated call replaces the thumbnails instead of
        // appending to them.
        binding.llAttachments.removeAllViews()

        if (urls.isEmpty()) {
            binding.hsvAttachments.visibility = View.GONE
            return
        }

        binding.hsvAttachments.visibility = View.VISIBLE
        val sizePx = SizeUtils.dp2px(72f)
        val gapPx = SizeUtils.dp2px(8f)

        urls.forEachIndexed { index, url ->
            val imageView = RoundedImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(sizePx, sizePx).apply {
                    // Only items after the first get a start margin. With three images the row is
                    // 72+8+72+8+72 = 232dp wide and has no leading gap.
                    if (index > 0) marginStart = gapPx
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                setCornerRadius(SizeUtils.dp2px(8f).toFloat())
                contentDescription = null
            }
            Glide.with(imageView)
                .load(resolveAttachmentSource(url))
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            // The listener captures this item's index and the whole urls list, so the viewer
            // starts on the tapped image and receives every attachment.
            imageView.setOnClickListener {
                openAttachmentViewer(urls, index, imageView)
            }
            binding.llAttachments.addView(imageView)
        }
    }

    private fun openAttachmentViewer(urls: List<String>, currentIndex: Int, clickedView: View) {
        val photos = urls.map { PhotoItem.fromUrlOrPath(it) }
        // Only the tapped position gets a view, and every other slot is null, so the list keeps
        // the same length as photos. Tapping index 1 of three gives [null, view, null].
        val thumbnails = urls.indices.map { index -> clickedView.takeIf { index == currentIndex } }
        PhotoViewerHelper.show(
            context = requireContext(),
            items = photos,
            index = currentIndex,
            thumbViews = thumbnails
        )
    }

    /**
     * 已存在的本地路径按 File 加载；其它原样交给 Glide 处理。
     */
    private fun resolveAttachmentSource(url: String): Any {
        // A string that names an existing file is returned as a File. Anything else, such as a URL
        // or a missing path, is returned as the string itself for Glide to load.
        val path = url
        val file = File(path)
        return if (file.exists()) file else path
    }
}
