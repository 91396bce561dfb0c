package com.valvaza.news.event;

/**
 * A registration succeeded, from the novice task or not.
 */
public class RegisterSuccessEvent {
    private final boolean novice;

    public RegisterSuccessEvent(boolean novice) {
        this.novice = novice;
    }

    public boolean isNovice() {
        return novice;
    }
}
