package com.valvaza.news.event;

/**
 * The network connection changed (posted by MainHelper on every change, and when the image mode
 * setting changes). lastConnected is the state of the previous event.
 */
public class NetworkStateEvent {
    private boolean wifi;
    private boolean connected;
    private boolean lastConnected;

    public NetworkStateEvent() {
    }

    public NetworkStateEvent(boolean wifi, boolean connected) {
        this.wifi = wifi;
        this.connected = connected;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isAvailable() {
        return connected;
    }

    public boolean getLastConnected() {
        return lastConnected;
    }

    public void setLastConnected(boolean lastConnected) {
        this.lastConnected = lastConnected;
    }
}
