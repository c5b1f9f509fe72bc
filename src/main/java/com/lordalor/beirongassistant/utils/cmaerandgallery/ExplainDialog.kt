/*
 * Shows a permission-explanation dialog whose body text is chosen by the integer type, and runs
 * the caller's callback only when the user agrees. setLayoutData fills contextText from type, and
 * clickListener wires the agree view to dismiss-then-callback and the close button to a plain
 * dismiss.
 */
package com.lordalor.beirongassistant.utils.cmaerandgallery

import android.app.Activity
import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogExplainBinding
import com.lordalor.beirongassistant.utils.Click

class ExplainDialog(
    val activity: Activity,
    val type: Int = 1,
    val consent: () -> Unit
) :
    BaseDialog<DialogExplainBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogExplainBinding =
        DialogExplainBinding.inflate(layoutInflater)


    override fun setLayoutData() {
        with(binding) {
            // A type outside 1 to 5 matches no branch, so contextText keeps whatever text the
            // layout inflated with.
            when (type) {
                //相册加相机选择器
                1 -> {
                    contextText.text =
                        "我们将要访问你的相册和相机权限，方便你快速上传提交对应信息，请放心使用。\n点击“同意”按钮，即可开启媒体访问权限。"
                }
                //文件存储，分享给QQ好友
                2 -> {
                    contextText.text =
                        "我们将要访问你的文件存储权限，方便分享给QQ好友，请放心使用。\n点击“同意”按钮，即可开启文件存储访问权限。"
                }
                //相机，相册，存储权限
                3 -> {
                    contextText.text =
                        "我们将要访问你的相册和相机，文件存储权限，方便你快速上传提交对应信息，请放心使用。\n点击“同意”按钮，即可开启相册和相机，文件存储权限。"
                }
                //文件保存在本地相册
                4 -> {
                    contextText.text =
                        "我们将要访问你的文件存储权限，方便保存图片到本地相册，请放心使用。\n点击“同意”按钮，即可开启文件存储访问权限。"
                }
                //日历提醒权限
                5 -> {
                    contextText.text =
                        "为了帮助您更好地安排活动并及时获得提醒，我们请求访问您的日历权限。请点击‘同意’，以便我们能够为您的活动设置合适的开启时间。您的隐私和数据安全是我们的首要关切，请放心授权。"
                }
            }
        }

    }

    override fun clickListener() {
        binding.apply {
            // Inside binding.apply, consent resolves to the binding's view of that name, not the
            // constructor callback.
            Click.viewClick(consent).subscribe {
                // The explicit qualifier selects the constructor callback, so agreeing passes the
                // caller's action to dismissThen.
                dismissThen(this@ExplainDialog.consent)
            }

            // Closing only dismisses, so consent is never invoked on this path.
            Click.viewClick(closeBtn).subscribe {
                dismiss()
            }
        }
    }

}
