package com.valvaza.news.mctmine.model;

/**
 * The coins granted for an invitation code or a bound phone.
 */
public class InputInvitationCodeResultBean {
    private Integer coin;

    public Integer getCoin() {
        return coin;
    }
}
