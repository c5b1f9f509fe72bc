/*
 * Declares an empty class with no state, so its instances are told apart only by type.
 */
package com.lordalor.beirongassistant.bui.s.event

class SEvent
