// Stand-in for the Umeng SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.umeng.umlink;

import java.util.HashMap;

/** Receives the path and query parameters of a link that opened the app. */
public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> queryParams);

    /** The parameters a fresh install was opened with (none here: getInstallParams never calls it). */
    void onInstall(HashMap<String, String> installParams, android.net.Uri uri);

    void onError(String error);
}
