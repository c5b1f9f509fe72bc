/*
 * Runs a non-cancelable phone verification dialog: the user enters a phone number, requests an SMS
 * code, types the code and submits both. The constructors only inflate the layout and fill the
 * lateinit view fields, and the nested Builder's create() then wires all behaviour onto those
 * views. The cooldown timer and the two completeness flags are locals in create() captured by the
 * listeners, so each built dialog keeps its own copy. Dismissing the dialog cancels the most
 * recently started countdown.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest

class AuthenticationDialog : Dialog {

    internal lateinit var editPhone: EditText
    internal lateinit var editCode: EditText
    internal lateinit var tvGetCode: TextView
    private lateinit var tvPush: TextView
    private lateinit var ivClose: ImageView

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Builder.create() uses this themed constructor with R.style.dialog_style.
     */
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_authentication)
        // Back key and outside touches do not dismiss, so leaving the dialog goes through the
        // listener's onClose or onPush handling.
        setCancelable(false)

        editPhone = findViewById(R.id.edit_phone)
        editCode = findViewById(R.id.edit_code)
        tvGetCode = findViewById(R.id.tv_get_code)
        tvPush = findViewById(R.id.tv_push)
        ivClose = findViewById(R.id.iv_close)
    }

    class Builder(val context: Context) {

        /**
         * Null or empty leaves the phone field blank.
         */
        var phone: String? = null
        var onClickListener: OnClickListener? = null
        var loginViewModel: LoginViewModel? = null
        var lifecycleOwner: LifecycleOwner? = null

        fun withPhone(phone: String?): Builder {
            this.phone = phone
            return this
        }

        fun withOnClickListener(onClickListener: OnClickListener): Builder {
            this.onClickListener = onClickListener
            return this
        }

        fun withLoginViewModel(loginViewModel: LoginViewModel): Builder {
            this.loginViewModel = loginViewModel
            return this
        }

        fun withLifecycleOwner(lifecycleOwner: LifecycleOwner): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun create(): AuthenticationDialog {
            val dialog = AuthenticationDialog(context, R.style.dialog_style)
            @Suppress("DEPRECATION")
            dialog.window?.setGravity(Gravity.CENTER)

            var timer : CountDownTimer? = null
            var isInputPhone = false
            var isInputCode = false

            // This runs before the phone TextWatcher is attached, so setText does not fire it and
            // the flag is set directly here.
            if (!phone.isNullOrEmpty()) {
                dialog.editPhone.setText(phone)
                isInputPhone = true
            }
            // Push and close handlers exist only when a listener was given; the texts are read at
            // click time, not when create() runs.
            if (null != onClickListener) {
                dialog.tvPush.setOnClickListener {
                    onClickListener!!.onPush(dialog, dialog.editPhone.text.toString(), dialog.editCode.text.toString())
                }
                dialog.ivClose.setOnClickListener {
                    onClickListener!!.onClose(dialog)
                }
            }
            dialog.tvGetCode.setOnClickListener {
                // A number must be exactly 11 characters; for example, a 10-character entry falls
                // to the else branch and shows a toast without sending a request.
                if (dialog.editPhone.text.toString().isNotEmpty() && dialog.editPhone.text.toString().length == 11) {
                    // The trailing lambda only logs the message of what it receives; the countdown
                    // below starts whatever the request's outcome.
                    loginViewModel!!.getSmsCode(SmsCodeRequest(dialog.editPhone.text.toString(),
                        "IDENTIFICATION")){
                        LogUtils.e(it.message)
                    }

                    // 60 second cooldown before a new code can be requested
                    timer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Disabling the view blocks further taps, so no new code can be
                            // requested during the countdown.
                            dialog.tvGetCode.isEnabled = false
                            dialog.tvGetCode.text = "${millisUntilFinished / 1000}S后可再获取"
                            dialog.tvGetCode.setTextColor(context.resources.getColor(R.color.text_B0B7C4))
                        }

                        override fun onFinish() {
                            dialog.tvGetCode.isEnabled = true
                            dialog.tvGetCode.text = "重新获取"
                            dialog.tvGetCode.setTextColor(context.resources.getColor(R.color.text_498AFE))
                        }
                    }.start()
                } else {
                    ToastUtils.showShort("请输入手机号")
                }
            }
            dialog.editPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The field is read rather than s, and only an exact length of 11 sets the
                    // flag, so a 12th character clears it again.
                    isInputPhone = dialog.editPhone.text.toString().length == 11
                    setPush(dialog, isInputPhone, isInputCode)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            dialog.editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only an exact length of 6 marks the code as complete.
                    isInputCode = dialog.editCode.text.toString().length == 6
                    setPush(dialog, isInputPhone, isInputCode)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Cancelling stops onTick and onFinish from updating views after the dialog is gone.
            dialog.setOnDismissListener {
                timer?.cancel()
            }
            return dialog
        }

        // Highlights the push button only once both phone and code are complete
        private fun setPush(dialog: AuthenticationDialog, isInputPhone: Boolean, isInputCode: Boolean) {
            if (isInputPhone && isInputCode) {
                dialog.tvPush.setBackgroundResource(R.drawable.shape_498afe_21dp)
            } else {
                dialog.tvPush.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
            }
        }

    }

    /**
     * onPush receives the raw, unchecked field texts, and neither callback is followed by a
     * dismiss in this class.
     */
    interface OnClickListener {
        fun onPush(dialog: Dialog, phone: String, code: String)
        fun onClose(dialog: Dialog)
    }

}
