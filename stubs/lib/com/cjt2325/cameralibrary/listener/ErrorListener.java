/* Stand-in for CameraLibrary (com.cjt2325.cameralibrary), which no registry serves: only the members this app calls. */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
