/*
 * Groups user, client and position codes; application defaults to "APP", and the other fields
 * start empty.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class HomeBannerBody {
    var userId: String=""
    var client: String="";
    var application: String="APP";
    var positionCodes: ArrayList<String> = ArrayList()
}
