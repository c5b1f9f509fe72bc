// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class APAPIFactory {
    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean isZFBAppInstalled() {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("AlipayShareStandIn", "sendReq " + req.transaction + " not sent: Alipay is not installed");
                return false;
            }
        };
    }
}
