package com.lordalor.beirongassistant.ui.common.paging

/**
 * 分页状态管理
 * - 维护page/pageSize
 */
class PagingState(val pageSize: Int, startPage: Int = 1) {
    /**
     * startPage only sets the initial value. reset() and isFirstPage() always use 1.
     */
    var page: Int = startPage
        private set

    /**
     * 是否是第一页
     */
    fun isFirstPage(): Boolean = (page == 1)

    /**
     * 重置到第一页
     */
    fun reset() { page = 1 }

    /**
     * 进入下一页
     */
    fun next() { page++ }

    /**
     * 回退一页（不低于第一页）
     */
    fun rollback() { if (page > 1) page-- }
}
