/*
 * Runs the add-account screen: the user enters a phone number and an SMS code, accepts the
 * agreements, logs in, and the resulting user is stored in the local account list under the group
 * given by the launching intent. A successful login (code 200 on loginModel) sets userId, may show
 * a channel-choice dialog, then calls addAccount. addAccount either moves an already stored
 * account's whole group into this group, or fetches the user's info and appends a new entry.
 * Either path ends with RESULT_OK and finish. The three input flags, the countdown timer and the
 * stored account list are shared by the click handlers, the text watchers and the observers.
 */
package com.lordalor.beirongassistant.ui.accountsetting.addaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.app.Dialog
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.hume.readapk.HumeSDK
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityAddAccountBinding
import com.lordalor.beirongassistant.dialog.CommonDialog
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountModel.Model
import com.lordalor.beirongassistant.ui.dialog.chan.ChanDialog
import com.lordalor.beirongassistant.ui.dialog.chan.ChanModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.ApplyChanRequest
import com.lordalor.beirongassistant.ui.login.LoginRequest
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.MobileUtil
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.view.CSClickableSpan

class AddAccountActivity : BaseActivity<ActivityAddAccountBinding>() {
    private val content = "我已阅读并同意《用户协议》《隐私协议》"
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Target group for the new or moved account, read once in initView; every group-size check and
     * every write in addAccount uses it.
     */
    private lateinit var groupId: String
    /**
     * Both input flags are set by the text watchers and read by setLogin and the login click.
     */
    private var isPhoneInput = false
    private var isCodeInput = false
    private var isCheckProtocol = false
    /**
     * Assigned only when a login returns 200, so applyChan, isAlreadyBinding and addAccount must
     * run after that point.
     */
    private lateinit var userId: String
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Set only as a side effect of isAlreadyBinding returning true; addAccount reads it only on
     * that branch.
     */
    private lateinit var bindingAccount: Model

    /**
     * Stays true while a code request or its countdown is active, which blocks repeat requests;
     * onFinish and the failure callback reset it.
     */
    var isRequestCode = false
    private var timer: CountDownTimer? = null
    override fun initBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.viewTitle.tvTitle.text = ""


