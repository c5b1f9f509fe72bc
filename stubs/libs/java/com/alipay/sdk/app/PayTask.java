// Stand-in for the Alipay payment SDK (not served): no payment is made; every order answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Always resultStatus "6001" (cancelled by the user): nothing was paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("AlipayStandIn", "payV2 " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled: Alipay is not available");
        return result;
    }
}
