package com.lordalor.beirongassistant.ui.performancestatistics

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ToastUtil

/**
 * Fetches the personal performance summary and the trade-report detail list from the user API into
 * two LiveData fields. The screen observes these fields. Each request passes its onError callback
 * to launchApi. A response code of 200 publishes data. Any other code shows the server message as
 * a toast.
 */
class PerformanceStatisticsViewModel : BaseViewModel() {
    //个人绩效统计
    val performanceStatisticsModel by lazy { MutableLiveData<PerformanceStatisticsModel>() }

    val detailModelList by lazy { MutableLiveData<List<PerformanceStatisticsDetailModel.Record>>() }

    //个人绩效统计
    fun getPerformanceStatisticsModel(performanceStatisticsRequest: PerformanceStatisticsRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model =  ApiProvider.get(URL.userUrl).getTotalIncomeDetailAsync(performanceStatisticsRequest)
            // On failure the summary keeps its previous value, unlike the detail list below.
            if(model.code == 200){
                performanceStatisticsModel.value = model.data
            }else{
                ToastUtil.showToast(BaseContext.appContext,model.msg)
            }
        }
    }


    //交易报告明细列表
    fun getDetailModelList(performanceStatisticsRequest: PerformanceStatisticsRequest,onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val model =  ApiProvider.get(URL.userUrl).getDetailAsync(performanceStatisticsRequest)
            if(model.code == 200){
                detailModelList.value = model.data
            }else{
                ToastUtil.showToast(BaseContext.appContext,model.msg)
                // Publishing an empty list lets observers clear rows left over from an earlier
                // successful load.
                detailModelList.value = emptyList()
            }
        }
    }


}
