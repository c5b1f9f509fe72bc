package com.lordalor.beirongassistant.utils

import java.io.File

object FileSizeUtil {
    /**
     * Size of a file, or of a folder with everything in it, in the unit sizeType names:
     * 1 bytes, 2 KB, 3 MB, 4 GB. A missing path gives 0.
     */
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val bytes = File(filePath).walkTopDown().filter { it.isFile }.sumOf { it.length() }.toDouble()
        return when (sizeType) {
            2 -> bytes / 1024
            3 -> bytes / (1024 * 1024)
            4 -> bytes / (1024 * 1024 * 1024)
            else -> bytes
        }
    }
}
