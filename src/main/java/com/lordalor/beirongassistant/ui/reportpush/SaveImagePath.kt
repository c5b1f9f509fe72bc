package com.lordalor.beirongassistant.ui.reportpush

import java.io.File

/**
 * Posted on the EventBus once an image has been saved to the gallery.
 */
data class SaveImagePath(val file: File)