        setLoadingDia(this)
        // The launcher must put a "groupId" extra; the !! throws if it is absent.
        groupId = intent.getStringExtra("groupId")!!
        setProtocol()
        // Raised here and lowered again in onDestroy, so the flag covers the lifetime of this
        // screen.
        SpUtils.putBoolean(this, "isLogin", true)
    }

    override fun initData() {
        loginViewModel.smsCodeModel.observe(this) {
            if (it.code == 200) {
            } else {
                showToast(it.msg)
            }
        }

        // Login results arrive here rather than in the login call itself; loading is dismissed
        // first whatever the code.
        loginViewModel.loginModel.observe(this) {
            dismissLoading()
            when (it.code) {
                200 -> {

                    // Must be stored before either branch below, because applyChan and addAccount
                    // both use userId.
                    userId = it.data.userId
                    // When isChan is 0 the user picks a channel first. Both dialog buttons still
                    // end in addAccount, so the account is added either way.
                    if (it.data.isChan == 0) {
                            showChanDialog(it.data.chanList)

                        } else {
                            // Applies any channel saved earlier under "chan"; applyChan ignores an
                            // empty value.
                            applyChan(SpUtils.getString(this, "chan", ""))
                            addAccount()
                        }
                }

                // This result code gets a dialog instead of a toast.
                5105 -> {
                    CommonDialog(it.msg).show(this)
                }

                else -> {
                    showToast(it.msg)
                }
            }
        }

    }

    override fun initEvent() {

        Click.viewClick(binding.viewTitle.ivBack).subscribe {
            finish()
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only an exact length counts: 10 or 12 characters leaves the flag false.
                isPhoneInput = binding.editPhone.text.length == 11
                setLogin()
            }

        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The code counts as entered only at exactly 6 characters.
                isCodeInput = binding.editCode.text.length == 6
                setLogin()

            }

        })
        Click.viewClick(binding.tvCode).subscribe {
            if (!isCheckProtocol) {
                showToast("请阅读并同意相关协议")
                return@subscribe
            }
            if (isPhoneInput) {
                // While a countdown runs, a click does nothing.
                if (!isRequestCode) {
                    binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                    // The trailing lambda handles request failure: it cancels the countdown
                    // started below and restores the button, so another request is possible at
                    // once.
                    loginViewModel.getSmsCode(
                        SmsCodeRequest(
                            binding.editPhone.text.toString(),
                            "REGISTER_LOGIN"
                        )
                    ) {
                        LogUtils.e("getSmsCodeFail", it.message ?: "")
                        timer?.cancel()
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                        isRequestCode = false
                        showToast("获取验证码失败，请重试")
                    }
                    // 60 s total with a tick each second; a tick with 59999 ms left shows 59
                    // because of integer division.
                    timer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(p0: Long) {
                            binding.tvCode.text = String.format("%d%s", p0 / 1000, "S后可再获取")
                        }

                        override fun onFinish() {
                            binding.tvCode.text = "重新获取"
                            binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                            isRequestCode = false
                        }

                    }.start()
                    // Set after start, so the failure callback, which sets it false, must not run
                    // before this line.
                    isRequestCode = true
                }

            } else {
                showToast("请输入手机号")
            }

        }
        Click.viewClick(binding.tvLogin).subscribe {
            if (isPhoneInput && isCodeInput) {
                if (!isCheckProtocol) {
                    showToast("请阅读并同意相关协议")
                    return@subscribe
                }
                // A group that already holds 3 accounts accepts no more, so login is not
                // attempted.
                if (groupNumber(groupId) == 3) {
                    showToast("你的关联账号已超过范围，不支持继续添加，可删除之后再来添加")
                    return@subscribe
                }

                // The "douyin_app" channel gets the channel from HumeSDK appended after an
                // underscore, or nothing if that is null.
                var chanManu = ChannelUtils.getChannelName(this)
                if (chanManu == "douyin_app") {
                    chanManu += "_" + HumeSDK.getChannel(this).orEmpty()
                }

                showLoading()

                // The trailing lambda only covers request failure; a completed response, including
                // error codes, goes to the loginModel observer.
                loginViewModel.login(
                    LoginRequest(
                        null, null,
                        mobile = binding.editPhone.text.toString(),
                        smsCode = binding.editCode.text.toString(),
                        passWord = null,
                        sn = SpUtils.getUUID(this),
                        type = Content.TYPE.toInt(),
                        version = VersionUtil.getVersionName(this),
                        phoneModel = MobileUtil.getPhoneModel(),
                        chan = SpUtils.getString(this, "chan", ""),
                        downloadChanel = chanManu
                    )
                ) {
                    dismissLoading()
                    LogUtils.e("loginFail", it.message ?: "")
                }


            }

        }
        binding.ivCheck.setOnClickListener {
            // Each tap flips the consent flag; both the code button and the login button check it.
            isCheckProtocol = !isCheckProtocol
            if (isCheckProtocol) {
                binding.ivCheck.setImageResource(R.mipmap.icon_checked)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_unchecked)
            }
        }
    }

    /**
     * Changes only the button look and hides the keyboard; the login click checks the flags again
     * itself.
     */
    private fun setLogin() {
        if (isCodeInput && isPhoneInput) {
            KeyboardUtils.hideSoftInput(this)
            binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_input)
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.back_login_button_not_input)
        }
    }

    private fun setProtocol() {
        val span = SpannableStringBuilder(content)
        val userProtocol = CSClickableSpan(Color.parseColor("#498AFE")) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=3")
            intent.putExtra("isReport", false)
            startActivity(intent)
        }
        val privacyProtocol = CSClickableSpan(Color.parseColor("#498AFE")) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=1")
            intent.putExtra("isReport", false)
            startActivity(intent)
        }

        // In content the first bracketed title spans indices 7 to 12 and the second 13 to 18
        // (length 19), so the end offsets 13 and content.length cover each title including its
        // brackets.
        span.setSpan(userProtocol, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        span.setSpan(privacyProtocol, 13, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvProtocol.text = span
        binding.tvProtocol.movementMethod = LinkMovementMethod()
    }

    /**
     * Linear scan of the stored accounts by userId; on a match it also records that account in
     * bindingAccount.
     */
    private fun isAlreadyBinding(): Boolean {
        for (account in SpUtils.getAccountList(this).accounts) {
            if (account.userId == userId) {
                bindingAccount = account
                return true
            }
        }
        return false
    }

    /**
     * Counts stored accounts whose groupId matches; an unknown id gives 0.
     */
    private fun groupNumber(groupId: String): Int {
        val list = ArrayList<Model>()
        for (account in SpUtils.getAccountList(this).accounts) {
            if (account.groupId == groupId) {
                list.add(account)
            }
        }
        return list.size
    }

    private fun addAccount() {
        if (isAlreadyBinding()) {
            // Merging two groups must not exceed 3 accounts: this group at 2 plus the other group
            // at 2 gives 4, so it stops; 1 plus 2 gives 3 and goes on. When the user is already in
            // this group the check is skipped.
            if (bindingAccount.groupId != groupId && groupNumber(groupId) + groupNumber(
                    bindingAccount.groupId
                ) > 3
            ) {
                showToast(this, "你的关联账号已超过范围，不支持继续添加，可删除之后再来添加")
                return
            }
            // Every account in the matched user's old group is moved here, not only that user,
            // then the list is saved.
            val list = SpUtils.getAccountList(this)
            for (account in list.accounts) {
                if (account.groupId == bindingAccount.groupId) {
                    account.groupId = groupId
                }
            }
            SpUtils.putAccountList(this, list)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The user is not stored yet, so their profile is fetched to build a new entry.
            showLoading()
            userInfoViewModel.getUserInfo(userId, {
                dismissLoading()
                if (it.code == 200) {
                    var name = ""
                    var logo = ""
                    var grade = ""
                    // Name, logo and grade are filled only for userType 2; other types keep empty
                    // strings. The name uses userName, or companyName when userName is null.
                    if (it.data.userType == 2) {
                        name = it.data.userName
                            ?: it.data.companyInfo.companyName
                        logo = it.data.companyInfo.logo ?: ""
                        grade = it.data.companyGrade ?: ""
                    }
                    // The mobile number is masked through PhoneUtil before it is stored, and
                    // groupId ties the entry to this group.
                    val model =
                        Model(
                            userId, logo, name,
                            PhoneUtil.maskMobile(
                                it.data.userMobile
                            ),
                            1, it.data.userType, groupId, grade
                        )
                    // The list is read again here rather than reused, then saved with the new
                    // entry appended.
                    val list = SpUtils.getAccountList(this)
                    list.accounts.add(model)
                    SpUtils.putAccountList(this, list)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showToast(it.msg)
                }
            }, {
                dismissLoading()
                LogUtils.e("getUserInfo", it.message ?: "")
            })
        }
    }

    /**
     * Both buttons end in addAccount; only confirm with a selection also applies the chosen
     * channel.
     */
    private fun showChanDialog(chanList: List<ChanModel>) {
        ChanDialog.Builder(this).setList(chanData(chanList)).setOnClickListener(
            object : ChanDialog.OnClickListener {
                override fun onConfirm(dialog: Dialog, chan: ChanModel?) {
                    // With no selection the dialog stays open and nothing else runs.
                    if (chan == null) {
                        showToast(this@AddAccountActivity, "请选择")
                        return
                    }
                    dialog.dismiss()
                    applyChan(chan.name)
                    addAccount()
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    addAccount()
                }
            }
        ).create().show()
    }

    /**
     * Builds new ChanModel objects with the name and value of each entry and false as the third
     * argument, so the response list itself is never handed to the dialog.
     */
    private fun chanData(chanList: List<ChanModel>): List<ChanModel> {
        val list = ArrayList<ChanModel>()
        for (chan in chanList) {
            list.add(ChanModel(chan.name, chan.value, false))
        }
        return list
    }

    private fun applyChan(chan: String?) {
        // Null or empty channels send nothing; a failed request is only logged and does not stop
        // addAccount.
        if (!chan.isNullOrEmpty()) {
            loginViewModel.applyChan(
                ApplyChanRequest(chan),
                userId
            ) {
                LogUtils.e(it.message)
            }
        }
    }

    override fun onDestroy() {
        // Stops a running countdown so its callbacks do not touch views after the screen is gone.
        timer?.cancel()
        SpUtils.putBoolean(this, "isLogin", false)
        SpUtils.putBoolean(this, "isLogin", false)
        LogUtils.e("isLogin", "${Unit}")
        super.onDestroy()
    }
}
