// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

/** Alipay's answer: errCode 0 is success, negative codes are failures. */
public class BaseResp {
    public int errCode;
}
