/*
 * Holds a boolean that its only constructor sets; the class declares no accessor.
 */
package com.valvaza.news.event7;

public class FlagEvent {

    private boolean enabled = false;

    public FlagEvent(boolean enabled){
        this.enabled = enabled;
    }
}
