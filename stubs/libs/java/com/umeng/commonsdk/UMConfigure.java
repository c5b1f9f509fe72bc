// Stand-in for the Umeng SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** No device identifier service: the OAID and UMID come back empty. */
public final class UMConfigure {
    private static final String TAG = "UmengStandIn";
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Receives the OAID, empty when it cannot be read. */
    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + appKey + " " + channel + " " + deviceType);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        Log.i(TAG, "getOaid");
        listener.onGetOaid("");
    }

    public static String getUMIDString(Context context) {
        return "";
    }
}
