/*
 * Walks the user through a fixed sequence of guidance pages, showing exactly one of six layouts at
 * a time: layout1, then layoutElse, then layout2 through layout5. Each "next" handler hides every
 * layout and reveals the following one, while any skip button or the last "next" ends the tour.
 * Ending records the "home_guidance" flag in the "dialog" preferences, runs the caller's skip
 * callback and dismisses the dialog, so both exits leave the same state behind.
 */
package com.lordalor.beirongassistant.bui.home.guidance

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogHomeGuidanceBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * skip runs on either exit, before dismiss is called.
 */
class HomeGuidanceDialog(val skip  : () -> Unit) : BaseDialog<DialogHomeGuidanceBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogHomeGuidanceBinding {
        return DialogHomeGuidanceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Back presses and outside taps cannot close it, so the user must leave through a skip
        // button or the final next button, which always writes the flag.
        dialog?.setCancelable(false)
        binding.layout1.isVisible = true
        binding.layout2.isVisible = false
        binding.layout3.isVisible = false
        binding.layout4.isVisible = false
        binding.layout5.isVisible = false
        binding.layoutElse.isVisible = false
    }

    override fun clickListener() {
        // Five skip buttons share one handler; none of them is wired for layout5, whose only exit
        // is next5.
        Click.viewClicks(binding.skip1,binding.skip2,binding.skip3,binding.skip4,binding.skipElse).subscribe {
            SPUtils.getInstance("dialog",10000).put("home_guidance",true)
            skip()
            dismiss()
        }
        Click.viewClick(binding.next1).subscribe {
            binding.layout1.isVisible = false
            // layoutElse sits between page 1 and page 2 in the sequence.
            binding.layoutElse.isVisible = true
            binding.layout2.isVisible = false
            binding.layout3.isVisible = false
            binding.layout4.isVisible = false
            binding.layout5.isVisible = false
        }
        Click.viewClick(binding.nextElse).subscribe {
            binding.layout1.isVisible = false
            binding.layout2.isVisible = true
            binding.layout3.isVisible = false
            binding.layout4.isVisible = false
            binding.layout5.isVisible = false
            binding.layoutElse.isVisible = false
        }
        Click.viewClick(binding.next2).subscribe {
            binding.layout1.isVisible = false
            binding.layout2.isVisible = false
            binding.layout3.isVisible = true
            binding.layout4.isVisible = false
            binding.layoutElse.isVisible = false
            binding.layout5.isVisible = false
        }
        Click.viewClick(binding.next3).subscribe {
            binding.layout1.isVisible = false
            binding.layout2.isVisible = false
            binding.layout3.isVisible = false
            binding.layout4.isVisible = true
            binding.layout5.isVisible = false
            binding.layoutElse.isVisible = false
        }
        Click.viewClick(binding.next4).subscribe {
            binding.layout1.isVisible = false
            binding.layout2.isVisible = false
            binding.layout3.isVisible = false
            binding.layout4.isVisible = false
            binding.layoutElse.isVisible = false
            binding.layout5.isVisible = true
        }
        Click.viewClick(binding.next5).subscribe {
            // Same finish as the skip handler, so completing and skipping are recorded
            // identically.
            SPUtils.getInstance("dialog",10000).put("home_guidance",true)
            skip()
            dismiss()
        }
    }
}
