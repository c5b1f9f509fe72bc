/*
 * Runs a bank-card withdrawal form. The form is prefilled from the last withdrawal's account, name
 * and bank code, and the bank's display name comes from the bank list. The card number is checked
 * by the server before an SMS code is sent and again before submitting; when isSign is 1, both ID
 * photos must also be uploaded. Text watchers, upload results and the bank dialog update shared
 * flags, bankCode and the image URLs, and each then calls setConfirm, which only recolours the
 * confirm button. The confirm click runs its own checks, validates the card, then posts a
 * WithDrawalBody through AppWithDrawal.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityYbWithdrawBinding
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentViewModel
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawResolutionActivity
import com.lordalor.beirongassistant.ui.withdrawal.dialog.WithdrawalHihtDialog
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.cmaerandgallery.CamerAndGallerySelect
import org.greenrobot.eventbus.EventBus

class YBWithdrawActivity : BaseActivity<ActivityYbWithdrawBinding>() {
    private val becomeAgentViewModel by viewModels<BecomeAgentViewModel>()
    /**
     * The bankListModel observer reads this when the response arrives, not when the request
     * starts. So it must be set before each getBankList call: 0 only maps bankCode to a name, 1
     * opens the picker dialog.
     */
    private var bankLayout =0  //0是提现银行卡绑定    1 是银行卡列表

    /**
     * Holds the 60 s resend countdown so onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * True from a successful SMS send until the countdown finishes; while true, taps on tvCode are
     * ignored.
     */
    var isRequestCode=false
    val loginViewModel by viewModels<LoginViewModel>()
    private val ybWithdrawViewModel by viewModels<YBWithdrawViewModel>()
    val withdrawIncomeViewModel by viewModels<WithdrawIncomeViewModel>()


    /**
     * Missing intent extras become "" (or 0 for isSign), so later reads never see null; isSign 0
     * means no ID photos are required.
     */
    val money by lazy {intent.getStringExtra("money")?:""}
    val phone by lazy {intent.getStringExtra("phone")?:""}
    val pacId by lazy {intent.getStringExtra("pacId")?:""}
    private val commission by lazy {intent.getStringExtra("commission")?:""}
    private val entryMoney by lazy {intent.getStringExtra("entryMoney")?:""}
    private val isSign by lazy {intent.getIntExtra("isSign",0)}

    /**
     * Set by the front/back click before the picker opens. The imgUrl observer reads it when the
     * upload answers, to decide which URL to fill.
     */
    private var imageFront = true  //是否是正面   true 正面  false 反面
    private var imageFrontUrl = ""  //正面图片Url
    private var imageReverseUrl = ""  //反面图片Url
    /**
     * These three flags are written only by the text watchers and read by setConfirm.
     */
    private var inputBankNumber = false
    private var isInputCode =false
    private var isInputName =false
    /**
     * Filled from the last withdrawal info or from a BankListDialog pick, and sent as
     * body.bankCode.
     */
    var bankCode=""
    private var userId=""

    /** 最近一次校验接口返回码 200 时记录下的银行卡号，仅当输入框与该卡号一致时视为已校验通过。 */
    private var lastValidatedCardNo: String = ""


    override fun initBinding(): ActivityYbWithdrawBinding {
        return ActivityYbWithdrawBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
        binding.shouxufei.text=commission
        binding.shijidaozhang.text=entryMoney
        binding.closeBank.visibility=View.GONE
        binding.closeFront.visibility=View.GONE
        userId= SpUtils.getString(this, "userId", "") //userId
        setLoadingDia(this)
        showLoading()
        // On failure only the loading dialog is hidden; the fields stay empty for manual entry.
        withdrawIncomeViewModel.getLastWithdrawalInfo(pacId,{
            LogUtils.e("错误$it")
            dismissLoading()
        })
        withdrawIncomeViewModel.lastWithdrawalInfo.observe(this){
            dismissLoading()
            if (it.code==200) {
                bankCode=it.data.withdrawalsCode
                // These setText calls fire the text watchers, which set inputBankNumber and
                // isInputName and clear lastValidatedCardNo unless the number equals it.
                binding.tvBankNum.setText(it.data.withdrawalsAccount)
                binding.tvBankName.setText(it.data.realName)
                setConfirm()
                // Mode 0 makes the following bank-list response fill tvPayType for the prefilled
                // bankCode instead of opening the dialog.
                bankLayout=0
                ybWithdrawViewModel.getBankList {  }
                setConfirm()
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun initData() {
        becomeAgentViewModel.imgUrl.observe(this){
            dismissLoading()
            // The returned address goes to the front or back URL according to imageFront at
            // arrival time; setConfirm then rechecks the photo condition.
            if (it.code == 200&&it.data!=null) {
                if (imageFront) {
                    imageFrontUrl = it.data
                } else {
                    imageReverseUrl = it.data
                }
                setConfirm()
            } else {
                showToast(it.msg)
            }
        }


        loginViewModel.smsCodeModel.observe(this){
            dismissLoading()
            if (it.code == 200) {
                binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                // Ticks every 1000 ms for 60000 ms. The label uses integer seconds: with 59400 ms
                // left, 59400 / 1000 gives 59.
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(l: Long) {
                        binding.tvCode.setText(String.format("%d%s", l / 1000, "S后可再获取"))
                    }
                    override fun onFinish() {
                        binding.tvCode.setText("重新获取")
                        binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                        isRequestCode=false
                    }
                }
                timer?.start()
                isRequestCode=true
            } else {
                ToastUtil.show(it.msg)
            }
        }
        ybWithdrawViewModel.bankListModel.observe(this){
            dismissLoading()
            if (it.code == 200&&it.data!=null) {
                // Scans the whole list; if several items share bankCode, the last one's name is
                // shown, and if none matches, tvPayType keeps its text.
                if (bankLayout==0) {
                    for (item in it.data){
                        if (item.bankCode==bankCode){
                            binding.tvPayType.setText(item.name)
                        }
                    }
                }else{
                    // The picked item sets both the shown name and bankCode, which is then sent in
                    // the withdrawal body.
                    BankListDialog(it.data!!){
                        binding.tvPayType.setText(it.name)
                        bankCode=it.bankCode
                        setConfirm()
                    }.show(this)
                }
                setConfirm()
            } else {
                showToast(it.msg)
            }
        }

        ybWithdrawViewModel.yeepayModel.observe(this){
            dismissLoading()
            if (it.code == 200) {
                // On success the resolution screen and this screen are both closed.
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(it.msg)
            }
        }


        withdrawIncomeViewModel.withDrawalModel.observe(this){
            dismissLoading()
            if (it.code == 200) {
                // A non-empty message is shown even on success, before the two screens close.
                if (it.msg.length>0) {
                    showToast(it.msg)
                }
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(it.msg)
            }
        }

        withdrawIncomeViewModel.aliWithdrawalInfo.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (it.msg.length>0) {
                    showToast(it.msg)
                }
                //通知调整
                EventBus.getDefault().post("")
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        // imageFront is set before the picker so the later upload response fills the right URL.
        Click.viewClick(binding.idFront).subscribe {    //正面点击
            imageFront = true
            CamerAndGallerySelect.showPhotoDialg(this){
                setImage(it)
            }
        }

        Click.viewClick(binding.idReverse).subscribe {   //反面点击
            imageFront = false
            CamerAndGallerySelect.showPhotoDialg(this) {
                setImage(it)
            }
        }


        Click.viewClick(binding.llPayType).subscribe {   //查询银行卡
            showLoading()
            // Mode 1 makes the bank-list response open BankListDialog; the error callback only
            // hides loading.
            bankLayout=1
            ybWithdrawViewModel.getBankList {
                dismissLoading()
            }
        }

        // The card number must be non-empty and at least 16 characters, and must pass server
        // validation, before an SMS code is requested. Loading stays up until the smsCodeModel
        // observer or an error callback hides it.
        Click.viewClick(binding.tvCode).subscribe {    //发送验证码
            if (isRequestCode){
                return@subscribe
            }
            val rawCardNo = binding.tvBankNum.text.toString().trim()
            if (rawCardNo.isEmpty()) {
                ToastUtil.show("请输入银行卡号")
                return@subscribe
            }
            if (rawCardNo.length < 16) {
                ToastUtil.show("银行卡号不正确")
                return@subscribe
            }
            showLoading()
            requestValidateCard(rawCardNo, toastOnNetworkError = true, onPassed = {
                loginViewModel.getSmsCode(SmsCodeRequest(phone, "WITHDRAW")) {
                    dismissLoading()
                    LogUtils.e("getSmsCode", it.message ?: "")
                }
            }, onBlocked = {
                dismissLoading()
            })
        }


        binding.tvBankNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val cur = binding.tvBankNum.text.toString().trim()
                inputBankNumber = cur.isNotEmpty()
                // Any edit that makes the number differ from the last validated one clears it. For
                // example, adding a digit to a validated number makes the focus-loss check run
                // again.
                if (cur != lastValidatedCardNo) lastValidatedCardNo = ""
                setConfirm()
            }
        })

        // On focus loss a number of 16 or more characters that is not already validated is checked
        // in the background. Network errors stay silent here, but a server rejection still shows a
        // toast.
        binding.tvBankNum.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@OnFocusChangeListener
            val cardNo = binding.tvBankNum.text.toString().trim()
            if (cardNo.length < 16) return@OnFocusChangeListener
            if (cardNo == lastValidatedCardNo) return@OnFocusChangeListener
            requestValidateCard(cardNo, toastOnNetworkError = false, onPassed = { }, onBlocked = { })
        }



        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts as entered only when the trimmed code is exactly 6 characters long.
                isInputCode=binding.editCode.text.toString().trim().length==6
                setConfirm()
            }
        })

        binding.tvBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isInputName=binding.tvBankName.text.toString().trim().length>0
                setConfirm()
            }
        })

        // The button colour does not block clicks, so every rule is checked here in order and the
        // first failure shows its toast. The card is then validated again, whatever
        // lastValidatedCardNo holds.
        Click.viewClick(binding.tvConfirm).subscribe {     //提交提现
            if (binding.tvBankName.text.toString().trim().isEmpty()) {
                ToastUtil.show("请输入收款人姓名")
                return@subscribe
            }
            if (binding.tvPayType.text.toString().trim().isEmpty()) {
                ToastUtil.show("请选择提现方式")
                return@subscribe
            }
            if (binding.tvBankNum.text.toString().trim().isEmpty()){
                ToastUtil.show("请输入银行卡号")
                return@subscribe
            }
            if (binding.tvBankNum.text.toString().trim().length < 16) {
                ToastUtil.show("银行卡号不正确")
                return@subscribe
            }
            if (isSign == 1) {
                if (imageFrontUrl.isEmpty()){
                    ToastUtil.show("请上传身份证人脸面")
                    return@subscribe
                }
                if (imageReverseUrl.isEmpty()){
                    ToastUtil.show("请上传身份证国徽面")
                    return@subscribe
                }
            }
            if (!isInputCode) {
                ToastUtil.show("请输入验证码")
                return@subscribe
            }
            val rawCardNo = binding.tvBankNum.text.toString().trim()
            val realName = binding.tvBankName.text.toString().trim()
            showLoading()
            requestValidateCard(rawCardNo, toastOnNetworkError = true, onPassed = {
                dismissLoading()
                val withdrawalHihtDialog = WithdrawalHihtDialog(3, binding.tvPayType.text.toString().trim(), rawCardNo) {
                    showLoading()
                    val body = WithDrawalBody()
                    body.pacId = pacId
                    body.smsCode = binding.editCode.text.toString().trim()
                    // The card number is sent in the alipayUserId field.
                    body.alipayUserId = rawCardNo
                    body.withdrawalMoney = money
                    body.bankCode = bankCode
                    body.realName = realName
                    withdrawIncomeViewModel.AppWithDrawal(body) {
                        dismissLoading()
                    }
                }
                withdrawalHihtDialog.show(this)
            }, onBlocked = {
                dismissLoading()
            })
        }


        // Removes the back photo: its URL is cleared and the placeholder restored, so with isSign
        // 1 submit is refused until a new one uploads.
        Click.viewClick(binding.closeBank).subscribe {     //关闭反面照片
            imageReverseUrl=""
            binding.idReverse.setImageResource(R.mipmap.ic_id_front)
            binding.closeBank.visibility=View.GONE
            setConfirm()
        }

        Click.viewClick(binding.closeFront).subscribe {     //关闭正面照片
            imageFrontUrl=""
            binding.idFront.setImageResource(R.mipmap.ic_id_front)
            binding.closeFront.visibility=View.GONE
            setConfirm()
        }
    }

    /**
     * The local file is previewed at once, while the uploaded URL only arrives later in the imgUrl
     * observer. So the setConfirm call here still sees the old URL, and the observer calls
     * setConfirm again.
     */
    fun setImage(path:String){
        // The photo is uploaded; the imgUrl observer keeps the address the server answers.
        showLoading()
        becomeAgentViewModel.upload(path) { dismissLoading() }
        if (imageFront) {
            binding.closeFront.visibility=View.VISIBLE
            GlideUtil.loadImg(this,path,binding.idFront)
        } else {
            binding.closeBank.visibility=View.VISIBLE
            GlideUtil.loadImg(this,path,binding.idReverse)
        }
        setConfirm()
    }

    /** 调用校验接口；通过后 [onPassed]，失败 toast 后 [onBlocked]（网络异常仅在 [toastOnNetworkError] 时 toast）。 */
    private fun requestValidateCard(
        cardNo: String,
        toastOnNetworkError: Boolean,
        onPassed: () -> Unit,
        onBlocked: () -> Unit,
    ) {
        // A 200 answer records cardNo as validated. Any other code clears the record and always
        // shows a toast, using the default card-number message when msg is blank. onBlocked runs
        // both after a rejection and after a network error.
        ybWithdrawViewModel.validateCard(cardNo, onResult = {
            if (it.code == 200) {
                lastValidatedCardNo = cardNo
                onPassed()
            } else {
                lastValidatedCardNo = ""
                val msg = it.msg.trim().toString()
                ToastUtil.show(if (msg.isEmpty()) "银行卡号不正确" else msg)
                onBlocked()
            }
        }, onError = {
            LogUtils.e("validateCard", it.message ?: "")
            if (toastOnNetworkError) {
                ToastUtil.show("网络异常，请稍后重试")
            }
            onBlocked()
        })
    }

    /**
     * Only swaps the background drawable and never enables or disables the button. isSign 0 needs
     * name, a 6-character code, bankCode and a card number; any other isSign value also needs both
     * photo URLs.
     */
    private fun setConfirm(){
        if (isSign==0){
            if (isInputName&&isInputCode&&bankCode.isNotEmpty()&&inputBankNumber){
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
            }else{
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
            }
        }else{  //需要上传照片
            if (isInputName&&isInputCode&&imageFrontUrl.isNotEmpty()&&imageReverseUrl.isNotEmpty()&&bankCode.isNotEmpty()&&inputBankNumber){
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
            }else{
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
            }
        }
    }

    override fun onDestroy() {
        // Cancelled so that onTick and onFinish do not touch the binding after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
