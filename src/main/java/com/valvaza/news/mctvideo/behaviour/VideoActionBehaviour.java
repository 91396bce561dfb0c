/*
 * Builds one page-action record from an action code, a position and a target, and hands it to the
 * inherited postBehaviour under the service name "page_action". Callers normally use the static
 * postNewBehaviour rather than the setters.
 */
package com.valvaza.news.mctvideo.behaviour;

import android.content.Context;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/**
 * @description: 视频操作行为
 */
public class VideoActionBehaviour extends BaseBehaviour {
    /**
     * Format pattern with one %s slot. String.format with a channel name gives "视频/" followed by
     * that name, as a position value alongside the two fixed ones below.
     */
    public static final String POSITION_VIDEO_CHANNEL = "视频/%s";
    public static final String POSITION_ARTICLE = "文章";
    public static final String POSITION_VIDEO = "视频";

    private int action;//操作类型
    private String position;//位置
    private String target;

    public static void postNewBehaviour(Context context, int action, String position, String target) {
        // A null context drops the event silently, so nothing is built or posted.
        if (context == null) {
            return;
        }

        VideoActionBehaviour behaviour = new VideoActionBehaviour();
        behaviour.setAction(action);
        behaviour.setPosition(position);
        behaviour.setTarget(target);
        behaviour.postBehaviour(context);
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

    @Override
    public String getServiceName() {
        return "page_action";
    }
}
