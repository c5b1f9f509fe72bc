/*
 * Builds a full-width popup list under a TextView that offers only the entries whose showName does
 * not already appear in that TextView's text. The filtering and adapter setup run once, in the
 * constructor, so the list reflects the text at construction time and not the text at the moment
 * show() is called. Tapping a row passes its entry to onItemSelected and then closes the popup.
 * show() uses the TextView's window coordinates to place the popup.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lordalor.beirongassistant.R

class TagTextPop(
    private val context: Context,
    private val textView: TextView,
    private val dataList: ArrayList<StatStatusModel>,
    private val onItemSelected: (StatStatusModel) -> Unit
) {
    private val adapter  = PartnerTagAdapter()

    private var popupWindow: PopupWindow? = null

    init {
        setupPopupWindow()
    }
    private fun setupPopupWindow() {
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_window_layout, null)

        // 设置RecyclerView
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // 去掉TextView中已包含的标签
        // Longer names are matched first, so a name only found inside a longer tag is kept.
        val usedNames = findUsedNames(textView.text.toString().trim())
        // Keeps dataList order and drops every entry whose showName was found, including
        // duplicates of that name.
        val shownList = dataList.filterNotTo(ArrayList()) {
            usedNames.contains(it.showName)
        }

        recyclerView.adapter = adapter
        adapter.submitList(shownList)
        adapter.setOnItemClickListener { _, _, position ->
            val selectedItem = adapter.items[position]
            onItemSelected(selectedItem)
            dismiss()
        }
        recyclerView.adapter = adapter
        // 创建PopupWindow
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            // Gives the popup a background, which is what lets the outside-touch setting close it
            // on older platform versions.
            setBackgroundDrawable(BitmapDrawable())
            setOnDismissListener {
            }
        }
    }

    /**
     * Checks names from longest to shortest and blanks each match with a NUL character. For
     * example, with names "ab" and "abc" and the text "abc", "abc" matches first and the text
     * becomes NUL, so "ab" no longer matches and stays offered. An empty name always matches, so
     * such entries are always hidden.
     */
    private fun findUsedNames(text: String): Set<String> {
        var rest = text
        val found = HashSet<String>()
        dataList.map { it.showName }.sortedByDescending { it.length }.forEach { name ->
            if (rest.contains(name)) {
                found.add(name)
                if (name.isNotEmpty()) rest = rest.replace(name, "\u0000")
            }
        }
        return found
    }

    fun show() {
        // The window is always created in init, but a null window would simply do nothing here.
        popupWindow?.let { popup ->
            if (!popup.isShowing) {
                // 获取TextView的位置
                val location = IntArray(2)
                textView.getLocationInWindow(location)

                // 将PopupWindow显示在特定视图下方
                popup.showAtLocation(
                    textView,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] + textView.height
                )
            }
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun isShowing(): Boolean {
        // Reports false when no window exists.
        return popupWindow?.isShowing ?: false
    }
}
