// Stand-in for the Reyun OAID plugin (not served): reports that this device offers no OAID.
package com.reyun.plugin.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    /** Answers at once with no OAID and the reason. */
    public static void register(Application application, boolean requestOaid, IRegisterCallback callback) {
        callback.onComplete(null, new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
