// Stand-in for the maker's picture picker (com.stark.picselect.entity.SelectMediaEntity): one picture or video of the device album.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private String path;
    private String name;
    /** milliseconds; 0 for a picture */
    private long duration;

    public SelectMediaEntity(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
