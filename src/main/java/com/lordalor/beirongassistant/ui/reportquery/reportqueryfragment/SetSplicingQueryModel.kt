package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel

/**
 * 设置拼接查询模型。
 *
 * @receiver ReportQueryViewModel
 * @param model 查询报告基本模型
 */
fun ReportQueryViewModel.setSplicingQueryModel(model:BaseModel<SplicingQueryModel>){
    // Assigned on the calling thread, with no dispatcher switch, unlike the load functions.
    splicingQueryModel.value=model
}
