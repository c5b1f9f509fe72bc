// Stand-in for XXPermissions (not served): asks through Android's own permission request and reports to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the permissions; those not yet granted are asked for with the system dialog (through a
 * fragment without a view, which receives the answer). The callback then gets the granted ones in
 * onGranted and the denied ones in onDenied.
 */
@SuppressWarnings("deprecation")
public final class XXPermissions {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    /**
     * Names are only de-duplicated, not checked; XXPermissions itself rejects, in debug mode,
     * names the manifest does not declare.
     */
    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        if (Permission.NOTIFICATION_SERVICE.equals(name)) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
            }
            // all-files access is an app op the settings grant; its default falls back to the permission itself
            int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            if (mode != AppOpsManager.MODE_DEFAULT) {
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        }
        return context.checkPermission(name, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** The name the system dialog asks for, or null when only the settings can grant it. */
    private static String requestName(String name) {
        // A name that gives null here is never asked for and, while not granted, is reported
        // denied with doNotAskAgain; XXPermissions itself opens the matching settings page for
        // such special permissions instead.
        if (Permission.NOTIFICATION_SERVICE.equals(name)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? POST_NOTIFICATIONS : null;
        }
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(name) ? null : name;
    }

    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String name : permissions) {
            String requestName = requestName(name);
            if (!isGranted(activity, name) && requestName != null && !ask.contains(requestName)) {
                ask.add(requestName);
            }
        }
        if (ask.isEmpty()) {
            report(activity, permissions, callback, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.activity = activity;
        fragment.permissions = new ArrayList<>(permissions);
        fragment.ask = ask.toArray(new String[0]);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private static void report(Activity activity, List<String> names, OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String name : names) {
            if (isGranted(activity, name)) {
                granted.add(name);
            } else {
                denied.add(name);
                String requestName = requestName(name);
                doNotAskAgain |= requestName == null
                        || (asked && !activity.shouldShowRequestPermissionRationale(requestName));
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** Shows the system dialog and reports its answer; removes itself afterwards. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5A5A;
        Activity activity;
        List<String> permissions;
        String[] ask;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system after the request was lost: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(ask, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            OnPermissionCallback target = callback;
            callback = null;
            report(activity, permissions, target, true);
        }
    }
}
