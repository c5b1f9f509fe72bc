/*
 * Holds the contact email and WeChat details returned for the cooperation screen.
 */
package com.lordalor.beirongassistant.ui.cooperate

data class CooperateModel(
    val email: String,
    val wx: String,
    val wxCode: String
)
