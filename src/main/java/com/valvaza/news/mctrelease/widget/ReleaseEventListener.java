/*
 * Declares no methods, so implementing it only gives a class this type.
 */
package com.valvaza.news.mctrelease.widget;

public interface ReleaseEventListener {
}
