package com.valvaza.news.mctmine.model;

/**
 * Reply of user/get_message_count: unread count, mute state and the member's current flags.
 */
public class GetMessageCodeBean {
    private int state;
    private int message_count;
    private String activity_latest_time;
    private int is_certification;
    private String accountCertificationDesc;
    private String nick_name;
    private boolean is_media_member;
    private long media_user_id;
    private int media_status;

    public int getState() {
        return state;
    }

    public int getMessage_count() {
        return message_count;
    }

    public String getActivity_latest_time() {
        return activity_latest_time;
    }

    public int getIs_certification() {
        return is_certification;
    }

    public String getAccountCertificationDesc() {
        return accountCertificationDesc;
    }

    public String getNick_name() {
        return nick_name;
    }

    public boolean isIs_media_member() {
        return is_media_member;
    }

    public long getMedia_user_id() {
        return media_user_id;
    }

    public int getMedia_status() {
        return media_status;
    }
}
