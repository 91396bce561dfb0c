/*
 * Responds to the red packet popup shown in MainActivity. Tapping the image posts a fixed event
 * behaviour, asks the presenter to reload the water festival with false and true, and opens the
 * packet's URL in LifeItemActivity. Closing the popup passes the bean and the fromNotification
 * flag to applyFestivalPacket.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;
import com.valvaza.news.mctnews.detail.widget.RedPacketPopup;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class RedPacketCallback implements RedPacketPopup.RedPacketPopupListener {

    final MainActivity activity;
    final WaterFestivalPacketBean bean;
    final boolean fromNotification;

    RedPacketCallback(MainActivity activity, WaterFestivalPacketBean bean, boolean fromNotification) {
        this.activity = activity;
        this.bean = bean;
        this.fromNotification = fromNotification;
    }

    @Override
    public void onImageClick() {
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "", "红包雨参加");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(activity);
        activity.presenter.loadWaterFestival(false, true);
        LifeItemActivity.start2(activity, bean.getUrl());
    }

    @Override
    public void onPopupClose() {
        activity.applyFestivalPacket(bean, fromNotification);
    }

}
