package com.lordalor.beirongassistant.bui.utils

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 自定义的 FlexboxLayoutManager，提供更多关于当前显示状态的信息。
 */
class FlexboxLayoutManagerCustom(context: Context) : FlexboxLayoutManager(context) {

    // 定义一个变量来存储将要显示的行的最大数量限制。
    private var maxLines = 2

    /**
     * 获取实际可见的行数，这里通过过滤发现有高度的行来实现。
     */
    fun getVisibleLines(): Int {

        // Lines with zero main size are skipped, so this can be smaller than getVisibleRows.
        return flexLinesInternal.filter { it.mainSize > 0 }.size // 返回 mainSize 大于 0 的 Flex 行的数量
    }
    fun getVisibleRows(): Int {
        return  flexLinesInternal.size// 返回已经分组和拆分的 Flex 行的数量
    }

    /**
     * 获取总的 item 数量，即所有行中 item 的累加。
     */
    fun getTotalItems(): Int {
        return flexLinesInternal.sumBy { it.itemCount }  // 返回所有行中 item 的总数
    }

    /**
     * 获取显示的列数，即所有行中 item 的最大数量。
     */
    fun getVisibleColumns(): Int {
        // Gives 0 when there are no lines.
        return flexLinesInternal.maxOfOrNull { it.itemCount } ?: 0  // 返回任意行中 item 的最大数量
    }

    /**
     * 计算每列的实际显示行数。
     * @return 每列的实际显示行数列表。
     */
    fun getColumnsRowsCount(): List<Int> {
        val flexLines = flexLinesInternal  // 获取内部存储的所有 Flex 行
        val columns = mutableListOf<Int>()  // 初始化存储每列计数的列表

        // Item i of every line adds to column i. For example, lines of 3 and 2 items give [2, 2,
        // 1].
        flexLines.forEach { line ->
            (0 until line.itemCount).forEach { itemIndex ->
                val columnIndex = getColumnIndex(itemIndex, line)  // 确定每个 item 在哪一列
                // Grows the list until the index fits, since a longer line may follow a shorter
                // one.
                while (columnIndex >= columns.size) {
                    columns.add(0)  // 如果列表中没有足够的列计数器，增加新的
                }
                columns[columnIndex]++  // 增加相应列的计数
            }
        }
        return columns  // 返回每列的行数统计
    }

    /**
     * 获取每行的 item 数量，返回一个列表，列表中的每个元素代表一行的 item 数量。
     */
    fun getItemsPerRow(): List<Int> {
        val flexLines = flexLinesInternal  // 获取内部存储的所有 Flex 行
        return flexLines.map { it.itemCount }  // 将每行的 item 数量映射到一个列表
    }

    /**
     * 计算特定 item 位于哪一列。
     * @param itemIndex item 的索引。
     * @param flexLine 该 item 所在的 Flex 行。
     * @return 该 item 的列索引。
     */
    private fun getColumnIndex(itemIndex: Int, flexLine: com.google.android.flexbox.FlexLine): Int {
        // The line is not consulted; the column is just the item's position within its line.
        return itemIndex  // 简单地返回 item 的索引作为列的索引
    }
}
