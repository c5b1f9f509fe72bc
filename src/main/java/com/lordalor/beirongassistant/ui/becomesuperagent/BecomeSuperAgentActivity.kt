/*
 * Lets the user choose a profit price on a seek bar and submit it, and can show a QR code for a
 * channel code and save that QR image. The seek bar's maximum comes from a system-dictionary
 * request. Confirming the chosen price sends it and, on success, moves to the payment screen. The
 * contact row fetches a channel code, which sets `name` and `code` and then opens the QR dialog.
 * Saving the image downloads it on a worker thread and passes the bitmap to a main-looper handler,
 * which writes it to storage and dismisses the loading indicator.
 */
package com.lordalor.beirongassistant.ui.becomesuperagent

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityBecomeSuperAgentBinding
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.dialog.QRCodeDialog
import com.lordalor.beirongassistant.ui.pay.PayAgentActivity
import com.lordalor.beirongassistant.utils.ImgDownLoadUtil
import com.lordalor.beirongassistant.utils.SpUtils
import java.lang.ref.WeakReference

class BecomeSuperAgentActivity : BaseActivity<ActivityBecomeSuperAgentBinding>() {
    /**
     * All three LiveData results observed in initData come from this view model. Each observer
     * dismisses the loading indicator that the matching request showed.
     */
    private val becomeSuperAgentViewModel:BecomeSuperAgentViewModel by viewModels()
    /**
     * Zero means no price has been chosen, so the next button will not open the confirm dialog.
     * onSeeking overwrites it with the seek bar's progress.
     */
    private var price = 0
    /**
     * Full QR image URL, set only by the channelCode observer. showQRCodeDia reads it with `!!`.
     */
    private var code: String? = null
    /**
     * Raw channel code from the same response. The handler uses it as the saved image's file name.
     */
    private var name: String? = null

    @delegate:SuppressLint("HandlerLeak")
    private val handler by lazy {
        WeakReferenceHandler(this)
    }

    class WeakReferenceHandler(activity: BecomeSuperAgentActivity) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference lets a pending message avoid keeping a finished activity alive. If the
         * activity is gone, handleMessage returns without doing anything.
         */
        private val mRef: WeakReference<BecomeSuperAgentActivity> = WeakReference<BecomeSuperAgentActivity>(activity)

        override fun handleMessage(msg: Message) {
            val activity = mRef.get() ?: return
            // getNetOrBitmap only sends `what` 0, with the downloaded bitmap or null in `obj`.
            when(msg.what){
                0->{
                    val bitmap = msg.obj as? Bitmap
                    // A null bitmap means the download failed. Loading is still dismissed so the
                    // indicator does not stay on screen.
                    if (bitmap == null) {
                        LogUtils.e("img", "IMGLoadFail")
                        activity?.dismissLoading()
                        return
                    }
                    // The toast shows the path string returned by saveImg.
                    activity!!.showToast(activity!!, "图片已保存至" + ImgDownLoadUtil.saveImg(activity!!, bitmap, activity!!.name!!))
                    activity!!.dismissLoading()
                }
                else->{
                    LogUtils.e("img", "IMGLoadFail")
                }
            }
        }
    }

    override fun initBinding(): ActivityBecomeSuperAgentBinding {
        return ActivityBecomeSuperAgentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "升级成为超级代理商"
        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // The dictionary key selects the maximum price. The reply arrives through `data`, and the
        // lambda only logs a request failure.
        becomeSuperAgentViewModel.getSysDict(SystemDictRequest("SUPERAGENTS_MAXIMUM_PRICE")){
            LogUtils.e("getSysDict",it.message?:"")
        }
        becomeSuperAgentViewModel.data.observe(this, Observer {
            dismissLoading()
            if (it.code==200){
                // The seek bar's upper bound is the returned data converted to a float; for
                // example, "500" gives a range of 0 to 500.
                binding.isbPrice.max = it.data?.toFloat()!!
                binding.tvMost.text = "最高不超过¥${it.data}"
            }else{
                showToast(this,it.msg)
            }
        })
        becomeSuperAgentViewModel.setSuperAgentPriceModel.observe(this, Observer {
            dismissLoading()
            if (it.code==200){
                // The type extra tells the payment screen which flow to run. Finishing this screen
                // keeps Back from returning to it.
                startActivity(Intent(this, PayAgentActivity::class.java).putExtra("type", Content.BECOME_SUPER_AGENT))
                finish()
            }else{
                showToast(this,it.msg)
            }
        })
        becomeSuperAgentViewModel.channelCode.observe(this, Observer {
            dismissLoading()
            // Both a 200 code and non-null data are required before `name` and `code` are set and
            // the dialog opens.
            if (it.code==200 && it.data!=null){
                name = it.data
                // The QR image URL is the image host followed by the returned channel code.
                code = YumingUtils.getYumingImage() + it.data
                showQRCodeDia()
            }else{
                showToast(this,it.msg)
            }
        })
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.isbPrice.setOnSeekChangeListener(object :OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams?) {
                price = seekParams?.progress!!
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

        })
        binding.tvNext.setOnClickListener {
            if (price==0){
                showToast(this,"请设置利润价")
            }else{
                showConfirmDia()
            }
        }
        binding.llContact.setOnClickListener {
            showLoading()
            // The price request type is reused here with a null price. The result is handled by
            // the channelCode observer.
            becomeSuperAgentViewModel.getChannelManagerIcon(SetSuperAgentPriceRequest(SpUtils.getString(this, "userId", ""),null)){
                LogUtils.e("getChannelManagerIcon",it.message?:"")
            }
        }
    }

    private fun showConfirmDia() {
        ConfirmDialog.Builder(this).title("温馨提示").content(resources.getString(R.string.dialog_content_become_super_agent)).setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
            override fun onClick(dialog: Dialog) {
                showLoading()
                // The user id comes from shared preferences, defaulting to empty. The loading
                // indicator stays until the setSuperAgentPriceModel observer runs, even though the
                // dialog closes at once.
                becomeSuperAgentViewModel.setSuperAgentPrice(SetSuperAgentPriceRequest(SpUtils.getString(this@BecomeSuperAgentActivity, "userId", ""), price)){
                    LogUtils.e("setSuperAgentPrice",it.message?:"")
                }
                dialog.dismiss()
            }
        }).setOnCancelListener(object : ConfirmDialog.OnCancelListener {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }).create().show()
    }


    private fun showQRCodeDia() {
        QRCodeDialog.Builder(this)
            .setCode(code!!)
            .setOnCloseListener(object : QRCodeDialog.OnCloseListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).setOnSaveListener(object : QRCodeDialog.OnSaveListener {
                override fun onClick(dialog: Dialog) {
                    // The handler dismisses this loading indicator once the save succeeds or
                    // fails.
                    showLoading()
                    getNetOrBitmap(code)
                }
            }).create().show()
    }

    /**
     * The image is fetched off the main thread because it needs network access. The result returns
     * through a message with `what` 0.
     */
    private fun getNetOrBitmap(imgUrl: String?) {
        try {
            object : Thread() {
                override fun run() {
                    super.run()
                    val bitmap: Bitmap? = ImgDownLoadUtil.netToLocalBitmap(imgUrl)
                    val message: Message = Message()
                    message.what = 0
                    message.obj = bitmap
                    handler.sendMessage(message)
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
