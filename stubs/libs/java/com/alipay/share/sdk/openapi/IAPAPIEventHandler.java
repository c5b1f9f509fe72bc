// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

/** Implemented by the activity Alipay opens to hand back requests and answers. */
public interface IAPAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
