/*
 * Declares an empty class with no members, so its instances carry no data beyond their type.
 */
package com.lordalor.beirongassistant.ui.lunch

class LunchEvent
