/*
 * Splits a list into fixed-size pages; a pageSize of zero or less throws IllegalArgumentException.
 */
package com.lordalor.beirongassistant.utils

/**
 * List 的便捷扩展函数，将列表进行分页拆分。
 * 每页大小固定为 [pageSize]，除最后一页外都满页。
 * 若列表为空，返回空列表。
 */
fun <T> List<T>.chunkIntoPages(pageSize: Int): List<List<T>> {
    require(pageSize > 0) { "pageSize must be > 0" }
    return this.chunked(pageSize)
}
