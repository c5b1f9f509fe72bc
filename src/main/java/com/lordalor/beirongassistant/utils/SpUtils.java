/*
 * Static helpers that save and read app settings in several private SharedPreferences files,
 * reopening the file by name on every call and holding no state. General values, the token and the
 * classification go to "config". A Gson-serialized list of report records goes to "report". The
 * switch-notice flag and a serialized account model go to "account". First-open flags and the UUID
 * each have their own file. Writes use apply(), so later reads in the process see them at once
 * while the disk write finishes in the background. Clear and reportListClear each wipe a single
 * file, so the other files survive both.
 */
package com.lordalor.beirongassistant.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountModel;
import com.lordalor.beirongassistant.ui.report.ReportModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * sp操作工具类
 */
public class SpUtils {
    private Context context;

    //存String 类型数据
    public static void putString(Context context, String putKey, String putValue) {
        // apply() queues the disk write and returns before it completes; callers needing a
        // synchronous write would have to use commit().
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(putKey, putValue).apply();
    }

    //取String 类型数据
    public static String getString(Context context, String putKey, String defaultValue) {
        // The default is returned only when the key is absent; a value stored under the same key
        // with another type makes SharedPreferences throw ClassCastException.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(putKey, defaultValue);
    }

    //存int 类型数据
    public static void putInt(Context context, String putKey, int putValue) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt(putKey, putValue).apply();
    }

    //取int 类型数据
    public static int getInt(Context context, String putKey, int defaultValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getInt(putKey, defaultValue);
    }

    //存boolean 类型数据
    public static void putBoolean(Context context, String putKey, boolean putValue) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(putKey, putValue).apply();
    }

    //取boolean 类型数据
    public static boolean getBoolean(Context context, String putKey, boolean defaultValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(putKey, defaultValue);
    }

    //存long 类型数据
    public static void putLong(Context context, String putKey, long putValue) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putLong(putKey, putValue).apply();
    }

    //取long 类型数据
    public static long getLong(Context context, String putKey, long defaultValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getLong(putKey, defaultValue);
    }


    /**
     * 存Token
     *
     * @param putKey
     */
    public static void putToken(Context context, String putKey) {
        // The putKey argument is stored as the value, under the fixed key "token" in "config", so
        // Clear also removes the token.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", putKey).apply();
    }

    /**
     * 取Token
     *
     * @return
     */
    public static String getToken(Context context) {
        // Returns "" when no token has been saved or after Clear.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * 存分类
     *
     * @param putKey
     */
    public static void putClassify(Context context, String putKey) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("classify", putKey).apply();
    }

    /**
     * 取分类
     * @return
     */
    public static String getClassify(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("classify", "");
    }

    /**
     * 存报备客户数据
     * @param context
     * @param list
     */
    public static void putReportList(Context context, List<ReportModel.Record> list) {
        // Report records live in their own "report" file, so Clear on "config" does not touch
        // them; only reportListClear does.
        SharedPreferences sp = context.getSharedPreferences("report", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The whole list is stored as one JSON string, so each save replaces the previous list
        // instead of appending to it.
        String json = gson.toJson(list);
        sp.edit().putString("ReportModel.Record", json).apply();
    }

    /**
     * 取报备客户数据
     * @param context
     * @return
     */
    public static List<ReportModel.Record> getReportList(Context context) {
        SharedPreferences sp = context.getSharedPreferences("report", Context.MODE_PRIVATE);
        // A null default tells "never saved" apart from a saved empty list, which is stored as
        // "[]".
        String json = sp.getString("ReportModel.Record", null);
        List<ReportModel.Record> list = null;
        // Returns null, not an empty list, when nothing is stored, so callers must check for null.
        if (null != json) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ReportModel.Record objects instead of generic maps.
            Type type = new TypeToken<List<ReportModel.Record>>() {
            }.getType();
            list = gson.fromJson(json, type);
        }
        return list;
    }

    /**
     * 存是否显示切换账号通知
     *
     * @param b
     */
    public static void putIsShowSwitchNotice(Context context, Boolean b) {
        // The Boolean is unboxed by putBoolean, so a null argument throws NullPointerException.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putBoolean("isShowSwitch", b).apply();
    }

    /**
     * 取是否显示切换账号通知
     *
     * @return
     */
    public static Boolean isShowSwitchNotice(Context context) {
        // Defaults to false, so the notice counts as off until it is explicitly stored.
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getBoolean("isShowSwitch", false);
    }

    /**
     * 存账户数据
     * @param context
     * @param model
     */
    public static void putAccountList(Context context, SwitchAccountModel model) {
        SharedPreferences sp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The model is serialized as a single JSON object under key "SwitchAccountModel" in
        // "account", which neither clear method empties.
        String json = gson.toJson(model);
        sp.edit().putString("SwitchAccountModel", json).apply();
    }

    /**
     * 取账户数据
     * @param context
     * @return
     */
    public static SwitchAccountModel getAccountList(Context context) {
        SharedPreferences sp = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        String json = sp.getString("SwitchAccountModel", null);
        SwitchAccountModel model = null;
        // Returns null when no model was saved; otherwise Gson rebuilds it from the stored JSON.
        if (null != json) {
            Gson gson = new Gson();
            Type type = new TypeToken<SwitchAccountModel>() {
            }.getType();
            model = gson.fromJson(json, type);
        }
        return model;
    }

    /**
     * 存是否第一次打开app
     * @param context
     * @param b
     */
    public static void putIsFirstOpenApp(Context context, boolean b) {
        context.getSharedPreferences("isFirstOpenApp", Context.MODE_PRIVATE).edit().putBoolean("isFirstOpenApp", b).apply();
    }

    /**
     * 取是否第一次打开app
     * @param context
     * @return
     */
    public static boolean isFirstOpenApp(Context context) {
        // Defaults to true, so a fresh install counts as a first open until
        // putIsFirstOpenApp(context, false) is called.
        return context.getSharedPreferences("isFirstOpenApp", Context.MODE_PRIVATE).getBoolean("isFirstOpenApp", true);
    }

    /**
     * 是否已同意隐私协议（非第一次打开app即视为已同意）
     * @param context
     * @return
     */
    public static boolean hasPrivacyConsent(Context context){
        // Derived from the first-open flag. Example: on a fresh install isFirstOpenApp is true, so
        // this returns false; after putIsFirstOpenApp(context, false) it returns true.
        return !isFirstOpenApp(context);
    }

    /**
     * 存是否第一次打开代理
     * @param context
     * @param b
     */
    public static void putIsFirstOpenAgent(Context context, boolean b) {
        context.getSharedPreferences("isFirstOpenAgent", Context.MODE_PRIVATE).edit().putBoolean("isFirstOpenAgent", b).apply();
    }

    /**
     * 取是否第一次打开代理
     * @param context
     * @return
     */
    public static boolean isFirstOpenAgent(Context context) {
        // Same pattern as isFirstOpenApp, with its own file and a default of true.
        return context.getSharedPreferences("isFirstOpenAgent", Context.MODE_PRIVATE).getBoolean("isFirstOpenAgent", true);
    }

    /**
     * 存UUID
     * @param context
     * @param uuid
     */
    public static void putUUID(Context context, String uuid) {
        // The UUID has its own file, so neither Clear nor reportListClear removes it.
        context.getSharedPreferences("UUID", Context.MODE_PRIVATE).edit().putString("UUID", uuid).apply();
    }

    /**
     * 取UUID
     * @param context
     * @return
     */
    public static String getUUID(Context context) {
        return context.getSharedPreferences("UUID", Context.MODE_PRIVATE).getString("UUID", "");
    }


    /**
     * 清除config中存储的所有信息
     * @param context
     */
    public static void Clear(Context context) {
        // Empties only "config": the token, the classification and every value written through the
        // generic put methods. Report, account, first-open and UUID data stay.
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 清除报备客户数据
     * @param context
     */
    public static void reportListClear(Context context) {
        // Removes the stored report list, after which getReportList returns null.
        SharedPreferences.Editor editor = context.getSharedPreferences("report", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
