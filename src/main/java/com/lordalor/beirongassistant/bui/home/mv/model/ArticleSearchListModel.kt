/*
 * Holds one search list entry as mutable String fields, each starting empty.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class ArticleSearchListModel {
    var id = ""
    var name = ""
    var sort = ""
    var actionUrl = ""
    var actionPageId = ""
    var actionParam = ""
    var actionType = ""
    var isLogin = ""
}
