/*
 * Holds one public, mutable text string given to the constructor; it has no post helper of its
 * own.
 */
package com.valvaza.news.events;

public class TextEvent {

    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
