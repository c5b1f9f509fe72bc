/*
 * Mutable holder pairing a background string with a code bitmap.
 */
package com.lordalor.beirongassistant.ui.invite

import android.graphics.Bitmap

class ImgShareModel {
    var back: String? = null
    var code: Bitmap? = null
}
