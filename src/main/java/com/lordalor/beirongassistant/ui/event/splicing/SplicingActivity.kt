/*
 * Drives the screen for one "splicing" order, identified by pdOrderId. It loads the invite
 * details, counts down to the expiry time and lets the user share an invite link or cancel.
 * initView resolves the order id, and initData fires the inviteSplicing and share-info requests
 * and registers one LiveData observer per view-model result. Sharing happens in two steps:
 * showShareDialog stores `type` and asks for the poster bitmap, and the shareImgBit observer then
 * sends it to the chosen target. Sharing depends on splicingShareInfoModel already being loaded,
 * and isNeedShowDia delays the dialog until that load finishes.
 */
package com.lordalor.beirongassistant.ui.event.splicing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivitySplicingBinding
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.ui.dialog.SplicingNoticeDialog
import com.lordalor.beirongassistant.ui.pay.PayReportActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils

class SplicingActivity : BaseActivity<ActivitySplicingBinding>() {

    private val splicingViewModel: SplicingViewModel by viewModels()

    private var userId = ""

    /**
     * Replaced by the intent extra when one is present. The directQueryModel observer later
     * changes it and forwards it to the cashier screen.
     */
    private var model: PayDataModel = PayDataModel()

    /**
     * Stays -1 until a share target is picked. 0 and 1 go to WeChat and are passed through as
     * shareWeb's last argument, 2 goes to QQ and 3 copies the link. Any other value shares
     * nothing.
     */
    private var type = -1

    private var splicingShareInfoModel: SplicingShareInfoModel? = null

    private var timer: CountDownTimer? = null

    /**
     * Set when invite is tapped before the share info has arrived. The share-info observer clears
     * it and opens the dialog once.
     */
    private var isNeedShowDia = false//是否需要显示邀请拼单弹窗

    private var reportModelId = ""

    private var pdOrderId = ""

    override fun initBinding(): ActivitySplicingBinding =
        ActivitySplicingBinding.inflate(layoutInflater)

    override fun initView() {
        try {
            // The cast throws if the extra is missing or is not a PayDataModel. The fallback then
            // reads a plain string extra, and pdOrderId ends up empty if that is absent too.
            model = intent.getSerializableExtra("model") as PayDataModel
            pdOrderId = model.pdOrderId
        } catch (e: Exception) {
            pdOrderId = intent.getStringExtra("pdOrderId") ?: ""
        }

        userId = SpUtils.getString(this, "userId", "")

        // A per-order flag stored under the pdOrderId key. It is written true the first time a
        // share bitmap arrives, which switches the step image to step 2.
        if (SpUtils.getBoolean(this, pdOrderId, false)) {
            binding.ivStep.setImageResource(R.mipmap.icon_event_splicing_step_2)
        } else {
            binding.ivStep.setImageResource(R.mipmap.icon_event_splicing_step_1)
        }

        setLoadingDia(this)

        recordClick(400073)
    }

