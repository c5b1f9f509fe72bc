// Stand-in for the JPush SDK (not served): records calls in the log so the app's code runs; no push service.
package cn.jpush.android.api;

/** A push result handed to JPushMessageReceiver; the stand-in never sends one. */
public class CmdMessage {
}
