/*
 * Lets the user either switch the day limit off or enter a whole number of days, then reports the
 * choice through the default EventBus and closes. The incoming "validDays" extra sets the starting
 * state: a non-empty value fills the field, and an empty or missing one starts with the switch on.
 * The isOpen flag is shared state: the switch click flips it, showOpen redraws the icon and field
 * from it, and the confirm click reads it to choose which event to post.
 */
package com.lordalor.beirongassistant.bui.home

import android.graphics.Color
import android.view.View

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.event.IndateSettingEvent
import com.lordalor.beirongassistant.databinding.ActivityIndateSettingBinding
import com.lordalor.beirongassistant.utils.Click

import org.greenrobot.eventbus.EventBus

class IndateSettingActivity : BaseActivity<ActivityIndateSettingBinding>() {
    override fun initBinding(): ActivityIndateSettingBinding {
        return ActivityIndateSettingBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first access; a missing extra becomes the empty string, which initView treats
     * as switched on.
     */
    val validDays: String by lazy {
        intent.getStringExtra("validDays") ?: ""
    }

    /**
     * When true, the day field is disabled and confirm posts an event with no value.
     */
    var isOpen = false

    override fun initView() {
        binding.title.tvTitle.text = "推广链接有效期设置"
        binding.title.tvRight.text = "确定"
        binding.title.tvRight.visibility = View.VISIBLE
        binding.title.tvRight.setTextColor(Color.parseColor("#498AFE"))
        if (validDays.isNotEmpty()) {
            binding.editText.setText(validDays)
        } else {
            isOpen = true
        }
        showOpen()
    }

    override fun initData() {
    }

    override fun initEvent() {
        Click.viewClick(binding.title.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.title.tvRight).subscribe {
            val validTime = binding.editText.text.toString().trim()
            // When switched on, the typed text is ignored. Otherwise the trimmed text must parse
            // as an Int of at least 1: "0", "-3", "2.5" or a value beyond Int range all show a
            // toast and keep the screen open, while "7" posts an event carrying "7".
            if (isOpen) {
                EventBus.getDefault().post(IndateSettingEvent())
            } else if (validTime.isEmpty()) {
                showToast("请输入有效期")
                return@subscribe
            } else {
                val days = validTime.toIntOrNull()
                if (days == null || days < 1) {
                    showToast("请输入大于0的整数")
                    return@subscribe
                }
                EventBus.getDefault().post(IndateSettingEvent(validTime))

            }
            finish()
        }
        binding.switchImage.setOnClickListener {
            isOpen = !isOpen
            showOpen()
            binding.editText.isEnabled=!isOpen
        }
    }

    /**
     * Called after each change of isOpen so the icon, text colour and enabled state stay in step
     * with it.
     */
    fun showOpen() {
        if (isOpen) {
            binding.switchImage.setImageResource(R.mipmap.icon_message_no)
            binding.editText.setTextColor(Color.parseColor("#B0B7C4"))
        } else {
            binding.switchImage.setImageResource(R.mipmap.icon_message_off)
            binding.editText.setTextColor(Color.parseColor("#0A214A"))
        }
        binding.editText.isEnabled=!isOpen
    }
}
