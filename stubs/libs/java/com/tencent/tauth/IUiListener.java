// Stand-in for the QQ (Tencent) SDK (not served): QQ counts as not installed; sign-in and share report that through the listener.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
