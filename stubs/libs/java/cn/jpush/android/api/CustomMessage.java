// Stand-in for the JPush SDK (not served): records calls in the log so the app's code runs; no push service.
package cn.jpush.android.api;

/** A custom (in-app) push message. */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
