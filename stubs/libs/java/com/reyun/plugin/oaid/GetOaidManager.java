// Stand-in for the Reyun OAID plugin (not served): reports that this device offers no OAID.
package com.reyun.plugin.oaid;

import android.util.Log;

/** Takes the OAID the app read elsewhere; the stand-in only records it. */
public final class GetOaidManager {
    private static final GetOaidManager INSTANCE = new GetOaidManager();

    private GetOaidManager() {
    }

    public static GetOaidManager getInstance() {
        return INSTANCE;
    }

    public void setOaid(String oaid) {
        Log.i("ReyunOaidStandIn", "setOaid " + oaid);
    }
}
