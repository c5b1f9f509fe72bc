/*
 * Supplies BaseDialog with its view by inflating DialogSignOkBinding from the LayoutInflater it is
 * given, and keeps the Int passed at construction as the public number property.
 */
package com.lordalor.beirongassistant.ui.homepage.my.signin

import android.view.LayoutInflater

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogSignOkBinding

/**
 * 描述: 签到成功弹窗
 */
class SignOkDialog(val number: Int) : BaseDialog<DialogSignOkBinding>() {
    override fun setLayoutData() {

    }

    override fun clickListener() {
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSignOkBinding {
        return DialogSignOkBinding.inflate(layoutInflater)
    }

}
