/*
 * Holds one pdOrderId; a plain class, so no data-class equality.
 */
package com.lordalor.beirongassistant.ui.event.splicing

class CancelPdBody(val pdOrderId: String)
