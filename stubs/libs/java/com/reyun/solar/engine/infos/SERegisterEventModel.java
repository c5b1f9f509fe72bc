// Stand-in for the Reyun SolarEngine SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

/** A registration: how the user registered and whether it succeeded. */
public class SERegisterEventModel {
    private final String registerType;
    private final String registerStatus;
    private final JSONObject customProperties;

    public SERegisterEventModel(String registerType, String registerStatus, JSONObject customProperties) {
        this.registerType = registerType;
        this.registerStatus = registerStatus;
        this.customProperties = customProperties;
    }

    @Override
    public String toString() {
        return "SERegisterEventModel{" + registerType + ", " + registerStatus + ", " + customProperties + "}";
    }
}
