package com.valvaza.news.event;

/**
 * The news list of a platform channel finished refreshing. Carries no data; subscribers react to
 * the type alone.
 */
public class LoginSuccessEvent {
}
