/*
 * Mutable holder for one message id, empty until assigned.
 */
package com.lordalor.beirongassistant.service

class MessageInfo {
    var msgId: String = ""
}
