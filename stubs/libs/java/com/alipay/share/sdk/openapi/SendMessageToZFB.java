// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

public final class SendMessageToZFB {
    private SendMessageToZFB() {
    }

    /** Shares message with an Alipay friend. */
    public static class Req extends BaseReq {
        public APMediaMessage message;
    }
}
