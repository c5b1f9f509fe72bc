package com.lordalor.beirongassistant.bui.home

/**
 * One banner image: a remote url, or else a bundled drawable id in path.
 */
data class ImageInfo(
    var url: String? = null,
    var path: Int? = null
)
