/*
 * Immutable pairing of a string key with an integer value.
 */
package com.lordalor.beirongassistant.ui.becomeagent

data class BecomeAgentModel(val key:String,val value:Int)
