/*
 * Minimal paging body holding only page number and page size.
 */
package com.lordalor.beirongassistant.ui.report.mv.body

data class PageRequest(val page:Int,val  size:Int)
