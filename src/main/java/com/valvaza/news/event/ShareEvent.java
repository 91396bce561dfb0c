package com.valvaza.news.event;

/**
 * A share finished. Carries no data; subscribers react to the type alone.
 */
public class ShareEvent {
}
