package com.valvaza.news.event;

/**
 * The app is exiting (posted by MainActivity). Carries no data; subscribers react to the type
 * alone.
 */
public class AppExitEvent {
}
