/*
 * Carries current and total counts for upload progress as mutable Longs.
 */
package com.lordalor.beirongassistant.ui.appeal

class UploadFileProgressEvent(var current: Long, var total: Long)
