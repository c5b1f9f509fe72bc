// Stand-in for the Kwai monitor SDK (not served): records calls in the log so the app's code runs; no attribution service.
package com.kwai.monitor.log;

import android.content.Context;

/** The settings passed to TurboAgent.init. */
public final class TurboConfig {
    final String appId;
    final String appName;
    final boolean debug;

    private TurboConfig(TurboConfigBuilder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
    }

    public static final class TurboConfigBuilder {
        private String appId;
        private String appName;
        private boolean debug;

        private TurboConfigBuilder() {
        }

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(this);
        }
    }
}
