/*
 * Backs the income-withdrawal screen. It fetches commission data, withdrawal remarks,
 * last-withdrawal info, Alipay authorization info and nickname, and web-authorized WeChat user
 * info, and it submits withdrawals, publishing each response into a LiveData that the UI observes.
 * Most network calls run through launchApi with the caller's onError and differ only in how they
 * treat non-200 codes. Alipay pay or auth runs on the IO dispatcher and posts its result map back
 * on the main thread. WeChat pay just hands a signed PayReq to the installed WeChat app.
 */
package com.lordalor.beirongassistant.ui.withdrawincome

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.model.PayPreModel
import com.lordalor.beirongassistant.ui.pay.WxPayResult
import com.lordalor.beirongassistant.ui.withdrawincome.body.AlipayAuthInfoBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.CommissionMoneyModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WeChatUserInfoBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.WeChatWithdrawalModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithdrawIncomeModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithdrawalRemarksModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.AliNickNameModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.AlipayAuthInfoModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.LastWithdrawalModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.WeChatUserInfoModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.WithDrawalModel
import com.lordalor.beirongassistant.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawIncomeViewModel : BaseViewModel() {

    //提成页面
    private val withdrawIncomeModelLiveData by lazy { MutableLiveData<WithdrawIncomeModel>() }

    // 获取支付宝授权信息
    val alipayAuthInfo by lazy { MutableLiveData<BaseModel<AlipayAuthInfoModel>>() }

    // 获取支付宝提现信息
    val aliWithdrawalInfo by lazy { MutableLiveData<BaseModel<String>>() }

    // 获取支付宝选择或默认昵称
    val alipayNickname by lazy { MutableLiveData<BaseModel<AliNickNameModel>>() }

    //支付宝支付结果
    val aliResult by lazy { MutableLiveData<Map<String, String>>() }

    //提成页面
    fun getWithdrawIncomeModel(): MutableLiveData<WithdrawIncomeModel> {
        return withdrawIncomeModelLiveData
    }

    //提成页面
    fun getWithdrawIncomeModel(
        withdrawIncomeRequest: WithdrawIncomeRequest, onError: (Throwable) -> Unit
    ) {
        // A code of 200 posts only the unwrapped data. Any other code shows the server message as
        // a toast and leaves the LiveData unchanged, so observers get no update on failure.
        launchApi(onError) {
            val mService = ApiProvider.get(URL.userUrl)
            val model = mService.getWithdrawalPromptCommissionAsync(withdrawIncomeRequest)
            if (model.code == 200) {
                withdrawIncomeModelLiveData.value = model.data
            } else {
                ToastUtil.showToast(BaseContext.appContext, model.msg)
            }
        }
    }

    // 获取支付宝授权信息
    fun getAlipayAuthInfo(pacId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // Uses the service base, not URL.userUrl like the commission calls.
            val mService = ApiProvider.get(URL.serviceUrl)
            val mData = AlipayAuthInfoBody(pacId)
            val model = mService.getAlipayAuthInfoAsync(mData)
            if (model.code == 200) {
                alipayAuthInfo.value = model
            } else {
                // A non-200 code becomes an exception carrying the server message, unlike the
                // commission call, which toasts. alipayAuthInfo keeps its previous value.
                throw IllegalStateException(model.msg)
            }
        }
    }

    // 获取支付宝提现信息
    fun getAliWithdrawal(
        withdrawIncomeRequest: WithdrawIncomeRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.userUrl)
            val model = mService.getAliWithdrawalAsync(withdrawIncomeRequest)
            // The whole response is posted without checking the code, so observers must inspect
            // code and msg themselves.
            aliWithdrawalInfo.value = model
        }
    }

    // 获取支付宝选择或默认昵称
    fun getAlipayNickname(alipayNicknameRequest: AlipayNicknameRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.serviceUrl)
            val model = mService.getAlipayNicknameAsync(alipayNicknameRequest)
            // As with the withdrawal info, non-200 responses are posted as-is.
            alipayNickname.value = model
        }
    }

    //支付宝支付或者授权
    fun getAlipayResult(context: Activity, orderInfo: String, type: Int) = viewModelScope.launch(Dispatchers.IO) {
        // Both SDK objects are built on every call, though only one is used, depending on type.
        val aliPay = PayTask(context)
        val authTask = AuthTask(context)

        // If type matches neither ALI_PAY nor ALI_AUTH, this empty map is what observers receive.
        var map: Map<String, String> = mutableMapOf()
        when (type) {
            Content.ALI_PAY -> {
                // payV2 and authV2 block until the Alipay flow finishes, which is why this
                // coroutine runs on Dispatchers.IO. The true argument asks the SDK to show its
                // loading indicator.
                map = aliPay.payV2(orderInfo, true)
            }
            Content.ALI_AUTH -> {
                map = authTask.authV2(orderInfo, true)
            }
        }
        // LiveData.value may only be set on the main thread, so the result is posted after
        // switching back from IO.
        withContext(Dispatchers.Main) {
            aliResult.value = map
        }

    }

    /**
     * Builds a WeChat pay request from a WxPayResult. The overload below does the same from a
     * PayPreModel, whose fields are spelled differently (appid, noncestr, timestamp, sign).
     */
    fun getWechatResult(context: Activity, model: WxPayResult) {
        val api = WXAPIFactory.createWXAPI(context, model.appId)
        if (api.isWXAppInstalled) {
            // The app id is registered with the WeChat API before the request is sent. The same
            // app id is also copied into the request.
            api.registerApp(model.appId)
            val request = PayReq()
            request.appId = model.appId
            request.partnerId = model.partnerId
            request.prepayId = model.prepay_Id
            request.nonceStr = model.nonceStr
            request.timeStamp = model.timeStamp
            request.sign = model.paySign
            request.packageValue = model.packageValue
            // sendReq only dispatches the request to WeChat; this method reports nothing about the
            // payment outcome.
            api.sendReq(request)
        } else {
            ToastUtil.show("该手机未安装微信应用")
        }
    }

    /**
     * Same flow as the WxPayResult overload. Only the source field names differ, for example
     * prepayId instead of prepay_Id.
     */
    fun getWechatResult(context: Activity, model: PayPreModel) {
        val api = WXAPIFactory.createWXAPI(context, model.appid)
        if (api.isWXAppInstalled) {
            api.registerApp(model.appid)
            val request = PayReq()
            request.appId = model.appid
            request.partnerId = model.partnerId
            request.prepayId = model.prepayId
            request.nonceStr = model.noncestr
            request.timeStamp = model.timestamp
            request.sign = model.sign
            request.packageValue = model.packageValue
            api.sendReq(request)
        } else {
            ToastUtil.show("该手机未安装微信应用")
        }
    }

    //提现说明
    private val withdrawalRemarksLiveData by lazy { MutableLiveData<BaseModel<WithdrawalRemarksModel>>() }

    fun getWithdrawalRemarks(): MutableLiveData<BaseModel<WithdrawalRemarksModel>> = withdrawalRemarksLiveData

    //提现说明
    fun getWithdrawalRemarks(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.userUrl)
            val model = mService.getWithdrawalRemarksAsync()
            // Non-200 responses are dropped silently: no toast, no exception, and the LiveData is
            // not updated.
            if (model.code == 200) {
                withdrawalRemarksLiveData.value = model
            }
        }
    }

    //总金额及提成详情
    private val commissionMoneyModelLiveData by lazy { MutableLiveData<BaseModel<CommissionMoneyModel>>() }

    fun getCommissionMoneyModel(): MutableLiveData<BaseModel<CommissionMoneyModel>> {
        return commissionMoneyModelLiveData
    }

    //获取总金额及提成详情
    fun getCommissonMoney(withdrawIncomeRequest: CommissonMoneyQuest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val withdrawIncomeApi = ApiProvider.get(URL.userUrl)
            val model = withdrawIncomeApi.getCommissionMoneyAsync(
                withdrawIncomeRequest
            )
            // Posts the full BaseModel regardless of code.
            commissionMoneyModelLiveData.value = model
        }
    }

    //微信提现
    private val weChatWithdrawalModelLiveData by lazy { MutableLiveData<BaseModel<WeChatWithdrawalModel>>() }

    fun getWeChatWithdrawalModel(): MutableLiveData<BaseModel<WeChatWithdrawalModel>> = weChatWithdrawalModelLiveData

    /**
     * Exposed directly as a public MutableLiveData, unlike the private fields above that are read
     * through getter methods.
     */
    val withDrawalModel by lazy { MutableLiveData<BaseModel<WithDrawalModel>>() }


    //提现
    fun AppWithDrawal(body: WithDrawalBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.userUrl)
            // The response is posted whatever its code, so the screen decides success from
            // model.code.
            val model = mService.AppWithDrawal(body)
            withDrawalModel.value = model
        }
    }

    //上次提现信息
    val lastWithdrawalInfo by lazy { MutableLiveData<BaseModel<LastWithdrawalModel>>() }


    //获取转账前检查提现信息
    fun getLastWithdrawalInfo(pacId: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.serviceUrl)
            // pacId is sent as a plain argument rather than wrapped in a body object, unlike
            // getAlipayAuthInfo.
            val model = mService.getLastWithdrawalInfoAsync(pacId)
            lastWithdrawalInfo.value = model
        }
    }

    //获取网页授权微信用户信息
    private val weChatUserInfoLiveData by lazy { MutableLiveData<BaseModel<WeChatUserInfoModel>>() }

    fun getWeChatUserInfo(): MutableLiveData<BaseModel<WeChatUserInfoModel>> {
        return weChatUserInfoLiveData
    }

    //获取网页授权微信用户信息
    fun getWeChatUserInfo(weChatUserInfoRequest: WeChatUserInfoBody, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val mService = ApiProvider.get(URL.serviceUrl)
            val model = mService.getWeChatUserInfoAsync(weChatUserInfoRequest)
            // Posts the full response, including failures, for the observer to check.
            weChatUserInfoLiveData.value = model
        }
    }
}
