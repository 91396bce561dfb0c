package com.valvaza.news.mctbase;

/**
 * Voice input needs the network and there is none.
 */
public class VoiceNoNetworkException extends Exception {

    public VoiceNoNetworkException(String message) {
        super(message);
    }
}
