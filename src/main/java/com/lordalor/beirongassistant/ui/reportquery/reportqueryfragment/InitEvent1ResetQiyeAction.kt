/*
 * Sets the fragment's qiye flag to false and switches the relativeLayout background and the image
 * icon to their unchecked resources, so the views match the flag.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.R

class InitEvent1ResetQiyeAction (val fragment: ReportQueryFragment) : Function0<Unit>{
    override fun invoke() {
        fragment.qiye = false
        fragment.binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no)
        fragment.binding.image.setImageResource(R.mipmap.icon_unchecked)
    }
}
