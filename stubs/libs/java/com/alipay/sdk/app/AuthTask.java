// Stand-in for the Alipay payment SDK (not served): no payment is made; every order answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Always resultStatus "6001" (cancelled): no authorization is given. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Log.i("AlipayStandIn", "authV2 " + authInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "authorization cancelled: Alipay is not available");
        return result;
    }
}
