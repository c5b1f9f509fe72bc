/*
 * Writes an income figure and its comparison percentage into views. updateIncomeSection formats
 * the income and chooses a color and arrow icon from the sign of the comparison, then hands these
 * to updateIncomeText. formatAndReplaceNegative strips the minus sign, so only the color and icon
 * show the direction.
 */
package com.lordalor.beirongassistant.bui.s.uiutils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lordalor.beirongassistant.utils.DataFormatsUtils

object SUIUtils {
    /**
     * 修改UI数据
     */
    fun updateIncomeSection(
        income: String,
        incomeCompare: String,
        incomeTextView: TextView,
        compareTextView: TextView,
        compareImageView: ImageView
    ) {
        incomeTextView.text = if (income.isEmpty()) "0" else DataFormatsUtils.formatNumber(income)

        // Built before the sign check, but unused in the flat branch.
        val compareText = formatAndReplaceNegative(incomeCompare) + "%"
        // An empty or zero comparison counts as flat: the text is orange and the icon is hidden.
        // For example, "-3.5" takes the else branch and shows in red with the down icon, with its
        // minus removed.
        if (incomeCompare.isEmpty() || incomeCompare.toDouble() == 0.0) {
            updateIncomeText(compareTextView, "持平", Constants.CP_COLOR, null, compareImageView)
        } else if (incomeCompare.toDouble() > 0) {
            updateIncomeText(compareTextView, compareText, Constants.UP_COLOR, Constants.UP_IMAGE, compareImageView)
        } else {
            updateIncomeText(compareTextView, compareText, Constants.DW_COLOR, Constants.DW_IMAGE, compareImageView)
        }
    }

    /**
     * 格式化值并替换负号
     */
    fun formatAndReplaceNegative(value: String?): String {
        return if (!value.isNullOrEmpty()) DataFormatsUtils.formatNumber(value).replace("-", "") else "0"
    }

    /**
     * 更新收入文本及图像
     */
    fun updateIncomeText(
        view: TextView,
        incomeText: String,
        color: Int,
        imageResId: Int? = null,
        imageView: ImageView
    ) {
        view.setTextColor(color)
        // A null resource sets the image to GONE, so it takes no layout space.
        if (imageResId != null) {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(imageResId)
        } else {
            imageView.visibility = View.GONE
        }
        view.text = incomeText
    }

}
