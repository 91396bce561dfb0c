/* Stand-in for PhotoPicker (me.iwf.photopicker), which no registry serves: only the members this app calls. */
package me.iwf.photopicker.entity;

import java.io.Serializable;

/**
 * One picked item: the path of its local copy, and for a video the same path as its video path.
 */
public class Photo implements Serializable {

    private final String path;
    private final String videoPath;

    public Photo(String path, String videoPath) {
        this.path = path;
        this.videoPath = videoPath;
    }

    public String getPath() {
        return path;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
