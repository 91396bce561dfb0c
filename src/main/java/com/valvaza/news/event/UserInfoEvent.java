package com.valvaza.news.event;

/**
 * The member's profile changed. Carries no data; subscribers react to the type alone.
 */
public class UserInfoEvent {
}
