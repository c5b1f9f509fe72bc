/*
 * Payload for AppealViewModel.appeal, carrying the appeal material and an id.
 */
package com.lordalor.beirongassistant.ui.appeal

data class AppealRequest(val appealMaterial: String, val id: String)
