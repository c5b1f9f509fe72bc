/*
 * Serves the trade-report statistics screen through four loaders, each started with launchApi and
 * given the caller's error callback. Each loader asks the client built from URL.serviceUrl for one
 * report and posts the wrapped response into its own LiveData. The summary needs no range, while
 * the three time-based loaders turn the two given days into a full-day request window. Nothing
 * orders or links the calls, so the screen may start them in any order.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailChartVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailTableRow
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatRequest
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatSummary
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL

/**
 * 交易报表信息统计 ViewModel
 */
class DealReportStatViewModel : BaseViewModel() {

    /**
     * Each LiveData holds only the newest response from one loader; with postValue, several posts
     * before the main thread runs deliver only the last one to observers.
     */
    val summaryResult = MutableLiveData<BaseModel<DealReportStatSummary>>()
    val byTimeResult = MutableLiveData<BaseModel<DealReportStatByTimeVo>>()
    val detailChartResult = MutableLiveData<BaseModel<DealReportDetailChartVo>>()
    val detailTableResult = MutableLiveData<BaseModel<List<DealReportDetailTableRow>>>()

    /** 加载整体概况 */
    fun loadSummary(onError: (Throwable) -> Unit) {
        // The fetch runs inside launchApi, so a thrown error is expected to reach onError instead
        // of this LiveData.
        launchApi(onError) {
            summaryResult.postValue(ApiProvider.get(URL.serviceUrl).dealReportStat())
        }
    }

    /**
     * 按时间条件查询报表趋势
     * @param start 开始日期 yyyy-MM-dd
     * @param end 结束日期 yyyy-MM-dd
     */
    fun loadByTime(start: String, end: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // Start gets midnight and end gets the last second of its day, so the end day is fully
            // included; passing the same day twice gives one whole day. The date strings are not
            // checked.
            val request = DealReportStatRequest("$start 00:00:00", "$end 23:59:59")
            byTimeResult.postValue(ApiProvider.get(URL.serviceUrl).dealReportStatByTime(request))
        }
    }

    /** 按时间条件查询折线图数据 */
    fun loadDetailChart(start: String, end: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val request = DealReportStatRequest("$start 00:00:00", "$end 23:59:59")
            detailChartResult.postValue(
                ApiProvider.get(URL.serviceUrl).dealReportStatDetailChartByTime(request)
            )
        }
    }

    /** 按时间条件查询明细表格数据 */
    fun loadDetailTable(start: String, end: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val request = DealReportStatRequest("$start 00:00:00", "$end 23:59:59")
            detailTableResult.postValue(
                ApiProvider.get(URL.serviceUrl).dealReportStatDetailTableByTime(request)
            )
        }
    }
}
