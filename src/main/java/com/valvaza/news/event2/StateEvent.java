/*
 * Event carrying an int state. The three postState methods post it on the default EventBus with
 * the fixed values 1, 2 and 3.
 */
package com.valvaza.news.event2;

import org.greenrobot.eventbus.EventBus;

public class StateEvent{

    /**
     * Stays 0 unless set. None of the factories posts 0, so a 0 can only come from an event built
     * by hand.
     */
    private int state;

    public static void postStateOne(){
        StateEvent stateEvent = new StateEvent();
        stateEvent.setState(1);
        EventBus.getDefault().post(stateEvent);
    }
    public static void postStateThree(){
        StateEvent stateEvent = new StateEvent();
        stateEvent.setState(3);
        EventBus.getDefault().post(stateEvent);
    }
    public static void postStateTwo(){
        StateEvent stateEvent = new StateEvent();
        stateEvent.setState(2);
        EventBus.getDefault().post(stateEvent);
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
