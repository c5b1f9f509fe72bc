/*
 * Shows an upgrade-confirmation dialog for an UpgradeInfoModel with the expiry date on screen, and
 * runs the confirm callback only after the user ticks the agreement checkbox. setLayoutData fills
 * the date, and clickListener wires the agreement, close and upgrade buttons.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeInfoModel
import com.lordalor.beirongassistant.databinding.DialogSUpdataSplusBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil
import java.text.SimpleDateFormat

class SupdataSplusDialog(val data: UpgradeInfoModel, val check: Boolean, val confirm: () -> Unit) :
    BaseDialog<DialogSUpdataSplusBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSUpdataSplusBinding = DialogSUpdataSplusBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        try {
            val dataFormat = SimpleDateFormat("yyyy-MM-dd")
            // expireDate is read as epoch milliseconds and shown as yyyy-MM-dd.
            binding.time.text = TimeUtils.millis2String(data.expireDate.toLong(), dataFormat)
        } catch (e: Exception) {
            // When expireDate is not a number, its first ten characters are shown as the date
            // instead.
            binding.time.text = data.expireDate.substring(0, 10)
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.xieyiBtn).subscribe {
            val intent = Intent(requireContext(), WebActivity::class.java)
            // WebActivity gets the agreement address under the "report" extra.
            intent.putExtra("report", URL.SXIEYI)
            ActivityUtils.startActivity(intent)
        }
        Click.viewClick(binding.closeBtn).subscribe {
            dismiss()
        }
        Click.viewClick(binding.shenjiBtn).subscribe {
            // An unticked checkbox stops here with a toast, so confirm never runs and the dialog
            // stays open.
            if (!binding.checkbox.isChecked) {
                ToastUtil.show("升级前请确认《S推广方会员服务协议》")
                return@subscribe
            }
            confirm()
            dismiss()
        }
    }
}
