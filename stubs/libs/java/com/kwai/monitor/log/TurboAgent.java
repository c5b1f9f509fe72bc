// Stand-in for the Kwai monitor SDK (not served): records calls in the log so the app's code runs; no attribution service.
package com.kwai.monitor.log;

import android.util.Log;

public final class TurboAgent {
    private static final String TAG = "KwaiStandIn";

    private TurboAgent() {
    }

    public static void init(TurboConfig config) {
        Log.i(TAG, "init appId=" + config.appId + " appName=" + config.appName + " debug=" + config.debug);
    }

    public static void onAppActive() {
        Log.i(TAG, "onAppActive");
    }

    public static void onPageResume() {
        Log.i(TAG, "onPageResume");
    }

    public static void onPagePause() {
        Log.i(TAG, "onPagePause");
    }
}
