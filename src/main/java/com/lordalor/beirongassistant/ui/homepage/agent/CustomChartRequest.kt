package com.lordalor.beirongassistant.ui.homepage.agent

/**
 * Declares no members: no caller sets any field, so it is sent as an empty object.
 */
class CustomChartRequest
