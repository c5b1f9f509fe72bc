// Stand-in for the Umeng SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

/** Hands the opening link's own path and query to the listener; there are no install parameters. */
public final class MobclickLink {
    private static final String TAG = "UmengStandIn";

    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        Log.i(TAG, "getInstallParams");
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        Log.i(TAG, "handleUMLinkURI " + uri);
        if (uri == null || uri.isOpaque() || listener == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        listener.onLink(uri.getPath(), params);
    }
}
