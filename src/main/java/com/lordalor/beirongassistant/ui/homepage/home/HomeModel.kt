/*
 * Models one home page advertisement slot: its type, its placement by location, page and product,
 * and audit fields, plus a list of configs for the content it shows.
 */
package com.lordalor.beirongassistant.ui.homepage.home

data class HomeModel(
   val advType: Int,
   val advTypeName: String,
   val configs: List<HomeModelConfig>,
   val createId: String,
   val createName: String,
   val createTime: String,
   val deleted: Int,
   val id: Int,
   val locationId: Int,
   val locationName: String,
   val name: String,
   val pageId: Int,
   val pageName: String,
   val productId: Int,
   val productName: String,
   val state: Int,
   val updateId: String,
   val updateName: String,
   val updateTime: String
){
      /**
       * Each config pairs a resource (resourceType, resourceUrl) with the action for that entry
       * (actionType, actionUrl, actionParam, actionPageId), along with a requireLogin flag and a
       * sortVal.
       */
      data class HomeModelConfig(
          val actionPageId: Int,
          val actionParam: String,
          val actionType: Int,
          val actionTypeName: String,
          val actionUrl: String,
          val createId: String,
          val createName: String,
          val createTime: String,
          val deleted: Int,
          val id: Int,
          val requireLogin: Int,
          val resourceType: Int,
          val resourceTypeName: String,
          val resourceUrl: String,
          val settingsId: Int,
          val sortVal: Int,
          val updateId: String,
          val updateName: String,
          val updateTime: String
      )
}
