package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's back link: the url and button name it is given. */
public class BackUrlInfo {
    public final String url;
    public final String btnName;

    public BackUrlInfo(String url, String btnName) {
        this.url = url;
        this.btnName = btnName;
    }
}
