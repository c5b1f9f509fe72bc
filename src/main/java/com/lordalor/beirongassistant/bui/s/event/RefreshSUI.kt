/*
 * Declares a class with no fields or members, so its type alone carries any meaning.
 */
package com.lordalor.beirongassistant.bui.s.event

class RefreshSUI
