// Stand-in for the Reyun SolarEngine SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.reyun.solar.engine;

import android.content.Context;
import android.util.Log;

import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import java.util.UUID;

/** Logs every event it is given; the device id is a random id kept for the process. */
public final class SolarEngineManager {
    private static final String TAG = "SolarEngineStandIn";
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();
    private final String distinctId = UUID.randomUUID().toString();

    /** Told the result code of initialize; 0 is success. */
    public interface OnInitializationCallback {
        void onInitializationCompleted(int code);
    }

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        Log.i(TAG, "preInit " + appKey);
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        Log.i(TAG, "initialize " + appKey + " log=" + config.logEnabled + " debug=" + config.debugModel);
        if (callback != null) {
            callback.onInitializationCompleted(0);
        }
    }

    public void setChannel(String channel) {
        Log.i(TAG, "setChannel " + channel);
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void login(String accountId) {
        Log.i(TAG, "login " + accountId);
    }

    public void logout() {
        Log.i(TAG, "logout");
    }

    public void track(SECustomEventModel event) {
        Log.i(TAG, "track " + event);
    }

    public void trackPurchase(SEPurchaseEventModel event) {
        Log.i(TAG, "trackPurchase " + event);
    }

    public void trackAppRegister(SERegisterEventModel event) {
        Log.i(TAG, "trackAppRegister " + event);
    }
}
