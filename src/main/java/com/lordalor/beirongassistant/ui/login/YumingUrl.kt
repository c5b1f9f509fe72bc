/*
 * One selectable set of API, H5 and image base hosts, each empty by default.
 */
package com.lordalor.beirongassistant.ui.login

class YumingUrl {
    var netUrl: String = ""
    var h5Url: String = ""
    var imageUrl: String = ""
}
