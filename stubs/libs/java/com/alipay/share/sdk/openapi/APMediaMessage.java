// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

/** What is shared: a media object with title, description and thumbnail. */
public class APMediaMessage {
    /** A picture or web page to share. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public String thumbUrl;
}
