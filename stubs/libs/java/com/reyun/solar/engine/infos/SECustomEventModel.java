// Stand-in for the Reyun SolarEngine SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

/** A named custom event with optional properties. */
public class SECustomEventModel {
    private final String eventName;
    private final JSONObject preProperties;
    private final JSONObject customProperties;

    public SECustomEventModel(String eventName, JSONObject preProperties, JSONObject customProperties) {
        this.eventName = eventName;
        this.preProperties = preProperties;
        this.customProperties = customProperties;
    }

    @Override
    public String toString() {
        return "SECustomEventModel{" + eventName + ", " + preProperties + ", " + customProperties + "}";
    }
}
