/*
 * Declares a bodiless class whose constructor takes an Android Context and does not keep it.
 */
package com.lordalor.beirongassistant.ui.homepage

import android.content.Context

class CallBackRequest(context: Context)
