package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's error: a code and a message. */
public class VivoAdError {
    private final int mCode;
    private final String mMsg;

    public VivoAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return mCode + ":" + mMsg;
    }
}
