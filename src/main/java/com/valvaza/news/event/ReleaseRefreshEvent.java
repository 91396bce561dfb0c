package com.valvaza.news.event;

/**
 * A life post was released, lists showing posts refresh. Carries no data; subscribers react to the
 * type alone.
 */
public class ReleaseRefreshEvent {
}
