// Stand-in for the Reyun OAID plugin (not served): reports that this device offers no OAID.
package com.reyun.plugin.oaid;

public interface IRegisterCallback {
    void onComplete(String oaid, Exception error);
}