    override fun initData() {
        showLoading()
        // Failures only hide the loading indicator and log. A successful reply arrives through the
        // inviteSplicingModel observer below.
        splicingViewModel.inviteSplicing(pdOrderId, onError = {
            dismissLoading()
            LogUtils.e("inviteSplicing", it.message)
        })

        splicingViewModel.inviteSplicingModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                binding.tvName.text = "姓名：${it.data!!.name}"
                binding.tvId.text = "身份证号：${it.data!!.idCard}"
                try {
                    //逗号可能是中文的也可能是英文的
                    val str: List<String> =
                        it.data!!.instruction.split(",", "，")
                    binding.tvModel.text = str[0]
                } catch (e: Exception) {

                }
                binding.tvDiscount.text = "限时${it.data!!.creatorDiscount}折"
                binding.tvExplain.text =
                    "说明：若邀请好友或系统自动匹配都未成功，款项原路退回，你将无法享受${it.data!!.creatorDiscount}折优惠。"

                reportModelId = it.data!!.templateId.toString()

                //超时时间计算并设置
                val currentTime: Long =
                    DateUtil.getStringToDate(it.data!!.currentTime, "yyyy-MM-dd HH:mm:ss")
                val outTime: Long =
                    DateUtil.getStringToDate(it.data!!.expireTime, "yyyy-MM-dd HH:mm:ss")
                val times: Long = outTime - currentTime
                setTimer(times)

            } else {
                showToast(this, it.msg)
            }
        }

        // A successful cancel closes this screen and also finishes PayReportActivity and
        // ReportQueryActivity if they are open.
        splicingViewModel.cancelQueryModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                showToast("取消成功")
                finish()
                ActivityUtils.finishActivity(PayReportActivity::class.java)
                ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            } else {
                showToast(it.msg)
            }
        }

        // Fetched eagerly so that a tap on invite can usually open the dialog without waiting.
        getSplicingShareInfo()
        splicingViewModel.splicingShareInfoModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                splicingShareInfoModel = it.data
                if (isNeedShowDia) {
                    isNeedShowDia = false
                    showShareDialog()
                }
            } else {
                showToast(this, it.msg)
            }
        }

        // Fires only after a target is picked in showShareDialog, which can only open once
        // splicingShareInfoModel is set. That is what the `!!` uses below rely on. The step flag
        // is saved before dispatching, whatever the target.
        splicingViewModel.shareImgBit.observe(this) {
            dismissLoading()
            binding.ivStep.setImageResource(R.mipmap.icon_event_splicing_step_2)
            SpUtils.putBoolean(this, pdOrderId, true)
            when (type) {
                0 -> {
                    WxShareUtils.shareWeb(
                        this,
                        Content.WXAPPID,
                        splicingShareInfoModel!!.url,
                        splicingShareInfoModel!!.title,
                        splicingShareInfoModel!!.desc,
                        it,
                        0
                    )
                }

                1 -> {
                    WxShareUtils.shareWeb(
                        this,
                        Content.WXAPPID,
                        splicingShareInfoModel!!.url,
                        splicingShareInfoModel!!.title,
                        splicingShareInfoModel!!.desc,
                        it,
                        1
                    )
                }

                2 -> {
                    // The QQ path ignores the downloaded bitmap and passes the posterImg URL
                    // instead.
                    val qqShareApi: Tencent = Tencent.createInstance(
                        Content.QQAPPID,
                        this,
                        "com.lordalor.beirongassistant.provider"
                    )
                    if (qqShareApi.isQQInstalled(this)) {
                        QQShareUtils.shareQQWeb(
                            this,
                            qqShareApi,
                            splicingShareInfoModel!!.title,
                            splicingShareInfoModel!!.desc,
                            splicingShareInfoModel!!.posterImg,
                            splicingShareInfoModel!!.url
                        )
                    } else {
                        showToast("未安装QQ")
                    }
                }

                // Copying the link needs no bitmap, but it still waits for the bitmap request
                // because dispatch only happens in this observer.
                3 -> {
                    (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            splicingShareInfoModel!!.url
                        )
                    )
                    showToast("链接已复制到剪贴板")
                }
            }
        }

        // On success it overwrites price, orderId, pdOrderId and reportType 4 on the shared model,
        // then hands the model to PayCashierActivity.
        splicingViewModel.directQueryModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                model.price = it.data!!.discountPrice
                val intent = Intent(this, PayCashierActivity::class.java)
                model.orderId = it.data!!.orderId
                model.pdOrderId = it.data!!.userPdId
                model.reportType = 4
                intent.putExtra("model", model)
                ActivityUtils.startActivity(intent)

            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.ivBack).subscribe {
            finish()
        }

        // When the share info is not yet loaded, it sets the flag and re-requests, and the
        // share-info observer opens the dialog.
        Click.viewClick(binding.tvInvite).subscribe {
            recordClick(400074)
            if (splicingShareInfoModel != null) {
                showShareDialog()
            } else {
                isNeedShowDia = true
                showLoading()
                getSplicingShareInfo()
            }
        }

        // This button and wbqlBtn open the same notice dialog, but only this one records 400075.
        // Both record 400097 inside showNoticeDialog.
        Click.viewClick(binding.tvNotSplicing).subscribe {
            recordClick(400075)
            showNoticeDialog()
        }

        Click.viewClick(binding.wbqlBtn).subscribe {
            showNoticeDialog()
        }
    }

    private fun getSplicingShareInfo() {
        splicingViewModel.getSplicingShareInfo(pdOrderId, onError = {
            dismissLoading()
            LogUtils.e("getSplicingShareInfo", it.message)
        })
    }

    /**
     * Picking a target only stores it and requests the poster bitmap. The actual share runs in the
     * shareImgBit observer.
     */
    private fun showShareDialog() {
        ShareReportDialog.Builder(this).setOnShareClickListener { dialog, shareType ->
            dialog.dismiss()
            showLoading()
            type = shareType
            splicingViewModel.getShareBitmap(splicingShareInfoModel!!.posterImg)
        }.setOnCancelClickListener {
            it.dismiss()
        }.create().show()
    }

    private fun showNoticeDialog() {
        recordClick(400097)
        // The callback given to SplicingNoticeDialog sends cancelPd. Its result is handled by the
        // cancelQueryModel observer, which closes the screen on code 200.
        SplicingNoticeDialog {
            showLoading()
            splicingViewModel.cancelPd(pdOrderId, onError = {
                dismissLoading()
                LogUtils.e("我不拼了$it")
            })
        }.show(this)
    }

    /**
     * Ticks every 1000 ms and writes the hour, minute and second fields, each padded by
     * setStandTime. When the countdown ends, the screen closes.
     */
    private fun setTimer(time: Long) {
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val hour = setStandTime(DateUtil.DateCount(millisUntilFinished, DateUtil.HOUR).toString())
                val minute =
                    setStandTime(DateUtil.DateCount(millisUntilFinished, DateUtil.MIN).toString())
                val second =
                    setStandTime(DateUtil.DateCount(millisUntilFinished, DateUtil.SECOND).toString())
                binding.tvHour.text = hour
                binding.tvMinute.text = minute
                binding.tvSecond.text = second
            }

            override fun onFinish() {
                finish()
            }
        }.start()
    }

    /**
     * Left-pads a single character with a zero, so "7" becomes "07". "12" and an empty string pass
     * through unchanged.
     */
    fun setStandTime(time: String): String {
        // 如果只有个位数 前面加个0
        return if (time.length == 1) "0$time" else time
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the binding after the activity is destroyed.
        timer?.cancel()
    }
}
