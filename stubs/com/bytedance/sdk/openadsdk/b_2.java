package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network SDK's ad slot: placement id, ad count and express size. The
 * builder takes the orientation and c(boolean) and drops them.
 */
public class b_2 {

    final String placementId;
    final int count;
    final float expressWidth;
    final float expressHeight;

    private b_2(a_2 builder) {
        placementId = builder.placementId;
        count = builder.count;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public static class a_2 {
        private String placementId;
        private int count = 1;
        private float expressWidth;
        private float expressHeight;

        public a_2 a(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public a_2 a(int count) {
            this.count = count;
            return this;
        }

        public a_2 a(float expressWidth, float expressHeight) {
            this.expressWidth = expressWidth;
            this.expressHeight = expressHeight;
            return this;
        }

        public a_2 c(int orientation) {
            return this;
        }

        public a_2 c(boolean value) {
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
