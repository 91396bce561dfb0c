package com.valvaza.news.event;

/**
 * The news list summary display setting changed. Carries no data; subscribers react to the type
 * alone.
 */
public class DisplaySummaryEvent {
}
