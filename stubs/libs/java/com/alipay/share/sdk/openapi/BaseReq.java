// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

/** A request to Alipay; transaction identifies it in the answer. */
public abstract class BaseReq {
    public String transaction;
}
