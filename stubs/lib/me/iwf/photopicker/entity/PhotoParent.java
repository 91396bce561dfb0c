/* Stand-in for PhotoPicker (me.iwf.photopicker), which no registry serves: only the members this app calls. */
package me.iwf.photopicker.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's result, in the order picked; it comes back as the "SELECTED_PHOTOS" extra.
 */
public class PhotoParent implements Serializable {

    private final ArrayList<Photo> photos;

    public PhotoParent(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<String> getAllPaths() {
        List<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }
}
