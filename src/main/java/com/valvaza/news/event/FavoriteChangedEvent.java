package com.valvaza.news.event;

/**
 * A news item was added to or removed from the favorites. Carries no data; subscribers react to
 * the type alone.
 */
public class FavoriteChangedEvent {
}
