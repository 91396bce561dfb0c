/*
 * Stateless common superclass that most posted event types in this package extend.
 */
package com.valvaza.news.event5;

public class BaseEvent {
    public BaseEvent()
    {
        super();
    }
}
