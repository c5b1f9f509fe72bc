// Stand-in for the RongCloud IM kit (not served): records calls in the log; no chat service.
package io.rong.imkit;

import android.util.Log;

public final class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing is connected, so there is nothing to close. */
    public void logout() {
        Log.i("RongIMStandIn", "logout");
    }
}
