/*
 * Sets a WebView's layer type: software on Android 10 (API 29) when Build.MODEL matches a listed
 * model case-insensitively, otherwise LAYER_TYPE_NONE.
 */
package com.lordalor.beirongassistant.utils

import android.os.Build
import android.view.View
import android.webkit.WebView

object WebViewLayerCompat {

    // 如需按机型强制走软件层，手动维护该集合。
    private val android10SoftwareLayerModels: Set<String> = emptySet()

    fun applyCompatLayerType(webView: WebView) {
        val useSoftwareLayer = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
            isAndroid10SoftwareLayerModel()
        val targetLayerType = if (useSoftwareLayer) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE
        // While the model set stays empty, every device gets LAYER_TYPE_NONE, which also replaces
        // any layer type set earlier.
        webView.setLayerType(targetLayerType, null)
    }

    private fun isAndroid10SoftwareLayerModel(): Boolean {
        val currentModel = Build.MODEL.orEmpty()
        if (currentModel.isEmpty() || android10SoftwareLayerModels.isEmpty()) return false
        return android10SoftwareLayerModels.any { model ->
            model.equals(currentModel, ignoreCase = true)
        }
    }
}
