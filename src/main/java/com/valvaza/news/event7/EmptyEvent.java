/*
 * Empty class that declares no fields or methods.
 */
package com.valvaza.news.event7;

public class EmptyEvent {

}
