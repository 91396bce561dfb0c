package com.valvaza.news.event;

/**
 * The password was reset; the login screens refill the stored user name. Carries no data;
 * subscribers react to the type alone.
 */
public class LoginStateEvent {
}
