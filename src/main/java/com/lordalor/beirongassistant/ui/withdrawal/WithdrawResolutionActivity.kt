/*
 * Lets the user withdraw earnings: they type an amount or take the full available balance, it is
 * checked against that balance, and a withdrawal request is sent through PayViewModel. On setup,
 * withdrawal conditions, the available-balance remarks and the user's phone are requested, and
 * observers copy the replies into the layout and into the money, phone and bonusMoney fields. When
 * a withdrawal reply arrives, WithdrawalDialog is shown, and the channel the user picks in it
 * starts a bank, Alipay or WeChat withdrawal screen. The intents for those screens carry the
 * shared fields, so those fields must be filled before the dialog callback runs.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityWithdrawResolutionBinding
import com.lordalor.beirongassistant.pay.body.WithdrawalBody
import com.lordalor.beirongassistant.pay.vm.PayViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.withdrawal.dialog.WithdrawalDialog
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.ui.withdrawal.yibao.YBWithdrawActivity
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawChannelActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeActivity

//收益提现
class WithdrawResolutionActivity : BaseActivity<ActivityWithdrawResolutionBinding>() {
    private var isInputMoney = false //是否输入了金额
    private var type: Int = 0
    private val withdrawIncomeViewModel: WithdrawIncomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val withdrawalViewModel: WithdrawalViewModel by viewModels()
    private val payViewModel: PayViewModel by viewModels()
    /**
     * Set from the trimmed input only when confirm is tapped, so the dialog callback sends the
     * amount that was validated, not later edits.
     */
    var money: String = ""
    /**
     * Filled from userMobile when the user-info request returns code 200; until then the intents
     * carry an empty phone.
     */
    var phone: String = ""
    private var percent: String = ""
    private var userID: String = ""
    private var token: String = ""
    /**
     * Available balance as text from the remarks reply; it is parsed as a Float wherever it is
     * compared. It stays empty until that reply arrives, so the input warning stays hidden and
     * confirm returns without a toast.
     */
    private var bonusMoney: String = ""

    override fun initBinding(): ActivityWithdrawResolutionBinding {
        return ActivityWithdrawResolutionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
        setLoadingDia(this)
        recordClick(null, "", "", "", "", "Page_0035")


        userID = SpUtils.getString(this, "userId", "")
        token = SpUtils.getToken(this)
        // The reply is delivered through conditionModel, which initData observes, so the callback
        // here is left empty.
        withdrawalViewModel.getConditionModel {

        }
    }

    override fun initData() {
        setLoadingDia(this)
        // getUserInfo also registers the withdrawal-result observer, so it must run before any
        // confirm tap can get a reply.
        getUserInfo()

        getWithdrawIncome()

        val conditionModel = withdrawalViewModel.conditionModel
        // Only code 200 updates the limits, for example withDrawCount 3 becomes "3次/日" and
        // minWithdrawalAmount 10 becomes "10元/次"; other codes keep the previous text.
        conditionModel.observe(this) {
            if (it.code == 200) {
                binding.withDrawCount.text = "${it.data.withDrawCount}次/日"
                binding.minWithdrawalAmount.text = "${it.data.minWithdrawalAmount}元/次"
                binding.withdrawAmount.text = "¥" + it.data.withdrawAmount + "/次"
                binding.tvNotice.text = it.data.content
            }
        }

        val commissionMoneyModel = withdrawIncomeViewModel.getCommissionMoneyModel()
        commissionMoneyModel.observe(this) {
            if (it.code == 200) {
                // Refreshes the confirm button style once commission data arrives, using whatever
                // the input holds at that moment.
                setConfirm()

               if(it.data.entryMoney.isNullOrEmpty()){

               }
                else{
                   val entryMoney = it.data.entryMoney
               }
            }
        }
    }

    private fun getWithdrawIncome() {
        // The call with a callback starts the request; the no-argument overload returns the
        // LiveData observed below, which the request fills.
        withdrawIncomeViewModel.getWithdrawalRemarks {
        }
        withdrawIncomeViewModel.getWithdrawalRemarks().observe(this) {
            when (it.code) {
                200 -> {
                    // Cached for the withdraw-all button and for validation; for example "120.50"
                    // gives the hint "可提现120.50元".
                    bonusMoney = it.data.bonusMoney
                    binding.editMoney.hint = "可提现" + it.data.bonusMoney + "元"
                    binding.remark.text = it.data.remark
                }

            }
        }
    }

    private fun getUserInfo() {
        showLoading()
        // Both the success and the failure callback dismiss the loading dialog; only code 200
        // stores the phone.
        userInfoViewModel.getUserInfo({ data ->
            dismissLoading()
            when (data.code) {
                200 -> {
                    phone = data.data.userMobile
                }

            }
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message ?: "")
        })

        // Pairs with showLoading in the confirm handler: every reply hides loading, code 200 opens
        // the channel dialog and any other code shows the server message.
        payViewModel.withdrawalModel.observe(this) {
            dismissLoading()
            //判断类型
            if (it.code == 200) {
                WithdrawalDialog(it.data) {
                    // Inside the dialog callback, it refers to the chosen channel item, not the
                    // response. "bank" starts WithdrawChannelActivity when thirdChannel is
                    // "yun_zhang_hu" and YBWithdrawActivity otherwise; "ali" starts
                    // WithdrawIncomeActivity, "wx" starts WeChatWithdrawActivity, and any other
                    // value starts nothing.
                    when (it.payWithdrawWay) {
                        "bank" -> {
                            if (it.thirdChannel == "yun_zhang_hu") {
                                startActivity(
                                    Intent(
                                        this,
                                        WithdrawChannelActivity::class.java
                                    ).apply {
                                        putExtra("money", money)
                                        putExtra("phone", phone)
                                        putExtra("pacId", it.pacId)
                                        putExtra("commission", it.commission)
                                        putExtra("entryMoney", it.entryMoney)
                                    }
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        YBWithdrawActivity::class.java
                                    ).apply {
                                        putExtra("money", money)
                                        putExtra("phone", phone)
                                        putExtra("pacId", it.pacId)
                                        // Only the non-"yun_zhang_hu" bank route passes the
                                        // signing flag.
                                        putExtra("isSign", it.sign)
                                        putExtra("commission", it.commission)
                                        putExtra("entryMoney", it.entryMoney)
                                    }
                                )
                            }
                        }

                        "ali" -> {
                            startActivity(
                                Intent(
                                    this,
                                    WithdrawIncomeActivity::class.java
                                ).apply {
                                    putExtra("money", money)
                                    putExtra("phone", phone)
                                    putExtra("pacId", it.pacId)
                                    putExtra("commission", it.commission)
                                    putExtra("entryMoney", it.entryMoney)
                                }
                            )
                        }

                        "wx" -> {
                            startActivity(
                                Intent(
                                    this,
                                    WeChatWithdrawActivity::class.java
                                ).apply {
                                    putExtra("money", money)
                                    putExtra("pacId", it.pacId)
                                    putExtra("phone", phone)
                                    putExtra("commission", it.commission)
                                    putExtra("entryMoney", it.entryMoney)
                                }
                            )
                        }
                    }
                }.show(this)
            } else
                showToast(it.msg)
        }
    }

    override fun initEvent() {
      binding.clTitle.ivBack.setOnClickListener {
            finish()
        }

        //全部提现
        Click.viewClick(binding.tvWithdrawAll).subscribe {

            // setText also fires the text watcher, which repeats this styling and the over-limit
            // check, so the full balance never shows the warning.
            binding.editMoney.setText(bonusMoney)
            binding.ivDelete.visibility = View.VISIBLE
            binding.editMoney.textSize = 32f
            binding.editMoney.setTypeface(null, Typeface.BOLD)
            setConfirm()


        }

        //输入金额的监听
        binding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty input gets large bold text, and the warning appears only when both values
            // parse and the input exceeds the balance; for example balance "100" and input "150"
            // show it, while input "abc" hides it.
            override fun afterTextChanged(s: Editable?) {
                val trim = binding.editMoney.text.toString().trim()
                if (trim.isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.editMoney.textSize = 32f
                    binding.editMoney.setTypeface(null, Typeface.BOLD)

                    val bonus = bonusMoney.toFloatOrNull()
                    val input = trim.toFloatOrNull()
                    if (bonus != null && input != null && bonus < input) {
                        binding.chaoguo.visibility = View.VISIBLE
                    } else {
                        binding.chaoguo.visibility = View.GONE
                    }

                    setConfirm()

                } else {
                    // This empty branch does not call setConfirm, so a button style that was set
                    // earlier stays until another caller refreshes it.
                    binding.chaoguo.visibility = View.GONE
                    binding.ivDelete.visibility = View.INVISIBLE
                    binding.editMoney.textSize = 16f
                    binding.editMoney.setTypeface(null, Typeface.NORMAL)
                }
            }
        })

        //点击清空输入的金额
        Click.viewClick(binding.ivDelete).subscribe {
            // Clearing fires the watcher's empty branch; setConfirm is called here because that
            // branch leaves the button style unchanged.
            binding.editMoney.setText("")
            binding.ivDelete.visibility = View.INVISIBLE
            binding.editMoney.textSize = 16f
            binding.editMoney.setTypeface(null, Typeface.NORMAL)
            setConfirm()
        }

        //确认提现
        Click.viewClick(binding.tvConfirm).subscribe {
            // The keyboard is hidden first so toasts and the loading dialog are not covered.
            KeyboardUtils.hideSoftInput(this)
            // Stored in the field because the dialog callback reads money later, after the server
            // replies.
            money = binding.editMoney.text.toString().trim()
            if (money.isNullOrEmpty()) {
                ToastUtil.show("请输入提现金额")

            } else {
                //判断输入的金额是否大于可提现的金额
                try {
                    if (money.toFloat() <= 0f) {
                        ToastUtil.show("提现金额不能小于0")
                        return@subscribe
                    }
                    if (bonusMoney.toFloat() < money.toFloat()) {
                        ToastUtil.show("输入金额不能大于可提现金额")
                        return@subscribe
                    }
                    if (money.toFloat() <= 0f) {
                        ToastUtil.show("输入金额不能小于0")
                        return@subscribe
                    }
                } catch (e: Exception) {
                    return@subscribe
                }
                // The loading dialog is hidden by the callback below and again by the
                // withdrawalModel observer.
                showLoading()
                // The request body carries only the amount; the channel is chosen afterwards in
                // the dialog.
                val withdrawalBody = WithdrawalBody()
                withdrawalBody.withdrawalMoney = money
                payViewModel.withdrawal(withdrawalBody) {
                    dismissLoading()
                }
         }
        }



    }

    //设置确认按钮状态
    private fun setConfirm() {
        // This only changes the background, grey when empty and blue otherwise; the confirm
        // handler does its own empty check, so taps still reach it.
        val trim = binding.editMoney.text.toString().trim()
        if (trim.isNullOrEmpty()) {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
        }
    }
}
