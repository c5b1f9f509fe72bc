// Stand-in for XXPermissions (not served): asks through Android's own permission request and reports to the callback.
package com.hjq.permissions;

import java.util.List;

/** Told which of the requested permissions were granted and which were denied. */
public interface OnPermissionCallback {
    /** allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: at least one of them can now only be granted in the system settings. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
