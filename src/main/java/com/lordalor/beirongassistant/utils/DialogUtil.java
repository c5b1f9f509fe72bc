/*
 * Static helpers that adjust a dialog or other window: they lay it out under transparent system
 * bars and into the display cutout, toggle one window flag, and size the dialog's window from dp
 * values or from the default display. Each sizing or layout helper reads the window's current
 * LayoutParams, changes fields and writes them back with setAttributes.
 */
package com.lordalor.beirongassistant.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {
	//对话框布局延伸到状态栏和导航栏下，并使其透明
	public static void hideNavigationBar(Window window){
		WindowManager.LayoutParams params = window.getAttributes();
		// The cutout mode exists only from API 28; on older devices the params are written back
		// unchanged.
		if (Build.VERSION.SDK_INT >= 28) {//android P 刘海屏幕去除外面的黑色区域
			//布局能够延伸到刘海区域
			params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		window.setAttributes(params);
		// These flags lay the content out as if the bars were hidden without hiding them, so the
		// content extends under the bars.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// This flag is needed for the transparent bar colors set next to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
	}
	
	/**
	 * 控制对话框 enable单击外部区域
	 */
	public static void focusNotAle(Window window){
	    // Sets window flag bit 8; clearFocusNotAle clears the same bit, so the two calls undo each
	    // other.
	    window.setFlags(8, 8);
	}
	
	/**
	 * 控制对话框 disable单击外部区域
	 
	 * @param window
	 */
	public static void clearFocusNotAle(Window window){
	    window.clearFlags(8);
	}
	
	/**
	 * 设置对话框的高度
	 * 
	 * @param activity
	 *            当前屏幕的activity
	 * @param dialog
	 *            对话框
	 * @param height
	 *            要设置的高度（dip值）
	 */
	public static void setHeight(Activity activity, Dialog dialog,int height) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// The height argument goes through DensityUtil.dip2px with the activity before it is
		// stored; setWidth does the same for width.
		params.height = DensityUtil.dip2px(activity, height);
		dialog.getWindow().setAttributes(params);
	}
	
	/**
	 * 设置对话框的宽度
	 * 
	 * @param activity
	 *            当前屏幕的activity
	 * @param dialog
	 *            对话框
	 * @param width
	 *            要设置的宽度（dip值）
	 */
	public static void setWidth(Activity activity, Dialog dialog,int width) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = DensityUtil.dip2px(activity, width);
		dialog.getWindow().setAttributes(params);
	}
	
	/**
	 * 设置对话框的宽度和当前手机一样宽
	 * 
	 * @param activity
	 *            当前屏幕的activity
	 * @param dialog
	 *            对话框
	 */
	public static void fullWidth(Activity activity, Dialog dialog) {
		WindowManager windowManager = activity.getWindowManager();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Uses the width of the activity's default display in pixels and leaves the height as it
		// was.
		params.width = windowManager.getDefaultDisplay().getWidth();
		dialog.getWindow().setAttributes(params);
	}

	/**
	 * 设置对话框的高度和当前手机一样高
	 * 
	 */
	public static void fullHeight(Activity activity, Dialog dialog) {
		WindowManager windowManager = activity.getWindowManager();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.height = windowManager.getDefaultDisplay().getHeight();
		dialog.getWindow().setAttributes(params);
	}
	/**
	 * 设置对话框的宽度和高度和当前手机一样
	 * 
	 * @param activity
	 *            当前屏幕的activity
	 * @param dialog
	 *            对话框
	 */
	public static void fullScreen(Activity activity, Dialog dialog) {
		WindowManager windowManager = activity.getWindowManager();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		Display display = windowManager.getDefaultDisplay();
		// Width and height both come from the same Display lookup.
		params.width = display.getWidth();
		params.height = display.getHeight();
		dialog.getWindow().setAttributes(params);
	}
}
