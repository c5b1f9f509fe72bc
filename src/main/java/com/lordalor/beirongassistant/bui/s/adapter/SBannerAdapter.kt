/*
 * Feeds a banner carousel in which each page is a list of recent upgrade records, shown as two
 * announcement lines. onCreateHolder inflates the page layout, and ImageHolder looks up its two
 * text views once, so onBindView only sets their text.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.LastFaRechargeLogModel

class SBannerAdapter(list: ArrayList<ArrayList<LastFaRechargeLogModel>>, val context: Context) : BannerAdapter<ArrayList<LastFaRechargeLogModel>, SBannerAdapter.ImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_s_banner, parent, false)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: ArrayList<LastFaRechargeLogModel>, position: Int, size: Int) {
        // Reads only indexes 0 and 1, so each page list needs at least two records; equityType
        // "SUPER" reads as S, and any other value reads as S+.
        holder.text1.text = "${data[0].userName}刚刚成功升级为${if(data[0].equityType == "SUPER") "S" else "S+"}级推广方"
        holder.text2.text = "${data[1].userName}刚刚成功升级为${if(data[1].equityType != "SUPER") "S+" else "S"}级推广方"

    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text1: TextView = view.findViewById(R.id.text1)
        val text2: TextView = view.findViewById(R.id.text2)

    }

}
