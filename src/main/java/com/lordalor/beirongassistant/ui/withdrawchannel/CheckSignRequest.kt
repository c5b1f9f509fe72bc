/*
 * Body for checkYzhSignAsync, asking for signing status by ID number.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

data class CheckSignRequest(
        /**
         * 证件号
         */
        var idCard: String)
