/*
 * Describes one entry of a tool grid: a TYPE_* id, an icon resource id, a name resource id and an
 * optional marker dot. The three-argument constructor also resolves the name text through
 * AppUtils, while the four-argument one leaves name null.
 */
package com.valvaza.news.mctmine.model;

import com.valvaza.news.mctutils.AppUtils;

public class MineCommonToolEntity {
    public static final int TYPE_MIDEA = 4098;//媒体认证
    public static final int TYPE_PHONE_RECHARGE = 4097;//手机充值
    public static final int TYPE_HOT_EVENT = 4099;//吃瓜看点
    public static final int TYPE_ONLINE_SERVICE = 4100;//在线客服
    public static final int TYPE_HISTORY = 4101;//我的足迹
    public static final int TYPE_USER_DYNAMIC = 4102;//用户动态
    public static final int TYPE_SETTINGS = 4103;//设置
    public static final int TYPE_COLLECTION = 4104;//我的收藏
    public static final int TYPE_BILL= 4105;//我的账单
    public static final int TYPE_TICKET= 4112;//我的票券

    private int iconId;
    private String name;
    private int nameId;
    /**
     * Holds one of the TYPE_* values; those run from 4097 to 4105 and then jump to 4112, so they
     * are not one contiguous range.
     */
    private int typeId;
    private boolean showMarkDot;

    /**
     * name stays null here, so getName returns null until setName is called.
     */
    public MineCommonToolEntity(int typeId, int iconId, int nameId, boolean showMarkDot) {
        this.typeId = typeId;
        this.iconId = iconId;
        this.nameId = nameId;
        this.showMarkDot = showMarkDot;
    }

    public MineCommonToolEntity(int typeId,int iconId, int nameId) {
        this.typeId = typeId;
        this.iconId = iconId;
        this.nameId = nameId;
        this.showMarkDot = false;
        // Resolved once at construction, so a later setNameId does not change name.
        name = AppUtils.getString(nameId);
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isShowMarkDot() {
        return showMarkDot;
    }

    public void setShowMarkDot(boolean showMarkDot) {
        this.showMarkDot = showMarkDot;
    }
}
