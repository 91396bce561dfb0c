/*
 * Describes page_action events for the works-manager screens: its three tabs (works, data,
 * announcements), the per-item "more" menu and withdrawal. Callers fill the event through
 * initData, which runs the three setters in order. WorksItemActionListener then posts it through
 * postBehaviour after every menu choice. Position constants are slash-separated screen paths. One
 * of them carries a placeholder that callers must replace before posting.
 */
package com.valvaza.news.mctmine.behaviour;

/*
 * 作品管理
 * */

public class WorksManagerBehaviour extends com.valvaza.news.mctbase.behaviour.BaseBehaviour {

    //   position
    public static final String POSITION_MINE_MANAGER = "我的/作品管理";
    public static final String POSITION_MINE_MANAGER_WORK = "我的/作品管理/作品";
    public static final String POSITION_MINE_MANAGER_DATA = "我的/作品管理/数据";
    public static final String POSITION_MINE_MANAGER_NOTIC = "我的/作品管理/公告";
    /**
     * Callers replace {newsId} with the selected item id before use. For id 42 the position
     * becomes 我的/作品管理/作品/42/更多.
     */
    public static final String POSITION_MINE_MANAGER_MORE = "我的/作品管理/作品/{newsId}/更多";
    public static final String POSITION_MINE_MANAGER_DATA_WITHDRAWAL = "我的/作品管理/数据/提现";

    // target
    public static final String TARGET_MANAGER_WORKS = "作品";
    public static final String TARGET_MANAGER_DATA = "数据";
    public static final String TARGET_MANAGER_NOTIC = "公告";
    public static final String TARGET_WORKS_OPTION_RELEASE = "发布";
    public static final String TARGET_WORKS_OPTION_UPDATE = "修改";
    public static final String TARGET_WORKS_OPTION_DELETE = "删除";
    public static final String TARGET_WORKS_RECALL = "撤回草稿";
    public static final String TARGET_PROFIT_RECORD = "收益记录";
    public static final String TARGET_PROFIT_RULE = "收益计算规则";
    public static final String TARGET_RELEASE_PHOTO = "发布图文";
    public static final String TARGET_RELEASE_VIDEO = "发布视频";

    /**
     * These three labels repeat DynamicBehaviour's life targets. TARGET_LIFE_DELETE also equals
     * TARGET_WORKS_OPTION_DELETE, so a delete event looks the same whichever constant built it.
     */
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

    /**
     * Overwrites all three event fields at once. It must run before postBehaviour, or the previous
     * event's values would be sent.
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
