// Stand-in for the Reyun OAID plugin (not served): reports that this device offers no OAID.
package com.reyun.plugin.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    /** No OAID provider is present. */
    public static boolean supportedOAID(Context context) {
        return false;
    }
}
