/*
 * Runs the network calls behind the Yeepay withdrawal screen through BaseViewModel.launchApi, and
 * each call takes an onError callback. Bank list and withdrawal results are published through
 * LiveData fields that are created lazily. Card validation instead hands its result straight to
 * the caller's onResult. Before sending, yeepay fills in the user id from SpUtils and wraps both
 * licence files as multipart parts.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import androidx.lifecycle.MutableLiveData

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.CardApi
import com.lordalor.beirongassistant.utils.SpUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class YBWithdrawViewModel : BaseViewModel() {
    /**
     * This field is created on first access, and its observers receive the whole BaseModel
     * wrapper, not the bare list.
     */
    val bankListModel: MutableLiveData<BaseModel<List<BankListModel>>> by lazy { MutableLiveData() }
    val yeepayModel: MutableLiveData<BaseModel<YeepayModel>> by lazy { MutableLiveData() }


    /**
     * 获取银行列表
     */
    fun getBankList(
        onError: ((throwable: Throwable) -> Unit)
    ) = launchApi(onError) {
        // The BaseModel response is stored unchanged. Assigning value rather than calling
        // postValue means this line must run on the main thread, as LiveData requires.
        val response = ApiProvider.get(URL.userUrl).getBankList()
        bankListModel.value = response
    }


    fun validateCard(
        cardNo: String,
        withdrawalsWay: Int = 2,
        onResult: ((result: BaseModel<Any?>) -> Unit),
        onError: ((throwable: Throwable) -> Unit),
    ) =
        launchApi(onError) {
            // The CardApi is built from RetrofitFactory instead of ApiProvider. The response goes
            // only to onResult, so no LiveData observer sees it.
            val response =
                RetrofitFactory.getRetrofit(URL.userUrl).create(CardApi::class.java)
                    .validateCard(CardValidateBody(cardNo, withdrawalsWay))
            onResult.invoke(response)
        }

    /**
     * 易宝提現
     */
    fun yeepay(quest: YeePayWithdrawalQuest, onError: ((throwable: Throwable) -> Unit)) =
        launchApi(onError) {
            // The userId on quest is overwritten from the SpUtils key userId before the request is
            // built, and the later quest.userId!! depends on this assignment.
            quest.userId = SpUtils.getString(BaseContext.appContext, "userId", "")
            // Both licence files must already be set on quest before yeepay is called. Each file
            // becomes a RequestBody typed multipart/form-data.
            val legalLicenceFront = quest.legalLicenceFront!!.asRequestBody(
                "multipart/form-data".toMediaType()
            )
            // The same string is used both as the form field name and as the file name sent in
            // this part.
            val legalLicenceFrontFile: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "legalLicenceFront",
                    "legalLicenceFront",
                    legalLicenceFront
                )

            val legalLicenceBack = quest.legalLicenceBack!!.asRequestBody(
                "multipart/form-data".toMediaType()
            )
            val legalLicenceBackFile: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "legalLicenceBack",
                    "legalLicenceBack",
                    legalLicenceBack
                )

            // Plain fields are passed in the positional order that yeepayWithdrawal declares, with
            // the two file parts last.
            val response = ApiProvider.get(URL.userUrl).yeepayWithdrawal(
                quest.alipayUserId,
                quest.bankCode,
                quest.smsCode,
                quest.userId!!,
                quest.withdrawalMoney,
                quest.withdrawalsWay,
                legalLicenceFrontFile,
                legalLicenceBackFile
            )
            // The withdrawal result is published through yeepayModel rather than through a
            // callback.
            yeepayModel.value = response
        }
}
