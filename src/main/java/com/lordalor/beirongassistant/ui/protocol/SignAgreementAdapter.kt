/*
 * Binds agreements awaiting a signature into rows that show only the agreement name, with the red
 * dot always hidden.
 */
package com.lordalor.beirongassistant.ui.protocol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.preferenceisgiven.model.SignAgreementInfoVo
import com.lordalor.beirongassistant.databinding.ItemSignagreementBinding

class SignAgreementAdapter: BaseQuickAdapter<SignAgreementInfoVo, SignAgreementAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SignAgreementInfoVo?
    ) {
        val holder = holder.binding
        // A null item leaves the recycled row's earlier text and dot unchanged.
        if (item != null) {
            holder.text.text = item.agreementName
            holder.vRedDot.visibility = View.GONE
        }
    }

    /**
     * By default the binding inflates against the parent without attaching to it, because
     * RecyclerView adds the view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemSignagreementBinding= ItemSignagreementBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root){

    }

}
