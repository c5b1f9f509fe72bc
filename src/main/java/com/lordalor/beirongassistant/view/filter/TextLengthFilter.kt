package com.lordalor.beirongassistant.view.filter

import android.text.InputFilter

/**
 * 限制输入框最多 max 个字符，超出的部分截掉。
 */
class TextLengthFilter(max: Int) : InputFilter.LengthFilter(max)
