/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.BaseMediaObject): what a share carries
 * besides its text (a title, a description and a thumbnail). Nothing is sent anywhere.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mText;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String text) {
        this.mText = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
