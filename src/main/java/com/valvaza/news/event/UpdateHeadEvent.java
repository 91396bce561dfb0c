package com.valvaza.news.event;

/**
 * The member's avatar changed. Carries no data; subscribers react to the type alone.
 */
public class UpdateHeadEvent {
}
