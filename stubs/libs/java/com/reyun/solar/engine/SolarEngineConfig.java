// Stand-in for the Reyun SolarEngine SDK (not served): records calls in the log so the app's code runs; no analytics service.
package com.reyun.solar.engine;

/** Settings passed to SolarEngineManager.initialize. */
public final class SolarEngineConfig {
    final boolean logEnabled;
    final boolean debugModel;

    private SolarEngineConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        debugModel = builder.debugModel;
    }

    public static final class Builder {
        private boolean logEnabled;
        private boolean debugModel;

        public Builder logEnabled() {
            logEnabled = true;
            return this;
        }

        public Builder isDebugModel(boolean debug) {
            debugModel = debug;
            return this;
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig(this);
        }
    }
}
