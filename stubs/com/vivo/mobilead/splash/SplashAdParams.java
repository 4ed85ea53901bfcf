package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK's splash parameters: they keep what the builder is given. */
public class SplashAdParams {
    public final String positionId;
    public int fetchTimeout;
    public String appTitle;
    public String appDesc;
    public BackUrlInfo backUrlInfo;
    public int splashOrientation;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final SplashAdParams mParams;

        public Builder(String positionId) {
            mParams = new SplashAdParams(positionId);
        }

        public Builder setFetchTimeout(int millis) {
            mParams.fetchTimeout = millis;
            return this;
        }

        public Builder setAppTitle(String title) {
            mParams.appTitle = title;
            return this;
        }

        public Builder setAppDesc(String desc) {
            mParams.appDesc = desc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            mParams.backUrlInfo = info;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            mParams.splashOrientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return mParams;
        }
    }
}
