// Stand-in for the QQ (Tencent) SDK (not served): QQ counts as not installed; sign-in and share report that through the listener.
package com.tencent.connect.auth;

/** The open id and access token of a signed-in session. */
public class QQToken {
    private String openId;
    private String accessToken;

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }
}
