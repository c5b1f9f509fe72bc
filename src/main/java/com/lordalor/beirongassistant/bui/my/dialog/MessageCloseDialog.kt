/*
 * Shows a warning dialog before notifications for one message type are turned off, and picks the
 * warning text from the selected MessageSetQueryModel. Only the close view passes that same model
 * to the close callback and then dismisses. The openBtn and closeBtn buttons only dismiss, so the
 * caller is never told about them.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.home.mv.model.MessageSetQueryModel
import com.lordalor.beirongassistant.databinding.DialogMessageHihtBinding
import com.lordalor.beirongassistant.utils.Click
import android.view.LayoutInflater

/**
 * info is the setting row being switched off, and close receives that same instance back.
 */
class MessageCloseDialog(val info: MessageSetQueryModel,val close:(MessageSetQueryModel)-> Unit) : BaseDialog<DialogMessageHihtBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogMessageHihtBinding {
          return DialogMessageHihtBinding.inflate(layoutInflater)
    }

    /**
     * Example: a name that matches no case with msgTypeId "3" gives the report-status text. If
     * neither the name nor the id matches, the text is empty.
     */
    override fun setLayoutData() {
        LogUtils.e("当前选中 "+Gson().toJson(info))
        // Match by type name first, then fall back to the type id
        binding.context.text = when(info.msgTypeName){
            "会员升级" -> "亲，一旦您升级会员，我会提醒您可解锁的会员权益，保持打开状态，可保障您的权益哦！"
            "公告发布" -> "亲，贝融助手平台福利多多，关闭通知，您可能会与平台福利失之交臂哦！"
            "报告状态" -> "亲，您推广的报告状态有变化，我会实时与您同步，关闭通知可就收不到通知了哦！"
            "文章推送" -> "亲，刚刚官方分享了一个月入上万的推广策略，关闭通知，您可能会错失成为富翁的机会哦！"
            "邀请下级" -> "亲，有下级与你成功绑定，我会第一时间提醒您，关闭可就收不到通知了哦！"
            "其他" -> "亲，这条消息通知非常重要，关闭通知，可能会影响您在贝融助手的权益哦！"
            else -> when(info.msgTypeId){
                "1" -> "亲，刚刚官方分享了一个月入上万的推广策略，关闭通知，您可能会错失成为富翁的机会哦！"
                "2" -> "亲，贝融助手平台福利多多，关闭通知，您可能会与平台福利失之交臂哦！"
                "3" -> "亲，您推广的报告状态有变化，我会实时与您同步，关闭通知可就收不到通知了哦！"
                "4" -> "亲，有下级与你成功绑定，我会第一时间提醒您，关闭可就收不到通知了哦！"
                "5" -> "亲，一旦您升级会员，我会提醒您可解锁的会员权益，保持打开状态，可保障您的权益哦！"
                "99" -> "亲，这条消息通知非常重要，关闭通知，可能会影响您在贝融助手的权益哦！"
                else -> ""
            }
        }
    }

    override fun clickListener() {
        // Neither button calls close, so choosing either one leaves the setting as it was.
        Click.viewClicks(binding.openBtn,binding.closeBtn).subscribe {
            dismiss()
        }

        Click.viewClick(binding.close).subscribe {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // attached.
            close(info)
            dismiss()
        }
    }
}
