/*
 * Exposes one fixed base string through a read-only property on each instance.
 */
package com.lordalor.beirongassistant.ui.homepage.my

class HtmlTopModel {
    val domain:String = "https://b.sitehost.example/"
}
