package com.lordalor.beirongassistant.ui.web

/**
 * What a page asks to share: a link (shareUrl, name, desc, shareImg) or an image in base64.
 */
data class ShareModel(
    val name: String? = null,
    val desc: String? = null,
    val shareUrl: String? = null,
    val shareImg: String? = null,
    val base64: String? = null
)
