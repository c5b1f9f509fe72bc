/*
 * Runs three network calls through launchApi, each handing the caller's onError to it. A
 * click-tracking post only logs on a 200 code. A server-time fetch publishes its response to
 * systemTimeModel. A flag report, keyed by the stored user id, publishes to reportOceanFlag only
 * on a 200 code. Callers observe the two lazily created LiveData fields for results.
 */
package com.lordalor.beirongassistant.utils.recordclick

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.SpUtils

class RecordClickViewModel : BaseViewModel() {

    /**
     * Nothing is published from this call, so the caller sees no result beyond the log line and
     * onError.
     */
    fun recordClick(recordClickRequest: RecordClickRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val trackUrl = ApiProvider.get(URL.trackUrl)
            val record = trackUrl.recordClickAsync(recordClickRequest)
            if (record.code == 200) {
                LogUtils.e("record", "埋点${recordClickRequest.traceId}成功")
            }
        }
    }

    val reportOceanFlag: MutableLiveData<BaseModel<ReportOceanFlag>> by lazy { MutableLiveData<BaseModel<ReportOceanFlag>>() }

    val systemTimeModel: MutableLiveData<BaseModel<Long>> by lazy { MutableLiveData<BaseModel<Long>>() }

    fun getSystemTime(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val userApi = ApiProvider.get("https://api.timeservice.example/")
            val userResponse = userApi.getSystemTime().await()
            // Publishes the whole response whatever its code, unlike reportOceanFlag, which
            // filters on 200.
            systemTimeModel.value = userResponse
        }
    }

    /**
     * OCEAN 标识上报接口
     */
    fun reportOceanFlag(moneyssssss: String, onError: (Throwable) -> Unit) {
        // Read once at call time, before the coroutine starts, so the request uses whatever id is
        // stored at that moment.
        val userId: String = SpUtils.getString(BaseContext.appContext, "userId", "")
        launchApi(onError) {
            //创建接口请求对象
            val userApi = ApiProvider.get(URL.userUrl)
            //发起上报请求
            val userResponse = userApi.reportOceanFlag(userId)
            // Non-200 responses leave reportOceanFlag unchanged, so observers receive nothing for
            // them.
            if (userResponse.code == 200) {
                //请求成功
                reportOceanFlag.value = userResponse
            }
        }
    }

}
