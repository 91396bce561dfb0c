package com.valvaza.news.event;

/**
 * A news list was shown. Carries no data; subscribers react to the type alone.
 */
public class NewsListShownEvent {
}
