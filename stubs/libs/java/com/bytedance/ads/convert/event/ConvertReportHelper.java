// Stand-in for the ByteDance conversion SDK (not served): records calls in the log; no attribution service.
package com.bytedance.ads.convert.event;

import android.util.Log;

import org.json.JSONObject;

public final class ConvertReportHelper {
    private static final String TAG = "BDConvertStandIn";

    private ConvertReportHelper() {
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }

    public static void onEventRegister(String method, boolean success) {
        Log.i(TAG, "onEventRegister " + method + " " + success);
    }
}
