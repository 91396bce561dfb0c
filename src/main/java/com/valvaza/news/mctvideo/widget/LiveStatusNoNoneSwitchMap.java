/*
 * Table from each VideoLiveStatus ordinal to a case number: WAIT 1, LIVING 2, END 3; NONE and any
 * other constant keep 0.
 */
package com.valvaza.news.mctvideo.widget;

import com.valvaza.news.mctvideo.entity.VideoLiveStatus;

class LiveStatusNoNoneSwitchMap {
    static final int[] $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus = new int[VideoLiveStatus.values().length];

    static {
        try {
            // Each entry has its own try, so a constant missing at runtime skips only its own
            // slot.
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.WAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.LIVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$valvaza$news$mctvideo$entity$VideoLiveStatus[VideoLiveStatus.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
