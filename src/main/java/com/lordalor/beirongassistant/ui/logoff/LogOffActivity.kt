/*
 * Lets the signed-in user delete their account after confirming with a six-digit SMS code. On
 * start it loads the user profile, and each profile that arrives fills in the mobile number on
 * screen and sends a code to it. A 60-second countdown locks the resend label, and isRequestCode,
 * shared by the timer and the click handler, is cleared only when the countdown ends. Submitting
 * sends the code and stored user id with the token, and a true result clears stored data, notifies
 * the home page and opens login.
 */
package com.lordalor.beirongassistant.ui.logoff

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.viewModels
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityLogOffBinding
import com.lordalor.beirongassistant.ui.homepage.HomePageEvent
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.view.VerifyEditText
import org.greenrobot.eventbus.EventBus

class LogOffActivity : BaseActivity<ActivityLogOffBinding>() {
    private val logOffViewModel: LogOffViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private var timer: CountDownTimer? = null
    /**
     * True while the countdown runs, so resend clicks are ignored until onFinish sets it to false.
     */
    private var isRequestCode = true

    override fun initBinding(): ActivityLogOffBinding {
        return ActivityLogOffBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销账号"
        binding.tvGetCode.setTextColor(resources.getColor(R.color.text_B0B7C4))
        // Runs 60000 ms, ticking every 1000 ms, and starts at once, so resending is locked from
        // the first open; with 42500 ms left, integer division shows 42.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = String.format(
                    "%d%s",
                    millisUntilFinished / 1000, "S后可再获取"
                )
            }

            override fun onFinish() {
                binding.tvGetCode.text = "重新获取"
                binding.tvGetCode.setTextColor(resources.getColor(R.color.login_code_text))
                isRequestCode = false
            }

        }.start()
    }

    override fun initData() {
        showLoading()
        // The profile is fetched only when none is cached, but the observer below still fires with
        // a cached value and sends a code either way.
        if (userInfoViewModel.userInfoModel.value == null) {
            getSmsCode()
        }

        userInfoViewModel.userInfoModel.observe(this) {
            dismissLoading()
            binding.tvPhone.text = "我们已向${it.userMobile}发送验证码短信，请查看短信并输入验证码"
            // Every profile emission sends a fresh code, and a failure is only logged.
            loginViewModel.getSmsCode(SmsCodeRequest(it.userMobile, 99, 2)) {
                Log.e("getSmsCode", it.message!!)
            }
        }

        // Only true leaves the screen; false just hides the loading dialog.
        logOffViewModel.isLogOff.observe(this) {
            dismissLoading()
            if (it) {
                showToast(this, "账号已注销")
                // Stored data is cleared and HomePageEvent(0) posted before login opens, and
                // finish drops this screen from the back stack.
                SpUtils.Clear(this)
                EventBus.getDefault().post(HomePageEvent(0))
                val intent = Intent(this@LogOffActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.tvGetCode.setOnClickListener {
            if (!isRequestCode) {
                isRequestCode = true
                binding.tvGetCode.setTextColor(resources.getColor(R.color.text_B0B7C4))
                // Restarting the same timer begins again from the full 60 seconds.
                timer?.start()
                // This re-fetches the profile, and the observer then sends the code, so a resend
                // takes two requests.
                getSmsCode()
            }
        }

        binding.tvSubmit.setOnClickListener {
            val code = binding.vetCode.content
            // Only the length is checked here, and the same six-digit rule sets the button
            // background in the input listener.
            if (code.length != 6) {
                showToast(this, "请输入正确的验证码")
            } else {
                showLoading()
                logOffViewModel.logOff(
                    SpUtils.getToken(this),
                    LogOffRequest(
                        binding.vetCode.content,
                        SpUtils.getString(this, "userId", "")!!
                    )
                ) {
                    // Wrapped in runOnUiThread so the dialog is hidden on the main thread
                    // whichever thread reports the error.
                    runOnUiThread { dismissLoading() }
                    Log.e("logOff", it.message ?: "")
                }
            }
        }

        binding.vetCode.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                if (content.length == 6) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
                } else {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                }
            }

        })
    }

    /**
     * Requests only the user profile; the SMS itself is sent from the userInfoModel observer in
     * initData.
     */
    private fun getSmsCode() {
        userInfoViewModel.getUserInfo(
            SpUtils.getToken(this),
            UserInfoRequest(SpUtils.getString(this, "userId", "")!!)
        ) {
            Log.e("getUserInfo", it.message!!)
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }
}
