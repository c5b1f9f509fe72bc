package com.lordalor.beirongassistant.bui.home.event

/**
 * Has no fields: the unread message count changed.
 */
class MessageEvent
