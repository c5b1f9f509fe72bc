/*
 * Binds each notice Record into a list row. The read marker is hidden when isRead is 0 and shown
 * for any other value. The title is cut to 14 characters, the abstract is set only when present,
 * and the time gets a prefix.
 */
package com.lordalor.beirongassistant.ui.notice

import android.view.View
import com.lordalor.beirongassistant.databinding.ItemNoticeBinding
import com.lordalor.beirongassistant.ui.common.adapter.BindingQuickAdapter
import com.lordalor.beirongassistant.ui.notice.NoticeModel.Record

class NoticeAdapter : BindingQuickAdapter<Record, ItemNoticeBinding>(ItemNoticeBinding::inflate) {
    override fun bind(binding: ItemNoticeBinding, position: Int, item: Record) {
        if (item.isRead == 0) {
            binding.vRead.visibility = View.INVISIBLE
        } else {
            binding.vRead.visibility = View.VISIBLE
        }
        binding.tvTitle?.text = item.noticeTitle.setText(14)
        if (item.noticeAbstract != null) {
            binding.tvContent?.text = item.noticeAbstract
        }
        binding.tvTime?.text = "发布时间：${item.createTime}"
    }

    /**
     * 截取指定长度的字符串
     */
    private fun String.setText(maxLength: Int): String {
        // A 20-character title becomes its first 14 characters plus "...", 17 in all. Titles of 14
        // or fewer pass unchanged.
        if (this.length > maxLength) {
            return this.substring(0, maxLength) + "..."
        }
        return this
    }
}
