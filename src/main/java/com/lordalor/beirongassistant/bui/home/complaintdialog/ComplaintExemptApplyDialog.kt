package com.lordalor.beirongassistant.bui.home.complaintdialog

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.home.adapter.ComplaintSelfProofAdapter
import com.lordalor.beirongassistant.databinding.DialogComplaintExemptApplyBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect

/**
 * 投诉豁免申请弹窗：理由 + 证明图片（最多 6 张）+ 提交。
 * The caller uploads each picked image (onRequestUploadImage) and submits the reason with the
 * local paths still shown; a failed upload is taken back out through [removeAttachment].
 */
class ComplaintExemptApplyDialog(
    private val onRequestUploadImage: (String) -> Unit,
    private val onImageRemoved: (String) -> Unit,
    private val onRequestSubmit: (String, List<String>) -> Unit,
    private val onDismissed: () -> Unit,
) : BaseDialog<DialogComplaintExemptApplyBinding>() {

    private val paths = mutableListOf<String>()
    private lateinit var proofAdapter: ComplaintSelfProofAdapter
    private var submitting = false

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogComplaintExemptApplyBinding {
        return DialogComplaintExemptApplyBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setLoadingDia(requireContext())
        proofAdapter = ComplaintSelfProofAdapter(paths, 6, {
            CamerAndGallerySelect.showPhotoDialg(requireActivity() as AppCompatActivity) { path -> addImage(path) }
        }, { path -> onImageRemoved(path) })
        binding.rvAttachment.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvAttachment.adapter = proofAdapter
    }

    override fun clickListener() {
        Click.viewClick(binding.btnClose).subscribe { dismiss() }
        Click.viewClick(binding.tvSubmit).subscribe {
            if (submitting) return@subscribe
            val reason = binding.etReason.text.toString().trim()
            if (reason.isEmpty()) {
                ToastUtils.showShort("请输入免责申请理由")
                return@subscribe
            }
            onRequestSubmit(reason, paths.toList())
        }
    }

    /** Shows a picked image and asks the caller to upload it. */
    fun addImage(path: String) {
        if (path.isBlank()) return
        paths.add(path)
        proofAdapter.notifyDataSetChanged()
        onRequestUploadImage(path)
    }

    /** Takes an image whose upload failed back out of the list. */
    fun removeAttachment(localPath: String) {
        if (paths.remove(localPath) && this::proofAdapter.isInitialized) {
            proofAdapter.notifyDataSetChanged()
        }
    }

    /** While submitting, the submit button takes no further taps. */
    fun setSubmitting(value: Boolean) {
        submitting = value
        binding.tvSubmit.isEnabled = !value
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
