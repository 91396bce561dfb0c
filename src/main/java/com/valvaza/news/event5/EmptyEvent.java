/*
 * Stateless event type with no fields; unlike its neighbours, it does not extend BaseEvent.
 */
package com.valvaza.news.event5;

public class EmptyEvent {
    public EmptyEvent() {
        super();
    }
}
