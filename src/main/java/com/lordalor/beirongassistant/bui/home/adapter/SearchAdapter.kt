/*
 * Binds search results into RecyclerView rows in one of two layouts, chosen by whether the result
 * has an image path. With an image, the thumbnail is loaded from URL.imageUrl joined with that
 * path, the abstract is hidden but keeps its space, and the title may wrap to two lines. Without
 * one, the image is GONE, the abstract is shown, and the title is cut to one line with an
 * ellipsis.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.SearchRecords
import com.lordalor.beirongassistant.databinding.ItemSearchBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.GlideUtil

class SearchAdapter : BaseQuickAdapter<SearchRecords, SearchAdapter.VH>()  {
    override fun onBindViewHolder(holder: VH, position: Int, item: SearchRecords?) {
        if (item == null) return
        holder.binding.apply {
            // A null or empty imgUrl selects the text-only layout.
            if (!item.imgUrl.isNullOrEmpty()){
                image.visibility=View.VISIBLE
                contextText.visibility=View.INVISIBLE
                // "context" inside this block is the binding's TextView, so the adapter's context is named explicitly
                GlideUtil.loadImg(
                    this@SearchAdapter.context,
                    URL.imageUrl + item.imgUrl, image)
                // maxLines and ellipsize are set in both branches because a recycled holder may
                // arrive carrying the other branch's values.
                context.maxLines=2
                context.ellipsize=TextUtils.TruncateAt.END
                context.text=item.title
                // Both branches format createTime with the same pattern; only the text-only branch
                // puts a fixed label in front of it.
                time.text=DateUtil.getDateToString(
                    item.createTime!!.toLong(),"yyyy-MM-dd HH:mm:ss")
            }else{
                holder.binding.image.visibility=View.GONE
                contextText.text=item.conAbstract
                contextText.visibility=View.VISIBLE
                context.maxLines=1
                context.ellipsize=TextUtils.TruncateAt.END
                context.text=item.title
               time.text="发布时间:"+ DateUtil.getDateToString(
                   item.createTime!!.toLong(),"yyyy-MM-dd HH:mm:ss")
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    
    class VH(pr: ViewGroup, val binding: ItemSearchBinding = ItemSearchBinding.inflate(LayoutInflater.from(pr.context), pr, false)): RecyclerView.ViewHolder(binding.root)
}
