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
     * The page that rollback() stepped back from, or 0 when the last change was not a rollback.
     */
    private var rolledBackFrom = 0

    /**
     * 是否是第一页
     */
    fun isFirstPage(): Boolean = (page == 1)

    /**
     * 重置到第一页
     */
    fun reset() { page = 1; rolledBackFrom = 0 }

    /**
     * 进入下一页
     */
    fun next() { page++; rolledBackFrom = 0 }

    /**
     * 回退一页（不低于第一页）
     */
    fun rollback() { if (page > 1) { rolledBackFrom = page; page-- } }

    /**
     * Before a retry: returns to the page that failed if rollback() stepped back from it, so the
     * retry asks for that page again; otherwise the page stays.
     */
    fun retry() { if (rolledBackFrom > page) page = rolledBackFrom; rolledBackFrom = 0 }
}
