/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The visitor's details handed to the chat screen; with no help-desk service to send them to, they are not
 * kept. */
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {

    public VisitorInfo nickName(String nickName) {
        return this;
    }

    public VisitorInfo name(String name) {
        return this;
    }

    public VisitorInfo phone(String phone) {
        return this;
    }

    public VisitorInfo description(String description) {
        return this;
    }
}
