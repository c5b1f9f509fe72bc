/*
 * Runs the login screen: the user enters a phone number plus either an SMS code or a password,
 * agrees to the protocol text, and submits a LoginRequest through LoginViewModel. The loginModel
 * observer handles the reply: on code 200 it stores the user id and token, fetches the pop-up
 * list, then calls LoginSucceed. LoginSucceed may show a channel picker and then calls
 * getUserInfo, which chooses the next screen from the user info and the optional "data" extra.
 * Most paths end in nextStep, which applies the stored channel and opens the home screen for the
 * user type. The boolean fields link the text watchers, the click handlers and setLogin.
 */
package com.lordalor.beirongassistant.ui.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.umeng.commonsdk.UMConfigure
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.dialog.SelectDialog
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.ActivityLoginBinding
import com.lordalor.beirongassistant.dialog.CommonDialog
import com.lordalor.beirongassistant.network.DeviceIdManager
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.dialog.LoginApplyForDialog
import com.lordalor.beirongassistant.ui.dialog.chan.ChanDialog
import com.lordalor.beirongassistant.ui.dialog.chan.ChanModel
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.lunch.LunchViewModel
import com.lordalor.beirongassistant.ui.setpassword.SetPasswordActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.JuLiangUtils
import com.lordalor.beirongassistant.utils.MobileUtil
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.timesync.TimeSyncHelper
import com.lordalor.beirongassistant.view.CSClickableSpan

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Input-ready flags, set by the text watchers in initEvent and read by setLogin and the login
     * click handler.
     */
    private var isPhoneInput: Boolean = false
    private var isCodeInput: Boolean = false
    private var isPasswordInput: Boolean = false
    /**
     * True from the moment a code is requested until the request fails or the countdown ends;
     * while true, taps on the code button do nothing.
     */
    private var isRequestCode: Boolean = false
    /**
     * Toggled by ivCheck; both the code request and the login submit refuse to proceed while it is
     * false.
     */
    private var isCheckProtocol: Boolean = false
    /**
     * Starts in code mode; tvSwitch toggles it, and back navigation from password mode sets it to
     * true again.
     */
    private var isCodeLogin: Boolean = true
    private var isShowPassword: Boolean = false
    /**
     * Held so startCodeCountDown can cancel an older countdown and onDestroy can stop it before
     * the views go away.
     */
    private var timer: CountDownTimer? = null
    /**
     * The span offsets in setProtocol depend on this exact text: characters 7 to 12 and 13 to 18
     * of its 19 characters.
     */
    private val content = "我已阅读并同意《用户协议》《隐私协议》"
    /**
     * Only initialized when the "data" extra is non-empty, so every read of it is guarded by a
     * data check first.
     */
    lateinit var nextData: Advertisement
    /**
     * Filled from getUserInfo; nextStep compares it with 2 to choose the destination.
     */
    private var userType = 0

    /**
     * Optional JSON extra; when present, getUserInfo routes to the target it describes after
     * login.
     */
    private val data: String? by lazy {
        intent.getStringExtra("data")
    }

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Stays empty unless the cached-first lookup in initView returns a non-empty id; sent as
     * loginRequest.oaId.
     */
    private var oaid: String = ""

    /**
     * Set in LoginSucceed and used by applyChan, so channel requests only carry the id after a
     * successful login.
     */
    private var userId: String = ""

    /**
     * Defaults to 1; when LoginSucceed sets it to 0, getUserInfo shows SelectDialog instead of
     * going straight on.
     */
    private var firstLoginC = 1

    private val lunchViewModel: LunchViewModel by viewModels()

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun initBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Parse first, because the recordClick argument on the next line reads
        // nextData.channelCode.
        if (!data.isNullOrEmpty()) {
            nextData = Gson().fromJson(data, Advertisement::class.java)
        }
        // The && short-circuits, so nextData is only touched when data is non-empty and the
        // lateinit field has been set.
        recordClick(500076, null, if (!data.isNullOrEmpty() && !nextData.channelCode.isNullOrEmpty()) nextData.channelCode!! else "")
        TimeSyncHelper.ensureSynced(true)
        setLoadingDia(this)
        setProtocol()
        setLoginType()
        // Stays true for the life of this screen; onDestroy writes false.
        SpUtils.putBoolean(this, "isLogin", true)
        // The callback only overwrites oaid with a non-empty id, so a login sent before it arrives
        // carries the empty default.
        OaidUtils.getOaidCachedFirst(this) { id ->
            id.let { if (it.isNotEmpty()) oaid = it }
        }

        // The qiehuanBtn switch is only shown in debug builds.
        if (AppUtils.isAppDebug()) {
            binding.qiehuanBtn.visibility = View.VISIBLE
        } else {
            binding.qiehuanBtn.visibility = View.GONE
        }
    }

    override fun initData() {
        var umid = UMConfigure.getUMIDString(this)
        // If the first read returns null or empty, it is read once more on a background thread and
        // logged; nothing else uses the value.
        Thread {
            if (umid == null || umid.isEmpty()) {
                umid = UMConfigure.getUMIDString(this)
            }
            LogUtils.e("友盟数据", "--------------${umid}")
        }.start()

        // On success the countdown starts and isRequestCode stays true; on failure the button is
        // reset so the user can request again.
        loginViewModel.smsCodeModel.observe(this) {
            if (it.code == 200) {
                startCodeCountDown()
            } else {
                isRequestCode = false
                binding.tvCode.text = "重新获取"
                binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                showToast(this, it.msg)
            }
        }

        // The loading shown by the login click is dismissed here for every reply code.
        loginViewModel.loginModel.observe(this) {
            dismissLoading()
            when (it.code) {
                200 -> {
                    // Id and token are saved before the pop-up request, so code that runs later
                    // can read them.
                    SpUtils.putString(this, "userId", it.data.userId)
                    SpUtils.putBoolean(this, "isActivityFirst", true)
                    val token = TokenUtil.getToken(it.data.userId)
                    SpUtils.putToken(this, token)
                    // LoginSucceed runs from both the success and the error callback, so a failed
                    // pop-up request never blocks login; the list is only cached on code 200 with
                    // non-null data.
                    lunchViewModel.popUpList({ model ->
                        if (model.code == 200) {
                            model.data?.let { data ->
                                SpUtils.putString(this, "popUpListModel", Gson().toJson(model))
                            }
                        }
                        LoginSucceed(it)
                    }, { e ->
                        LogUtils.d("获取弹窗列表数据${e}")
                        LoginSucceed(it)
                    })
                }

                // Code 5105 shows the server message in a CommonDialog instead of a toast.
                5105 -> {
                    CommonDialog(it.msg).show(this)
                }

                else -> {
                    showToast(it.msg)
                }
            }
        }

    }

    /**
     * Called after the pop-up list request returns. It records the login, then either asks the
     * user to pick a channel (isChan == 0) or goes straight to getUserInfo; Register runs in both
     * cases.
     */
    fun LoginSucceed(it: BaseModel<LoginModel>) {
        if (it.data.isRegister == 0) {
            JuLiangUtils.onGameAddiction(2)
        }
        userId = it.data.userId
        firstLoginC = it.data.firstLoginC
        recordClick(500080, "", if (!data.isNullOrEmpty() && !nextData.channelCode.isNullOrEmpty()) nextData.channelCode!! else "", it.data.userId, "", "Page_0023", "function_0084")
        if (it.data.isChan == 0) {
            //需选择渠道
            showChanDialog(it.data.chanList, it.data)
        } else {
            getUserInfo()
        }
        // Called right away, without waiting for the channel dialog or the user info request.
        Register(oaid, DeviceIdManager.getAndroidId())
    }

    /**
     * Loads the user profile and routes from it. Any non-200 reply or request failure still calls
     * nextStep, so the user always leaves the login screen.
     */
    fun getUserInfo() {
        showLoading()
        userInfoViewModel.getUserInfo({
            if (it.code == 200) {
                dismissLoading()
                userType = it.data.userType
                SpUtils.putInt(this, "accountType", it.data.accountType)
                LogUtils.e("登录成功------------------------------------1")
                // With a "data" extra, routing follows nextData instead of the first-login
                // dialogs.
                if (!data.isNullOrEmpty()) {
                    LogUtils.e("登录成功------------------------------------2")
                    nextData.isLogin = true
                    // Only for userType 1 with a channel code: agentState 1 opens
                    // BecomeAgentActivity with state 1, 2 opens AgentProcessActivity, any other
                    // value opens HomepageActivity with showFragment 1. These paths skip nextStep,
                    // so the stored channel is not applied here.
                    if (!nextData.channelCode.isNullOrEmpty() && userType == 1){
                        LogUtils.e("登录成功------------------------------------${nextData.channelCode}-----------------${it.data.agentState}")
                        if (it.data.agentState == 1) {
                            val intent = Intent(this, BecomeAgentActivity::class.java)
                            intent.putExtra("state", 1)
                            startActivity(intent)
                            finish()
                        } else if (it.data.agentState == 2) {
                            val intent = Intent(this, AgentProcessActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(this, HomepageActivity::class.java)
                            intent.putExtra("showFragment", 1)
                            ActivityUtils.startActivity(intent)
                            finish()
                        }
                    }else{
                        LogUtils.e("登录成功------------------------------------XXXXX")
                        // nextStep opens the home screen first, then bannerIntent opens the target
                        // described by nextData on top of it.
                        nextStep()
                        RouteParser.bannerIntent(this, nextData)
                    }
                } else {
                    LogUtils.e("登录成功------------------------------------000000")
                    val isNotification = it.data.isNotification
                    // Without "data": firstLoginC == 0 shows SelectDialog whatever isNotification
                    // is; otherwise isNotification == 0 shows the apply-for dialog, and any other
                    // value goes straight to nextStep.
                    if (it.data.isNotification == 0) {
                        if (firstLoginC == 0) {
                            SelectDialog({
                                nextStep()
                                ActivityUtils.startActivity(BecomeAgentActivity::class.java)
                                recordClick(400104)
                            }, {
                                nextStep()
                                recordClick(400103)
                            }).show(this@LoginActivity)
                        } else {
                            showApplyForDialog()
                        }
                    } else {
                        if (firstLoginC == 0) {
                            SelectDialog({
                                nextStep()
                                ActivityUtils.startActivity(BecomeAgentActivity::class.java)
                                recordClick(400104)
                            }, {
                                nextStep()
                                recordClick(400103)
                            }).show(this@LoginActivity)
                        } else {
                            nextStep()
                        }
                    }
                }

            } else {
                // A non-200 profile reply still leaves the screen through nextStep.
                dismissLoading()
                nextStep()
            }
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message ?: "")
            nextStep()
        })
    }

    /**
     * Both buttons call nextStep; the first also opens BecomeAgentActivity afterwards, so that
     * screen sits above the home screen.
     */
    fun showApplyForDialog() {
        LoginApplyForDialog(
            {
                nextStep()
                ActivityUtils.startActivity(BecomeAgentActivity::class.java)
            }, {
                nextStep()
            }).show(this)
    }

    /**
     * Sends the channel saved under "chan", if any, then leaves login. userType 2 clears the whole
     * stack and opens BMainActivity; any other value opens HomepageActivity.
     */
    fun nextStep() {
        applyChan(SpUtils.getString(this, "chan", ""))

        if (userType == 2) {
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(BMainActivity::class.java)
        } else {
            // Any existing HomepageActivity is finished first, so only the new one stays on the
            // stack.
            ActivityUtils.finishActivity(HomepageActivity::class.java)
            ActivityUtils.startActivity(HomepageActivity::class.java)
            finish()
        }
    }

    override fun initEvent() {
        autoDispose(
            Click.viewClick(binding.qiehuanBtn).subscribe {
                yumingDialog().show(this)
            }
        )
        // Same rule as onBackPressed: in password mode, back returns to code mode instead of
        // closing the screen.
        autoDispose(Click.viewClick(binding.viewTitle.ivBack).subscribe {
            if (isCodeLogin) {
                finish()
            } else {
                isCodeLogin = true
                setLoginType()
                setLogin()
            }
        })
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Ready only at exactly 11 characters; 10 or 12 both count as not ready.
                isPhoneInput = binding.editPhone.length() == 11
                setLogin()
            }

        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Ready only at exactly 6 characters.
                isCodeInput = binding.editCode.length() == 6
                setLogin()
            }

        })
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Ready at 6 or more characters, with no upper limit.
                isPasswordInput = binding.editPassword.length() >= 6
                setLogin()
            }

        })
        // Checks run in order: phone ready, no request in flight, protocol checked. A tap while a
        // request or countdown is running is ignored without a message.
        autoDispose(Click.viewClick(binding.tvCode).subscribe {
            if (isPhoneInput) {
                if (!isRequestCode) {
                    if (isCheckProtocol) {
                        // The button is greyed and locked before the request is sent, so a fast
                        // second tap is blocked by isRequestCode.
                        binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                        binding.tvCode.setText("获取中...")
                        isRequestCode = true
                        loginViewModel.getSmsCode(
                            SmsCodeRequest(
                                binding.editPhone.text.toString(),
                                "REGISTER_LOGIN"
                            )
                        ) {
                            // Failure callback: unlocks the button and shows the error message, or
                            // a fallback text when there is none.
                            isRequestCode = false
                            binding.tvCode.setText("重新获取")
                            binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                            showToast(this@LoginActivity, it.message ?: "获取验证码失败")
                            LogUtils.e("getSmsCodeFail", it.message ?: "")
                        }
                    } else {
                        showToast(this, "请阅读并同意相关协议")
                    }
                }
            } else {
                showToast(this, "请输入手机号")
            }
        })

        // Only flips the flag and the icon; the check is enforced in the code and login click
        // handlers.
        binding.ivCheck.setOnClickListener {
            isCheckProtocol = !isCheckProtocol
            if (isCheckProtocol) {
                binding.ivCheck.setImageResource(R.mipmap.icon_checked)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_unchecked)
            }
        }

        // The check matches the active mode: code mode needs a 6-character code, password mode a
        // password of 6 or more. A tap with incomplete input does nothing and shows no message.
        autoDispose(Click.viewClick(binding.tvLogin).subscribe {
            if (isPhoneInput && (if (isCodeLogin) isCodeInput else isPasswordInput)) {
                if (isCheckProtocol) {
                    showLoading()
                    // A UUID is generated and saved only once; later logins reuse the stored
                    // value.
                    if (SpUtils.getUUID(this).isNullOrEmpty()) {
                        SpUtils.putUUID(this, MobileUtil.getUUID())
                    } else {
                        SpUtils.getUUID(this)
                    }
                    // ch is the build channel name. chan starts as the stored "chan" value or
                    // empty. For "douyin_app" the SDK channel replaces it, and for "yinyongbao_1"
                    // chan is set to that same name.
                    val ch = ChannelUtils.getChannelName(this)
                    var chan = if (!SpUtils.getString(this, "chan", "").isNullOrEmpty()) {
                        SpUtils.getString(this, "chan", "")
                    } else {
                        ""
                    }
                    if (ch == "douyin_app") {
                        chan = HumeSDK.getChannel(this)
                    }
                    if (ch == "yinyongbao_1") {
                        chan = "yinyongbao_1"
                    }
                    // Both request branches set attributionId with !!, so the stored value is read
                    // as non-null there.
                    val attributionId = SpUtils.getString(this, "attributionId", "")
                    // The two requests differ only in their fourth and fifth arguments: code mode
                    // sends the SMS code with a null password, password mode sends the password
                    // with a null code.
                    if (isCodeLogin) {
                        val loginRequest = LoginRequest(
                            null,
                            null,
                            binding.editPhone.text.toString(),
                            binding.editCode.text.toString(),
                            null,
                            SpUtils.getUUID(this),
                            Content.TYPE.toInt(),
                            VersionUtil.getVersionName(this),
                            MobileUtil.getPhoneModel(),
                            chan,
                            ch
                        )
                        loginRequest.oaId = oaid
                        loginRequest.attributionId = attributionId!!
                        // The lambda only handles request failure; replies arrive through the
                        // loginModel observer in initData.
                        loginViewModel.login(loginRequest) {
                            dismissLoading()
                            LogUtils.e("loginFail", it.message ?: "")
                        }
                    } else {
                        val loginRequest = LoginRequest(
                            null,
                            null,
                            binding.editPhone.text.toString(),
                            null,
                            binding.editPassword.text.toString(),
                            SpUtils.getUUID(this),
                            Content.TYPE.toInt(),
                            VersionUtil.getVersionName(this),
                            MobileUtil.getPhoneModel(),
                            chan,
                            ch
                        )
                        loginRequest.oaId = oaid
                        loginRequest.attributionId = attributionId!!
                        loginViewModel.login(loginRequest) {
                            dismissLoading()
                            LogUtils.e("loginFail", it.message ?: "")
                        }
                    }
                } else {
                    showToast(this, "请阅读并同意相关协议")
                }
            }
        })
        // Switching mode shows the matching fields and recomputes the button state from the flags
        // of the new mode.
        binding.tvSwitch.setOnClickListener {
            isCodeLogin = !isCodeLogin
            setLoginType()
            setLogin()
        }

        // Toggles between plain and masked text; setPasswordShow also moves the cursor to the end.
        binding.ivPasswordShow.setOnClickListener {
            isShowPassword = !isShowPassword
            setPasswordShow()
        }

        autoDispose(
            Click.viewClick(binding.tvForgetPassword).subscribe {
                // Opens SetPasswordActivity with type 0.
                val intent = Intent(this, SetPasswordActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        )

    }

    /**
     * Counts down 60 seconds in 1-second ticks and keeps isRequestCode true until onFinish, so the
     * next code can only be requested after the full minute.
     */
    private fun startCodeCountDown() {
        timer?.cancel()
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, rounded down: at 59,400 ms left it shows 59.
                binding.tvCode.text = String.format(
                    "%d%s",
                    millisUntilFinished / 1000,
                    "S后可再获取"
                )
            }

            // Restores the button text and color and clears isRequestCode so a new code can be
            // requested.
            override fun onFinish() {
                binding.tvCode.text = "重新获取"
                binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                isRequestCode = false
            }
        }.apply {
            start()
        }
    }

    /**
     * Only changes the button background; the login click handler checks the same flags again. In
     * code mode the keyboard is hidden once both fields are complete.
     */
    private fun setLogin() {
        if (isCodeLogin) {
            if (isCodeInput && isPhoneInput) {
                KeyboardUtils.hideSoftInput(this)
                binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_input)
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_not_input)
            }
        } else {
            if (isPasswordInput && isPhoneInput) {
                binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_input)
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_not_input)
            }
        }
    }

    private fun setProtocol() {
        var spannableString = SpannableStringBuilder(content)
        // Characters 7 to 12 of content, the first bracketed title, open WebActivity with
        // protocolUrl plus "type=3".
        spannableString.setSpan(CSClickableSpan(Color.parseColor("#498AFE")) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=3")
            startActivity(intent)
        }, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Characters 13 to the end, the second bracketed title, open the same page with "type=1".
        spannableString.setSpan(CSClickableSpan(Color.parseColor("#498AFE")) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=1")
            startActivity(intent)
        }, 13, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvProtocol.text = spannableString
        // A LinkMovementMethod is needed for the clickable spans to get taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
    }

    /**
     * Shows the code row or the password row for the current mode; the forgot-password link only
     * shows in password mode.
     */
    private fun setLoginType() {
        if (isCodeLogin) {
            binding.tvLoginType.text = "验证码登录"
            binding.rlCode.visibility = View.VISIBLE
            binding.rlPassword.visibility = View.GONE
            binding.tvForgetPassword.visibility = View.GONE
            binding.tvSwitch.text = "密码登录"
            binding.tv1.text = "未注册的手机号将自动注册"
        } else {
            binding.tvLoginType.text = "密码登录"
            binding.rlCode.visibility = View.GONE
            binding.rlPassword.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.VISIBLE
            binding.tvSwitch.text = "验证码登录"
            binding.tv1.text = "如未设置登录密码，请使用验证码登录/注册"
        }
    }

    private fun setPasswordShow() {
        if (isShowPassword) {
            binding.ivPasswordShow.setImageResource(R.mipmap.icon_password_check)
            binding.editPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPasswordShow.setImageResource(R.mipmap.icon_password_uncheck)
            binding.editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Changing transformationMethod resets the cursor, so it is moved back to the end of the
        // text.
        binding.editPassword.setSelection(binding.editPassword.length())
    }

    /**
     * Both confirm with a selection and cancel end in getUserInfo; confirming with nothing
     * selected shows a toast and leaves the dialog open.
     */
    private fun showChanDialog(chanList: List<ChanModel>, model: LoginModel) {
        ChanDialog.Builder(this)
            .setList(chanData(chanList))
            .setOnClickListener(object : ChanDialog.OnClickListener {
                override fun onConfirm(dialog: Dialog, chanModel: ChanModel?) {
                    when {
                        chanModel == null -> {
                            showToast(this@LoginActivity, "请选择")
                        }

                        else -> {
                            dialog.dismiss()
                            // The chosen channel is sent before the profile is loaded.
                            applyChan(chanModel.name)
                            getUserInfo()
                        }
                    }
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    getUserInfo()
                }

            })
            .create()
            .show()
    }

    /**
     * Builds new ChanModel entries with the same name and value and false as the third argument,
     * instead of passing the server list through.
     */
    private fun chanData(chanList: List<ChanModel>): MutableList<ChanModel> {
        val list = mutableListOf<ChanModel>()
        chanList.forEach {
            list.add(ChanModel(it.name, it.value, false))
        }
        return list
    }
    /**
     * Null or empty channels are skipped. The request uses the userId field, so it only carries
     * the id once LoginSucceed has run. Failures are only logged.
     */
    private fun applyChan(chan:String?){
        if (!chan.isNullOrEmpty()){
            loginViewModel.applyChan(ApplyChanRequest(chan),userId, {
                LogUtils.e(it.message)
            })
        }
    }

    /**
     * The timer is cancelled before teardown so no tick touches the views after destroy.
     */
    override fun onDestroy() {
        timer?.cancel()
        SpUtils.putBoolean(this, "isLogin", false)
        super.onDestroy()
    }

    /**
     * In password mode, back switches to code mode; only in code mode does it close the screen.
     */
    override fun onBackPressed() {
        if (isCodeLogin) {
            finish()
        } else {
            isCodeLogin = true
            setLoginType()
            setLogin()
        }
    }
}
