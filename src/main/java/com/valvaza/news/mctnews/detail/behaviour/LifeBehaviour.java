/*
 * Holds one action on the life home page as an action code, a position and a target, with preset
 * position strings in "page/section" form and target values; unlike MainBehaviour, getServiceName
 * yields null.
 */
package com.valvaza.news.mctnews.detail.behaviour;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class LifeBehaviour extends BaseBehaviour {
    public static final String TARGET_MORE = "更多";
    public static final String TARGET_BANNER = "banner";
    public static final String POSITION_LIFE_FEATURES = "生活首页/特色功能";
    public static final String POSITION_LIFE_MONEY_RATE = "生活首页/今日汇率";
    public static final String POSITION_LIFE_MAIN_CATEGORIES = "生活首页/一级分类";
    public static final String POSITION_LIFE_SUB_CATEGORIES = "生活首页/二级分类";
    public static final String POSITION_LIFE_OTHER = "生活首页/other";
    /**
     * Stored as given; no action values are defined in this class.
     */
    private int action;
    private String position;
    private String target;

    @Override
    public String getServiceName() {
        return null;
    }

    public LifeBehaviour() {
    }

    public int getAction() {
        return action;
    }

    public String getPosition() {
        return position;
    }

    public String getTarget() {
        return target;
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


}
