/*
 * Shows a fixed list of host sets in a RecyclerView. setLayoutData builds the list, attaches the
 * adapter and submits the data. clickListener then wires each tap to YumingUtils.setYuming, which
 * stores the choice and relaunches the app. The dialog dismisses itself after the tap.
 */
package com.lordalor.beirongassistant.ui.login

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogYumingBinding

class yumingDialog : BaseDialog<DialogYumingBinding>() {


    /**
     * Entries are appended in setLayoutData, so each call of that method adds another four.
     */
    val list = arrayListOf<YumingUrl>()

    val listAdapter = ListAdapter()


    override fun onViewBinding(layoutInflater: LayoutInflater): DialogYumingBinding {
        return DialogYumingBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // This entry equals the YumingUtils defaults, so it describes the hosts in use before
        // anything is chosen.
        list.add(YumingUrl().apply {
            this.netUrl = "https://testopen.appservice.example/"
            this.h5Url = "https://testb.appservice.example/"
            this.imageUrl = "https://testimg.appservice.example/"
        })
        list.add(YumingUrl().apply {
            this.netUrl = "https://testapi-1.appservice.example/"
            this.h5Url = "https://testb-1.appservice.example/"
            this.imageUrl = "https://testimg-1.appservice.example/"
        })
        list.add(YumingUrl().apply {
            this.netUrl = "https://testapi-2.appservice.example/"
            this.h5Url = "https://testb-2.appservice.example/"
            this.imageUrl = "https://testimg-2.appservice.example/"
        })
        // This set mixes hosts: a new API host, the third entry's H5 host and the second entry's
        // image host.
        list.add(YumingUrl().apply {
            this.netUrl = "https://testapi-3.appservice.example/"
            this.h5Url = "https://testb-2.appservice.example/"
            this.imageUrl = "https://testimg-1.appservice.example/"
        })

        // Without a layout manager, the RecyclerView lays out no rows.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = listAdapter

        listAdapter.submitList(list)
    }

    override fun clickListener() {

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            // The !! throws if the adapter returns null for the tapped position.
            YumingUtils.setYuming(item!!)
            // The relaunch has already been requested by the time the dialog closes.
            dismiss()
        }
    }
}
