/*
 * Table from each VideoLiveStatus ordinal to a case number: NONE 1, WAIT 2, LIVING 3, END 4; any
 * other constant keeps the default 0.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctvideo.entity.VideoLiveStatus;

class LiveStatusSwitchMap {
    static final int[] $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus = new int[VideoLiveStatus.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing at runtime throws
            // NoSuchFieldError, is skipped, and leaves the other entries set.
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.WAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.LIVING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
