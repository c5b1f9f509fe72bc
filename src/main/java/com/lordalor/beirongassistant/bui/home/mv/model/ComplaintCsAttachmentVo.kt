package com.lordalor.beirongassistant.bui.home.mv.model

/** 投诉附件 */
data class ComplaintCsAttachmentVo(
    val tableId: String? = null,
    val type: Int = 0,
    val name: String? = null,
    val suffix: String? = null,
    val attachment: String? = null,
    val sort: Int = 0
) {
    /** 空字段补为空串，并设置 sort；type 保持不变 */
    fun forApply(sort: Int): ComplaintCsAttachmentVo = copy(
        tableId = tableId.orEmpty(),
        name = name.orEmpty(),
        suffix = suffix.orEmpty(),
        attachment = attachment.orEmpty(),
        sort = sort
    )
}
