/*
 * Describes one page_action event for the user-dynamic life screen. Callers fill the action,
 * position and target through initData, which runs the three setters in order, and getServiceName
 * reports the event under page_action. The constants are the position path and the three target
 * labels callers pass in. Unlike MineBehaviour.POSITION_LIFE, this position carries a slash at
 * both ends.
 */
package com.valvaza.news.mctmine.behaviour;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/*
用户动态
*/
public class DynamicBehaviour extends BaseBehaviour {

    public static final String POSITION_LIFE = "/生活/";

    public static final String TARGET_LIFE_REFRESH = "刷新发布";
    public static final String TARGET_LIFE_CANCEL = "取消";
    public static final String TARGET_LIFE_DELETE = "删除";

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
