/*
 * RecyclerView adapter over String items built on BaseQuickAdapter; each call to
 * onCreateViewHolder makes a holder that owns a freshly inflated row binding.
 */
package com.lordalor.beirongassistant.ui.homepage.agent.newfingerpost

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemNewFingerpostBinding

class NewFingerpostAdapter: BaseQuickAdapter<String, NewFingerpostAdapter.VH>() {

    /**
     * The default binding inflates the row against parent with attachToRoot false, so the parent's
     * layout params apply and RecyclerView adds the view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemNewFingerpostBinding = ItemNewFingerpostBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {

    }

}
