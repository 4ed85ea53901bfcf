package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK's interstitial parameters: they keep what the builder is given. */
public class InterstitialAdParams {
    public final String positionId;
    public BackUrlInfo backUrlInfo;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final InterstitialAdParams mParams;

        public Builder(String positionId) {
            mParams = new InterstitialAdParams(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            mParams.backUrlInfo = info;
            return this;
        }

        public InterstitialAdParams build() {
            return mParams;
        }
    }
}
