package com.valvaza.news.event;

import com.valvaza.news.mctrelease.entity.ProvinceEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * A province was picked for the release location.
 */
public class ProvinceChoiceEvent {
    private final ProvinceEntity province;

    public ProvinceChoiceEvent(ProvinceEntity province) {
        this.province = province;
    }

    public static void post(ProvinceEntity province) {
        EventBus.getDefault().post(new ProvinceChoiceEvent(province));
    }

    public ProvinceEntity getProvince() {
        return province;
    }
}
