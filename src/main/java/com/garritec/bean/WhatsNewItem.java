/*
 * Serializable entry with a release version, title, description and image URL, all strings stored
 * as set. The URL is only held here; nothing in this class loads it or checks its format, and
 * unset fields read as null.
 */
package com.garritec.bean;

import java.io.Serializable;

public class WhatsNewItem implements Serializable {

    private String releaseVersion;
    private String title;
    private String description;
    private String imageUrl;

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(String releaseVersion) {
        this.releaseVersion = releaseVersion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
