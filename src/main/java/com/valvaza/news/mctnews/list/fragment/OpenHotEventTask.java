/*
 * Runnable that opens HotEventDetailActivity for one hot event, passing the id, title, image and
 * description it was built with.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;

class OpenHotEventTask implements Runnable {
    private final H5AdFragment.JsBridge h;
    private final String eventId;
    private final String eventTitle;
    private final String eventImage;
    private final String eventDesc;

    OpenHotEventTask(H5AdFragment.JsBridge h, String eventId, String eventTitle,
                     String eventImage, String eventDesc) {
        this.h = h;
        this.eventId = eventId;
        this.eventTitle = eventTitle;
        this.eventImage = eventImage;
        this.eventDesc = eventDesc;
    }

    @Override
    public void run() {
        // eventId is passed twice, as the first and as the last argument.
        HotEventDetailActivity.start(h.fragment.getActivity(), eventId, eventTitle,
                eventImage, eventDesc, eventId);
    }
}
