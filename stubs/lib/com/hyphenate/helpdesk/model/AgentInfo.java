/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The agent's details carried by a received message. */
package com.hyphenate.helpdesk.model;

public class AgentInfo {

    private final String nickname;
    private final String avatar;

    AgentInfo(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
