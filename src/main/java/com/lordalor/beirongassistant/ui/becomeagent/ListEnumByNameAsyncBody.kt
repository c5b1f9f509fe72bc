/*
 * Mutable body object carrying a single name string, which starts out empty.
 */
package com.lordalor.beirongassistant.ui.becomeagent

class ListEnumByNameAsyncBody {
    /**
     * 枚举名称
     */
    var name: String = ""
}
