// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

public class APWebPageObject implements APMediaMessage.IMediaObject {
    public String webpageUrl;
}
