/*
 * Carries no fields or methods; an instance conveys only its type.
 */
package com.valvaza.news.events2;

public class EmptyEvent {
}
