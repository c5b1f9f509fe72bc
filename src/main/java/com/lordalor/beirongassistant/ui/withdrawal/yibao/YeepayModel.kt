/*
 * Immutable pair of signing id and signing status, both plain strings.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

data class YeepayModel(// 签约id
        val signId: String,
// 签约状态
        val signStatus: String)
