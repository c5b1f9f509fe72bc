/*
 * Holds one page of SearchRecords along with integer total, size and current counters.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.util.ArrayList

data class SearchModel(
    val records:ArrayList<SearchRecords>,
    val total: Int,
    val size: Int,
    val current: Int
)
