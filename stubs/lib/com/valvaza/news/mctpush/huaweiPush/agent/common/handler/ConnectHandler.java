/* Stand-in for the Huawei HMS push agent (HMSAgent, com.valvaza.news.mctpush.huaweiPush.agent), vendor code that is
 * missing from the checkout and that no registry serves: only the members this app calls. The result of connecting
 * to HMS (0 = connected). */
package com.valvaza.news.mctpush.huaweiPush.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
