/*
 * Holds one reminder end value, passed around as a string.
 */
package com.lordalor.beirongassistant.utils.calendarreminder

data class CalendarReminderDate(val dtEnd: String)
