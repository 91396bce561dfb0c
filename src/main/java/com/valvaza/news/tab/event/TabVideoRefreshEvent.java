package com.valvaza.news.tab.event;

/**
 * EventBus event without payload: refresh the video tab.
 */
public class TabVideoRefreshEvent {
}
