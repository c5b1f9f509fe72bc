package com.lordalor.beirongassistant.ui.web

/**
 * The order a page sends to act_appInitOrder, kept as the page's own JSON fields so it is
 * passed on unchanged.
 */
class BeComeAgentRequest : HashMap<String, Any?>()
