/*
 * WebChromeClient whose title callback only forwards to the default WebChromeClient handling,
 * adding nothing.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView

class InitWebViewChromeClient : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
