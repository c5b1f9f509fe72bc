/*
 * Reuses the message-warning layout without per-type text: setLayoutData leaves the text as
 * inflated, and close takes no argument. When the activity is created it makes the window
 * transparent and full width, and only the close view runs the callback.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogMessageHihtBinding
import com.lordalor.beirongassistant.utils.Click

class MessageHihtDialog(val close:()-> Unit) : BaseDialog<DialogMessageHihtBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogMessageHihtBinding {
          return DialogMessageHihtBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        // ColorDrawable(0) is a fully transparent color, so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
        // Width fills the screen and height wraps the content.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }


    override fun clickListener() {
        Click.viewClicks(binding.openBtn,binding.closeBtn).subscribe {
            dismiss()
        }
        Click.viewClick(binding.close).subscribe {
            close()
            dismiss()
        }
    }
}
