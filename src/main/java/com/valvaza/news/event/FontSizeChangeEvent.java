package com.valvaza.news.event;

/**
 * The reading font size changed. Carries no data; subscribers react to the type alone.
 */
public class FontSizeChangeEvent {
}
