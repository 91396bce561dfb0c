/*
 * Records a home-page action as action code, position and target, reported under the service name
 * "page_action"; the TARGET_* constants hold target labels for news, video, dynamic, life and
 * mine.
 */
package com.valvaza.news.mctnews.detail.behaviour;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/***
 * 首页行为
 *
 * @see BaseBehaviour
 */
public class MainBehaviour extends BaseBehaviour {
    public static final String TARGET_NEWS = "资讯";
    public static final String TARGET_VIDEO = "视频";
    public static final String TARGET_DYNAMIC = "动态";
    public static final String TARGET_LIFE = "生活";
    public static final String TARGET_MINE = "我的";
    private int action;
    private String position;
    private String target;

    public int getAction() {
        return action;
    }

    public String getPosition() {
        return position;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Sets all three fields in one call through the setters, so a reused instance overwrites every
     * earlier value.
     */
    public void initData(int action, String position, String target) {
        setAction(action);
        setPosition(position);
        setTarget(target);
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String getServiceName() {
        return "page_action";
    }
}
