/* Stand-in for PLDroidPlayer (com.pili.pldroid.player), which no registry serves: only the members this app calls. */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    /** The first video frame has been rendered. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
