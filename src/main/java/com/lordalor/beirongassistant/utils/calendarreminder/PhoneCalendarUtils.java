/*
 * A CommonEvent bundles a title, description, alert lead time, Duration and list of start dates.
 * add turns it into one event row plus one alert reminder row per start date, on the calendar id
 * that writableCalendarId finds or creates. queryCalendarData reads just the DTEND column of the
 * events the resolver returns and wraps each non-null value in an Event. No state is kept between
 * calls.
 */
package com.lordalor.beirongassistant.utils.calendarreminder;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.blankj.utilcode.util.LogUtils;
import com.lordalor.beirongassistant.base.BaseContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Writes reminder events into the phone's calendar and reads their end times back, through
 * CalendarContract. The caller checks the calendar permission first.
 */
public class PhoneCalendarUtils {
    /**
     * Used as the local account name, the owner account and the internal calendar name when
     * writableCalendarId has to create a calendar.
     */
    private static final String ACCOUNT_NAME = "beirongassistant";

    /** An event as read back from the calendar. */
    public static class Event {
        /**
         * Kept as the string the cursor returns for DTEND, without parsing; queryCalendarData
         * skips rows whose DTEND is null before building one.
         */
        private final String dtEnd;

        Event(String dtEnd) {
            this.dtEnd = dtEnd;
        }

        /** The end time in milliseconds, as text. */
        public String getDtEnd() {
            return dtEnd;
        }

        /** How long an event lasts. */
        public static class Duration {
            private final int days, hours, minutes, seconds;

            public Duration(int days, int hours, int minutes, int seconds) {
                this.days = days;
                this.hours = hours;
                this.minutes = minutes;
                this.seconds = seconds;
            }

            long toMillis() {
                // days is widened to long before any multiplication, so the product can't overflow
                // int. For example, 1 day, 2 hours, 30 minutes and 0 seconds gives ((24 + 2) * 60
                // + 30) * 60 * 1000 = 95,400,000 ms.
                return (((days * 24L + hours) * 60 + minutes) * 60 + seconds) * 1000;
            }
        }
    }

    /**
     * One event per trigger date: it starts at the trigger date, lasts the duration, and alerts
     * reminderMinutes before its start (0 = at the start).
     */
    public static class CommonEvent {
        final String title;
        final String description;
        final int reminderMinutes;
        final Event.Duration duration;
        /**
         * Each entry yields a separate event. An empty list adds nothing, but add still looks up
         * or creates the calendar first.
         */
        final List<Calendar> triggerDates;

        public CommonEvent(String title, String description, int reminderMinutes,
                           Event.Duration duration, List<Calendar> triggerDates) {
            this.title = title;
            this.description = description;
            this.reminderMinutes = reminderMinutes;
            this.duration = duration;
            this.triggerDates = triggerDates;
        }
    }

    /** Adds the event to the first writable calendar (a local one is made if there is none). */
    public static void add(CommonEvent event) {
        ContentResolver resolver = BaseContext.INSTANCE.getAppContext().getContentResolver();
        long calendarId = writableCalendarId(resolver);
        // A negative id means no writable calendar was found and creating one failed. In that case
        // no event is written, and the failure shows only in the log.
        if (calendarId < 0) {
            LogUtils.e("PhoneCalendarUtils", "no writable calendar");
            return;
        }
        for (Calendar start : event.triggerDates) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.title);
            values.put(CalendarContract.Events.DESCRIPTION, event.description);
            values.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
            values.put(CalendarContract.Events.DTEND, start.getTimeInMillis() + event.duration.toMillis());
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // The calendar provider requires EVENT_TIMEZONE for a non-recurring event, so the
            // device's default zone is always set.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            // If the provider refuses an event, its reminder is skipped and the loop moves on.
            // Some dates can therefore be added while others are not.
            if (eventUri == null) continue;
            ContentValues reminder = new ContentValues();
            // The reminder is tied to the new event by the row id at the end of the Uri that the
            // insert returned.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(CalendarContract.Reminders.MINUTES, event.reminderMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        }
    }

    /** The events in the phone's calendars (their end times). */
    public static List<Event> queryCalendarData(Context context) {
        List<Event> list = new ArrayList<>();
        // The query has no selection, so end times come from events in every calendar on the
        // device, not only the ones add wrote.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.DTEND}, null, null, null);
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                // Index 0 is DTEND, the only projected column. Rows with no end time, as recurring
                // events may have, are left out.
                if (!cursor.isNull(0)) list.add(new Event(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the id of the first calendar whose access level is at least contributor, so that
     * events may be written to it. Otherwise it creates a local calendar and returns its id, or -1
     * if that insert fails.
     */
    private static long writableCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        if (cursor != null) {
            try {
                // Only the first match is used. The query has no sort order, so which calendar
                // that is depends on the provider.
                if (cursor.moveToFirst()) return cursor.getLong(0);
            } finally {
                cursor.close();
            }
        }
        // Only a sync adapter may create a calendar, so the insert names the local account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "贝融助手");
        // Owner access is above contributor, so later calls find this calendar in the query above
        // instead of creating another.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri created = resolver.insert(uri, values);
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
