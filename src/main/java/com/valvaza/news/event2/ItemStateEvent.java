/*
 * Event that pairs a list position with a checked flag. postItemState posts it on the default
 * EventBus so subscribers elsewhere can update one item's like state.
 */
package com.valvaza.news.event2;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论点赞状态
 */

public class ItemStateEvent {

    private int position;
    private boolean checked;

    public ItemStateEvent(){}

    /**
     * Both fields are set before posting, so subscribers receive a complete event. The position is
     * not range-checked and may be any int.
     */
    public static void postItemState(int position, boolean checked){
        ItemStateEvent itemState = new ItemStateEvent();
        itemState.setChecked(checked);
        itemState.setPosition(position);
        EventBus.getDefault().post(itemState);
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
