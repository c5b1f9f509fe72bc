package com.lordalor.beirongassistant.utils.photo

import com.luck.picture.lib.entity.LocalMedia

class SingleImageSelectItem(var localMedia: MutableList<LocalMedia>) {

    /**
     * Reads compressPath, falling back to the original path when it is null.
     */
    fun getImageUri(localMedia: LocalMedia): String {
        return localMedia.compressPath ?: localMedia.path
    }
}
