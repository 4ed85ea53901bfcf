package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK's splash error: a code and a message. */
public class AdError {
    private final int mCode;
    private final String mMsg;

    public AdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public String getErrorMsg() {
        return mCode + ":" + mMsg;
    }
}
