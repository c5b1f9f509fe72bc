/*
 * Renders strings as text chips, where one marker entry appears as an arrow image instead. Two
 * flags set by the caller control the arrow's visibility and direction. Each bind also stores the
 * RecyclerView's height and a padded row height in public fields.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.LayoutFlowtextBinding

class FlowLayoutAdapter(val list: ArrayList<String>) :
    BaseQuickAdapter<String, FlowLayoutAdapter.VH>() {
    var visibility: Boolean = false

    var directionFlage = true
    var allheight = 0
    var height = 0
    /**
     * Only stores the flag. Rows that are already bound change only when they are bound again, for
     * example after a notify call.
     */
    fun setDirection(flage: Boolean) {
        directionFlage = flage

    }

    /**
     * Like setDirection, this only stores the flag and takes effect on the next bind.
     */
    fun setVisibilityImage(visibility: Boolean) {
        this.visibility = visibility

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // the "UTF-8" entry is a marker that shows the arrow image instead of text
        if (item == "UTF-8") {
            if (visibility) {
                holder.binding.image.visibility = View.VISIBLE
            } else {
                holder.binding.image.visibility = View.GONE
            }
            // true picks the icon_back_white_dw image and false picks icon_back_white_up.
            if (directionFlage) {
                holder.binding.image.setImageResource(R.mipmap.icon_back_white_dw)
            } else {
                holder.binding.image.setImageResource(R.mipmap.icon_back_white_up)
            }
            holder.binding.text.visibility = View.GONE

        } else {
            holder.binding.image.visibility = View.GONE
            holder.binding.text.visibility = View.VISIBLE
            holder.binding.text.text = item
        }
        allheight = recyclerView.height
        // Row height plus 6 dp on two sides. With a 30 px row on a 3x-density screen, 6 dp is 18
        // px, so height is 30 + 36 = 66.
        height = (holder.itemView.layoutParams as RecyclerView.LayoutParams).height + SizeUtils.dp2px(6f) * 2
    }

    class VH(parent: ViewGroup, val binding: LayoutFlowtextBinding =
        LayoutFlowtextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
