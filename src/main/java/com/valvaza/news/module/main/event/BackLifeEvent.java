package com.valvaza.news.module.main.event;

/**
 * EventBus event without payload, handled by MainActivity.
 */
public class BackLifeEvent {
}
