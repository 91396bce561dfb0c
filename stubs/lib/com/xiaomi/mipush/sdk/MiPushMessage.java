/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves: only the members this app
 * calls. A pushed message. */
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private String topic;
    private String alias;
    private String title;
    private String description;
    private final Map<String, String> extra = new HashMap<>();

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
