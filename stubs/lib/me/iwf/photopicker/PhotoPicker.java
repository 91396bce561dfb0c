/* Stand-in for PhotoPicker (me.iwf.photopicker), which no registry serves: only the members this app calls. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts PhotoPickerActivity, which lets the user pick in the system's picker and returns a
 * PhotoParent under "SELECTED_PHOTOS" to onActivityResult.
 */
public class PhotoPicker {

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_INCLUDE_VIDEO = "INCLUDE_VIDEO";
    static final String EXTRA_MAX_PHOTO_SIZE = "MAX_PHOTO_SIZE";
    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * Camera, preview and language belong to the library's own screens; the system picker has its
     * own, so those three settings are accepted and have no effect.
     */
    public static class PhotoPickerBuilder {
        private final Intent mIntent = new Intent();

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mIntent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            mIntent.putExtra(EXTRA_SHOW_GIF, showGif);
            return this;
        }

        public PhotoPickerBuilder includeVideo(boolean includeVideo) {
            mIntent.putExtra(EXTRA_INCLUDE_VIDEO, includeVideo);
            return this;
        }

        /**
         * Larger files (in bytes) are left out of the result.
         */
        public PhotoPickerBuilder setMaxPhotoSize(long maxPhotoSize) {
            mIntent.putExtra(EXTRA_MAX_PHOTO_SIZE, maxPhotoSize);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /** The app passes its language either as an index or as a code. */
        public PhotoPickerBuilder setLanguage(Context context, int language) {
            return this;
        }

        public PhotoPickerBuilder setLanguage(Context context, String language) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            mIntent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(mIntent, requestCode);
        }
    }
}
