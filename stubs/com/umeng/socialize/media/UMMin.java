/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMMin): a WeChat mini program to share
 * (its page url as fallback, its path and the program's user name).
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
