/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves: only the members this app
 * calls. The result of a push command such as "register". */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private String command;
    private List<String> commandArguments;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
