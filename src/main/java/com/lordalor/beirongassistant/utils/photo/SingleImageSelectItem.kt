package com.lordalor.beirongassistant.utils.photo

import com.luck.picture.lib.entity.LocalMedia

class SingleImageSelectItem(var localMedia: MutableList<LocalMedia>) {

    /**
     * Reads compressPath only. If it is null, the non-null String declaration throws.
     */
    fun getImageUri(localMedia: LocalMedia): String {
        var path: String = localMedia.compressPath
        return path
    }
}
