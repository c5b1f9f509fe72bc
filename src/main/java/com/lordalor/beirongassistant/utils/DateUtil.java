package com.lordalor.beirongassistant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	/**
	 * These values match the mode numbers that DateCount checks: day 0, hour 1, minute 2, second
	 * 3.
	 */
	public static int MIN = 2;
	public static int SECOND = 3;
	public static int HOUR = 1;
	public static int DAY = 0;
	/**
	 * 
	 * @return 返回当前系统时间的long值
	 */
	public static long getCurTimeLong(){
		return System.currentTimeMillis();
	}


	/**
	 * 获取当前日期时间
	 * @param pattern 格式：yyyy-MM-dd : yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static String getCurDate(String pattern){

		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		Date date = new Date();

		return dateFormat.format(date);
	}


	/**
	 * Date转string
	 * @param date  时间戳（毫秒）
	 * @param pattern  格式化时间格式
	 * @return
	 */
	public static String getDateToString(long date, String pattern) {
		Date d = new Date(date);

		// Uses the device's default time zone and locale, so the day and month reported for a
		// timestamp depend on the device settings.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(d);
	}


	/**
	 * String转Date
	 * @param dateStr  格式化后的时间，String类型，例如：2016年03月03日 09时18分27秒 或 2016-03-03 09:18:27
	 * @return
	 */
	public static long getStringToDate(String dateStr,String pattern) {
		SimpleDateFormat sdf=new SimpleDateFormat(pattern);
		Date date=new Date();
		try {
			// If parsing fails, date keeps its initial value and the current time is returned.
			date=sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}


	/**
	 * @param endDate 比较最后时间
	 * @param mode  差距时间结果：天 0，时 1，分 2，秒 3
	 * @return
	 */
	public static long DateCount(long endDate,int mode){
		long day= endDate/(1000*60*60*24);
		long hour = endDate/(1000*60*60)-day*24;
		long min = endDate/(1000*60)-day*24*60-hour*60;
		long s = endDate/1000-day*24*60*60-hour*60*60-min*60;

		if (mode==0) {
			return day;
		}else if (mode==1) {
			return hour;
		}else if (mode==2) {
			return min;
		}else {
			return s;
		}
	}



	/**
	 *
	 * @param requestedDate 指定日期，例如 2017-01-12
	 * @param days 前后天数
	 * @return
	 */
	public static String DayCount(String requestedDate, int days){
		// Stays "0" when requestedDate does not match yyyy-MM-dd.
		String date="0";    //保存日期 yyyy-MM-dd 格式
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		try {
			Date d1=sdf.parse(requestedDate);
			Calendar calendar =Calendar.getInstance();
			calendar.setTime(d1);
			// Calendar carries over into the next month and year; days may be negative.
			calendar.add(Calendar.DAY_OF_YEAR, days);  //日期加n天
			date=sdf.format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}




}
