/*
 * Shows the 贝融优选 settings screen, where one image reflects the user's ad-authorization state,
 * which is fetched from the view model on start. Tapping the image while authorized sends a
 * confirm request. Its boolean result picks one of two hint dialogs: one cancels the
 * authorization, the other loads the home advert and opens it in a web page. Each request shows
 * the loading dialog first, and the matching observer dismisses it on both success and error.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.dialog.PreferenceIsGivenHihtDialog
import com.lordalor.beirongassistant.bui.preferenceisgiven.viewmodel.PreferenceIsGivenVM
import com.lordalor.beirongassistant.databinding.ActivityPreferenceIsGivenBinding
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click

class PreferenceIsGivenActivity : BaseActivity<ActivityPreferenceIsGivenBinding>() {
    private val preIsGivenVM: PreferenceIsGivenVM by viewModels()
    /**
     * Stays "Y" until the agreement result arrives, so a tap before loading finishes still sends
     * the confirm request.
     */
    private var isAuth = "Y"

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.clTitle.tvTitle.text = "贝融优选设置"
        setLoadingDia(this)
        showLoading()
        // This callback and the observer below both dismiss the loading dialog.
        preIsGivenVM.getSignAgreement { dismissLoading() }
        preIsGivenVM.signAgreementModel.observe(this){
            dismissLoading()
            if (it.code == 200){
                isAuth = it.data.isAuth
                // Any value other than "Y" counts as not authorized: it shows the off icon and
                // makes image taps do nothing.
                if (isAuth == "Y"){
                    binding.image.setImageResource(R.mipmap.icon_message_no)
                }else{
                    binding.image.setImageResource(R.mipmap.icon_message_off)
                }
            }else{
                showToast(it.msg)
            }
        }
        preIsGivenVM.advertHomeModel.observe(this){
            dismissLoading()
            if (it.code == 200){
                //跳转
                val intent = Intent(this, WebActivity::class.java)
                // The advert response's whole data object is handed to WebActivity under the
                // "report" extra.
                intent.putExtra("report", it.data)
                ActivityUtils.startActivity(intent)
            }else{
                showToast(it.msg)
            }
        }
        preIsGivenVM.cancleAdvertAuthConfirmModel.observe(this){
            dismissLoading()
            if (it.code == 200){
                // True leads to dialog 1, whose action cancels the authorization; false leads to
                // dialog 2, whose action loads the home advert.
                if (it.data){
                    PreferenceIsGivenHihtDialog(1){
                        showLoading()
                        preIsGivenVM.cancleAdvertAuth { dismissLoading() }
                    }.show(this)
                }else{
                    PreferenceIsGivenHihtDialog(2){
                        showLoading()
                        preIsGivenVM.advertHome {  dismissLoading() }
                    }.show(this)
                }
            }else{
                showToast(it.msg)
            }
        }
        preIsGivenVM.cancleAdvertAuthModel.observe(this){
            dismissLoading()
            if (it.code == 200){
                binding.image.setImageResource(R.mipmap.icon_message_off)
                // After a successful cancel the screen closes right away, so the off icon shows
                // only briefly.
                finish()
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.image).subscribe {
            // When not authorized, taps are ignored, so this screen cannot turn authorization back
            // on.
            if (isAuth == "Y"){
                showLoading()
                preIsGivenVM.cancleAdvertAuthConfirm{ dismissLoading() }
            }
        }
    }

    override fun initData() {

    }
    override fun initBinding(): ActivityPreferenceIsGivenBinding {
        return ActivityPreferenceIsGivenBinding.inflate(layoutInflater)
    }


}
