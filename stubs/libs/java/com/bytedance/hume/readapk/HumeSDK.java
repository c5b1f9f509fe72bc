// Stand-in for the ByteDance channel reader (not served): no channel is written into this build.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    /** The channel written into the installed package: none, so empty. */
    public static String getChannel(Context context) {
        return "";
    }
}
