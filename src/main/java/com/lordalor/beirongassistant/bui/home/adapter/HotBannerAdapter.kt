/*
 * Drives a banner where each page is a nested vertical list of articles. Binding a page gives it a
 * fresh HotNewsAdapter filled with that page's articles. Clicking an article posts a BHomeEvent
 * with the chosen id, then opens its web page by a route picked from the saved UI setting.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.event.BHomeEvent
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.utils.intentUtils
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

import org.greenrobot.eventbus.EventBus

class HotBannerAdapter(list: ArrayList<List<Article>>, val context: Context) :
    BannerAdapter<ArrayList<Article>, HotBannerAdapter.ImageHolder>(list as MutableList<ArrayList<Article>>) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HotBannerAdapter.ImageHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_entrance_vp, parent, false)
        return HotBannerAdapter.ImageHolder(inflate)
    }

    override fun onBindView(holder: HotBannerAdapter.ImageHolder, data: ArrayList<Article>, position: Int, size: Int) {
        // A new adapter and layout manager are made on every bind, so a recycled page never keeps
        // the previous page's articles or click handler.
        val hotAdapter = HotNewsAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.recyclerView.adapter = hotAdapter
        hotAdapter.submitList(data)
        hotAdapter.setOnItemClickListener { _, _, i ->
            LogUtils.e("---------------------" + data[i].noticeTitle)
            // noticeId is used when present. When it is null or empty, the article's own id is
            // used instead.
            val noticeId1 = if (data[i].noticeId.isNullOrEmpty()) {
                data[i].id
            } else {
                data[i].noticeId
            }
            // The event is posted before navigation starts, so listeners receive it whichever
            // route follows.
            EventBus.getDefault().post(BHomeEvent(500013, noticeId1))
            // Only a stored UI value of exactly "C" opens WebActivity directly, with URL.dynamic
            // plus the id as the report extra. Any other value, or the empty default, goes through
            // intentUtils.intentWeb.
            if (SpUtils.getString(context, "UI", "") == "C") {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("report", URL.dynamic + noticeId1)
                ActivityUtils.startActivity(intent)
            } else {
                intentUtils.intentWeb(noticeId1, context)
            }
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    }
}
