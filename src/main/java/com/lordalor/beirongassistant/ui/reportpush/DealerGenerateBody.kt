/*
 * Holds the mutable fields a caller fills in to request dealer report generation; nothing here
 * checks or combines them.
 */
package com.lordalor.beirongassistant.ui.reportpush

import java.util.ArrayList

class DealerGenerateBody {
    var sms: String? = null

    var templateId: Int? = null
    var subTemplateId: Int? = null


    var retailPrice: String? = null
    var subRetailPrice: String? = null
    var validDays: String? = null
    /**
     * Unlike every other field here, this one is never null and starts as false.
     */
    var permanentValid = false

    var isSpecifiedUserQuery: Int? = null
    var specifiedUserMobiles: ArrayList<String>? = null

    var showReportDetail: Int? = null
    var reportConfirmRequired: Int? = null
    var contactNum: String? = null
}
