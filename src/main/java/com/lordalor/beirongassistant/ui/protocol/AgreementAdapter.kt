/*
 * Each row is titled with the agreement's type and compares its version against the
 * type-to-version map given to setReadVersions, the same shape
 * AgreementReadManager.getReadVersions returns.
 */
package com.lordalor.beirongassistant.ui.protocol

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter

/** The agreements list of ProtocolActivity; an agreement whose version is not read yet shows the red dot. */
class AgreementAdapter : BaseQuickAdapter<AgreementVo, SignAgreementAdapter.VH>() {

    private var readVersions: Map<String, String> = emptyMap()

    /**
     * This only swaps the map and does not notify the list, so rows already bound keep their old
     * dot until they are bound again.
     */
    fun setReadVersions(readVersions: Map<String, String>) {
        this.readVersions = readVersions
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = SignAgreementAdapter.VH(parent)

    override fun onBindViewHolder(holder: SignAgreementAdapter.VH, position: Int, item: AgreementVo?) {
        if (item == null) return
        holder.binding.text.text = item.type
        // A type absent from the map reads as null, which never equals a version, so an agreement
        // never opened always shows the dot.
        holder.binding.vRedDot.visibility = if (readVersions[item.type] == item.version) View.GONE else View.VISIBLE
    }
}
