// Stand-in for the ByteDance conversion SDK (not served): records calls in the log; no attribution service.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class BDConvert {
    private static final String TAG = "BDConvertStandIn";

    private BDConvert() {
    }

    public static void init(Context context, Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    public static void sendLaunchEvent(Context context) {
        Log.i(TAG, "sendLaunchEvent");
    }
}
