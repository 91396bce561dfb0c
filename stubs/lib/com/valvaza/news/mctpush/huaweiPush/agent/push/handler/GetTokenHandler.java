/* Stand-in for the Huawei HMS push agent (HMSAgent, com.valvaza.news.mctpush.huaweiPush.agent), vendor code that is
 * missing from the checkout and that no registry serves: only the members this app calls. The result of asking for a
 * push token (0 = requested). */
package com.valvaza.news.mctpush.huaweiPush.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
