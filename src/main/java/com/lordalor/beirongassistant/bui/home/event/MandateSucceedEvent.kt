package com.lordalor.beirongassistant.bui.home.event

/**
 * Has no fields: a mandate was applied for, so report templates and the home data reload.
 */
class MandateSucceedEvent
