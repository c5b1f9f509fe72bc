// Stand-in for the QQ (Tencent) SDK (not served): QQ counts as not installed; sign-in and share report that through the listener.
package com.tencent.connect.share;

/** Keys and values of the share bundle. */
public final class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "share_to_qq_key_type";
    public static final String SHARE_TO_QQ_TITLE = "share_to_qq_title";
    public static final String SHARE_TO_QQ_SUMMARY = "share_to_qq_summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "share_to_qq_target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "share_to_qq_image_url";
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "share_to_qq_image_local_url";
    public static final String SHARE_TO_QQ_APP_NAME = "share_to_qq_app_name";
    /** A link card. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    /** A picture alone. */
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 2;
    /** Extra flags of a share (an int). */
    public static final String SHARE_TO_QQ_EXT_INT = "share_to_qq_ext_int";
    /** Flag: open the Qzone share at once. */
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;

    private QQShare() {
    }
}
