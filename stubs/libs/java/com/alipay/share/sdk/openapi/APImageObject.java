// Stand-in for the Alipay share SDK (not served): Alipay counts as not installed, so nothing is sent.
package com.alipay.share.sdk.openapi;

import android.graphics.Bitmap;

/** A picture: its bytes, a bitmap, a local path or a URL. */
public class APImageObject implements APMediaMessage.IMediaObject {
    public byte[] imageData;
    public Bitmap bitmap;
    public String imagePath;
    public String imageUrl;

    public APImageObject() {
    }

    public APImageObject(byte[] imageData) {
        this.imageData = imageData;
    }

    public APImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
