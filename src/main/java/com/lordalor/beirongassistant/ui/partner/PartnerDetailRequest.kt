package com.lordalor.beirongassistant.ui.partner

/**
 * Declares no members: no caller sets any field, so it is sent as an empty object.
 */
class PartnerDetailRequest
