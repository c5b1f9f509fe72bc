/*
 * Writes reminders into the system calendar through the CalendarContract content provider.
 * addCalendarEvent first finds or creates this app's own calendar (checkAndAddCalendarAccount,
 * which uses checkCalendarAccount and addCalendarAccount). It then inserts an event row, an
 * optional extended-property row and a reminder row, and returns the event id. deleteCalendarEvent
 * takes that id to remove the event. queryCalendarData reads "dtend" values from any calendar URI
 * it is given. No method requests calendar permissions, so callers must hold them before calling.
 */
package com.lordalor.beirongassistant.utils.calendarreminder;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 手机日历提醒工具类
 */
public class CalendarReminderUtils {
    /**
     * These constants identify the app's calendar. checkCalendarAccount matches only on
     * CALENDARS_ACCOUNT_TYPE, so changing it stops calendars created earlier from being found and
     * causes a new one to be added.
     */
    private static String CALENDARS_NAME = "TaskList";
    private static String CALENDARS_ACCOUNT_NAME = "mytasklist";
    private static String CALENDARS_ACCOUNT_TYPE = "mytasklist";
    private static String CALENDARS_DISPLAY_NAME = "贝融助手日历提醒";


    /**
     * 检查是否存在当前应用的账户，存在返回账户id；不存在则添加账户，添加成功返回系统日历账户id，否则返回-1
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // A non-negative id means the app's calendar already exists; -1 means none was found or
        // the provider returned no cursor.
        int oldId = checkCalendarAccount(context);
        LogUtils.a("当前用户账户ID   " + oldId);
        if (oldId >= 0) {
            return oldId;
        } else {
            // The insert returns the new calendar's row id, but the result is re-read through
            // checkCalendarAccount so both paths find the calendar the same way.
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // After a successful insert, the id comes from checkCalendarAccount. It is
                // still -1 when no calendar of this app's account type is found.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 获取系统日历账户的ID，只包括系统日历，不包括当前APP设置的日历
     *
     * @param context
     * @return 系统日历账户的ID，不存在则返回-1
     */
    public static int getSystemCalendarAccountId(Context context) {
        int oldId = -1;
        // Looks only for calendars whose account name and type equal these two fixed strings; the
        // first matching row's id is returned, or -1.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID,
                        CalendarContract.Calendars.ACCOUNT_NAME,
                        CalendarContract.Calendars.ACCOUNT_TYPE},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " +
                        CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{"SystemAccountName", "SystemAccountType"}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is read; any further matches are ignored.
                oldId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return oldId;
    }

    /**
     * 检查是否存在已设置的该应用账户
     */
    private static int checkCalendarAccount(Context context) {
        // Queries every calendar with all columns and filters them in Java instead of with a
        // selection clause.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        // A null cursor means the provider query gave nothing back, which is reported as -1, the
        // same as "not found".
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }

        try {
            // The rows are walked in order: row 0 through moveToFirst and every later row through
            // moveToNext.
            int count = cursor.getCount();

            //返回第一个账户类型与本应用相同的账户id
            if (count > 0) {
                // Returns on the first row whose account type matches. Example: with rows typed
                // [other, mytasklist, mytasklist], the id of the second row is returned.
                for (int i = 0; i <= count - 1; i++) {
                    if (i == 0) {
                        cursor.moveToFirst();
                        if (cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE)).equals(CALENDARS_ACCOUNT_TYPE)) {
                            return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                        }
                    } else {
                        cursor.moveToNext();
                        if (cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE)).equals(CALENDARS_ACCOUNT_TYPE)) {
                            return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                        }
                    }
                }
            }
            return -1;
        } finally {
            // The finally block closes the cursor on both the early return and the -1 path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        // Builds a visible, owner-access calendar in the default time zone, filed under the app's
        // own account name and type.
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts new calendars only from a sync adapter, so the URI marks the caller
        // as one and repeats the account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing row id from the returned URI; a null result, meaning the
        // insert failed, becomes -1.
        return result == null ? -1 : ContentUris.parseId(result);
    }


    /**
     * 添加日历事件
     *
     * @param context
     * @param taskId        任务id(用来唯一对应抢单)
     * @param title         标题
     * @param description   内容
     * @param startTime     时间戳（毫秒）
     * @param endTime       时间戳（毫秒）
     * @param advanceTime   提前提醒时间（分钟）
     * @param isExtendedPro 是否扩展自定义提醒
     * @return 成功返回事件id（deleteCalendarEvent用它删除），失败返回-1
     */
    public static Long addCalendarEvent(Context context, long taskId, String title, String description, long startTime, long endTime, int advanceTime, boolean isExtendedPro) {
        // A null context returns -1 before the provider is touched, so callers get the same
        // failure value in every case.
        if (context == null) {
            return -1l;
        }


        // Failing to find or create the app's calendar ends the call with -1, and no event is
        // written.
        int calId = checkAndAddCalendarAccount(context); //获取日历账户的id
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return -1l;
        }

        // Setting and reading back through Calendar returns the same millisecond values, so start
        // equals startTime and end equals endTime.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(startTime);
        long start = mCalendar.getTime().getTime();

        mCalendar.setTimeInMillis(endTime);
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);

        // HAS_ALARM is set only together with the custom extended property below.
        if(isExtendedPro){
            event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        }
        // The provider needs a time zone for events that are not all-day; the device default is
        // used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());  //时区
        //添加事件
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A null URI means the event insert failed; nothing has been written, so -1 is returned.
        if (newEvent == null) { //添加日历事件失败直接返回
            return -1l;
        }else{
            if(isExtendedPro){
                // Extended properties can also be written only through a sync-adapter URI that
                // names the account.
                Uri uri = CalendarContract.ExtendedProperties.CONTENT_URI;
                uri =  uri.buildUpon()
                        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                        .build();

                ContentValues event1 = new ContentValues();
                // Links the property to the new event's row id, storing a JSON value under the
                // name "agenda_info".
                event1.put(CalendarContract.ExtendedProperties.EVENT_ID, ContentUris.parseId(newEvent));
                event1.put(CalendarContract.ExtendedProperties.VALUE, "{\"need_alarm\":true}");
                event1.put(CalendarContract.ExtendedProperties.NAME, "agenda_info");

                Uri newEvent1 = context.getContentResolver().insert(uri, event1);
                // On failure here, -1 is returned, but the event row inserted above stays in the
                // calendar.
                if(newEvent1==null)return -1l;
            }

        }
        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder row ties to the same event id and alerts 0 minutes before DTSTART, so it
        // fires at the start time.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.Reminders.MINUTES, 0);  //提醒分钟数（开始时间前多少分钟提醒）
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        // As with the extended property, a failed reminder insert returns -1 and leaves the event
        // row in place.
        if (uri == null) { //添加事件提醒失败直接返回
            return -1l;
        }

        // The toast appears only after every insert has succeeded.
        Toast.makeText(context, "已设置提醒。将在开抢前3分钟，以日历进行提醒", Toast.LENGTH_LONG).show();
        // The event row id is returned, so deleteCalendarEvent can remove this event.
        return ContentUris.parseId(newEvent);
    }

    /**
     * 删除日历事件
     *
     * @param context
     * @param id  事件id（addCalendarEvent的返回值）
     */
    public static void deleteCalendarEvent(Context context, Long id) {
        // A null context returns silently; otherwise the id is appended to the Events URI and that
        // single row is deleted.
        if (context == null) {
            return;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
        context.getContentResolver().delete(uri, null, null);
    }

    /**
     * 获得日历提醒结束日期
     *
     * @param uri
     * @param context
     * @return
     */
    public static List<CalendarReminderDate> queryCalendarData(Uri uri, Context context) {
        // Returns an empty list, never null, when the provider gives no cursor.
        List<CalendarReminderDate> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return list;
        }
        try {
        // Every column of every row is checked. A row adds at most one entry, from the column
        // named "dtend", so the list follows the cursor's row order.
        while(cursor.moveToNext()) {
            int cou = cursor.getColumnCount();
            for(int i = 0; i < cou; i ++) {
                String str = cursor.getColumnName(i);
                // getString can yield null for a missing end time, and that null is passed to
                // CalendarReminderDate unchanged.
                String value = cursor.getString(cursor.getColumnIndex(str));
                try {
                    // 通过列名判断是否是提醒结束时间
                    if(str.equals("dtend")) {
                        // Exceptions thrown while building an entry are swallowed, so one bad
                        // value skips only that row's entry.
                        list.add(new CalendarReminderDate(value));
                    }
                }
                catch (Exception e) { }
            }
        }
        } finally {
            // The cursor is closed in finally, whether the loop finishes normally or throws.
            cursor.close();
        }
        return list;
    }
}
