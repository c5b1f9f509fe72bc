// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean isZFBAppInstalled();

    /** Returns true when the intent came from Alipay and was passed to the handler. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);

    /** Returns true when the request was handed to Alipay. */
    boolean sendReq(BaseReq req);
}
