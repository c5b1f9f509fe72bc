/*
 * Called on Main by fetchOrderId; stores the whole response, unchecked, in orderId.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel

fun ReportQueryViewModel.setOrderIdValue(baseModel: BaseModel<InitOrderModel>){
    orderId.value = baseModel
}
