package com.valvaza.news.event;

/**
 * A feedback was sent. Carries no data; subscribers react to the type alone.
 */
public class FeedbackAddedEvent {
}
