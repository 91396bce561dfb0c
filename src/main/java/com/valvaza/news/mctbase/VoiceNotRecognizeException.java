package com.valvaza.news.mctbase;

/**
 * The recorded voice could not be turned into text.
 */
public class VoiceNotRecognizeException extends Exception {

    public VoiceNotRecognizeException(String message) {
        super(message);
    }
}
