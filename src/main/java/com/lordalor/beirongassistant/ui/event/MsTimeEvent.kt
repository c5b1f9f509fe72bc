/*
 * Declares MsTimeEvent, an empty class that carries no data or behaviour.
 */
package com.lordalor.beirongassistant.ui.event

class MsTimeEvent
