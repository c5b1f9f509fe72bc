/*
 * Holds one photo source as a URL, a resource id or a file path; loadModel picks the one the image
 * loader gets, and the factories build an item from an ImageInfo or a string.
 */
package com.lordalor.beirongassistant.bui.photo.model

import com.lordalor.beirongassistant.bui.home.ImageInfo

import java.io.File
import java.io.Serializable

data class PhotoItem(
    val imageUrl: String? = null,
    val localResId: Int? = null,
    val localPath: String? = null
) : Serializable {
    /**
     * The order is URL, then resource id, then path; blank strings are skipped, so an item holding
     * only blanks yields null.
     */
    fun loadModel(): Any? = imageUrl?.takeIf { it.isNotBlank() } ?: localResId ?: localPath?.takeIf { it.isNotBlank() }

    companion object {
        fun fromImageInfo(info: ImageInfo): PhotoItem =
            PhotoItem(imageUrl = info.url?.takeIf { it.isNotBlank() }, localResId = info.path)
        fun fromUrlOrPath(url: String): PhotoItem {
            val f = File(url)
            return if (f.exists()) PhotoItem(localPath = url) else PhotoItem(imageUrl = url)
        }
    }
}
