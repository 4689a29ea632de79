package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network SDK's setup config. Only the app id and the GDPR value are acted on;
 * the builder takes the other settings and drops them.
 */
public class l {

    final String appId;
    final int gdpr;

    private l(a_2 builder) {
        appId = builder.appId;
        gdpr = builder.gdpr;
    }

    public static class a_2 {
        private String appId;
        private int gdpr;

        public a_2 a(String appId) {
            this.appId = appId;
            return this;
        }

        public a_2 b(int gdpr) {
            this.gdpr = gdpr;
            return this;
        }

        public a_2 b(String appName) {
            return this;
        }

        public a_2 a(boolean value) {
            return this;
        }

        public a_2 b(boolean value) {
            return this;
        }

        public a_2 c(boolean value) {
            return this;
        }

        public a_2 d(boolean value) {
            return this;
        }

        public a_2 a(int value) {
            return this;
        }

        public a_2 c(int value) {
            return this;
        }

        public a_2 a(String[] values) {
            return this;
        }

        public l a() {
            return new l(this);
        }
    }
}
