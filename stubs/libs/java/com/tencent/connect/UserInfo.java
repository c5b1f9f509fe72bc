// Stand-in for the QQ (Tencent) SDK (not served): without QQ there is no signed-in session, so requests end in onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, token.isSessionValid() ? "QQ is not installed" : "not signed in to QQ", null));
        }
    }
}
