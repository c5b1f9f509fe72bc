// Stand-in for the JPush SDK (not served): records calls in the log so the app's code runs; no push service.
package cn.jiguang.api.utils;

import android.content.Context;
import android.util.Log;

/** Records whether the user allowed the SDK to collect data. */
public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        Log.i("JPushStandIn", "setAuth " + auth);
    }
}
