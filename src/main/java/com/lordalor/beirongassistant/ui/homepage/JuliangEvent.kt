/*
 * Declares a class with no fields, so instances carry no data.
 */
package com.lordalor.beirongassistant.ui.homepage

class JuliangEvent
