/*
 * Holds one channel's settings as a serializable value object, built either field by field or from
 * a ChannelRecord through the static factory. isEqual compares two beans field by field, but drops
 * sort_order from the comparison when ChannelUtils reports this bean's id as a special or platform
 * channel, so a change of order alone does not make such channels differ.
 */
package com.valvaza.news.mctchannel.bean;

import com.valvaza.news.mctdb.ChannelRecord;
import com.valvaza.news.mctutils.ChannelUtils;

import java.io.Serializable;

/**
 * 频道对象
 */
public class ChannelBean implements Serializable {

    /**
     * Fixed so that instances serialized earlier stay readable after the class changes; altering
     * it makes those saved beans fail to deserialize.
     */
    private static final long serialVersionUID = -6465237897027410019L;

    private int channel_id = -1; //频道id
    private String name = ""; //频道名称
    private int sort_order = 0; //排序
    private int is_fixed = 0; //是否固定
    private int recommend_type = 0; //推荐类型
    private int channel_type = 0; //频道类型
    private String link = ""; //链接

    public ChannelBean() {
    }

    /**
     * Copies every field of the record into the seven-argument constructor; the id passes through
     * Integer.valueOf and is unboxed into the int parameter.
     */
    public static ChannelBean getChannelBeanFromChannelRecord(ChannelRecord record) {
        return new ChannelBean(Integer.valueOf(record.getChannleId()), record.getName(), record.getSort(),
                record.getIs_fixed(), record.getRecommend_type(), record.getChannel_type(), record.getLink());
    }

    public ChannelBean(int channel_id, String name, int sort_order, int is_fixed, int recommend_type, int channel_type, String link) {
        this.channel_id = channel_id;
        this.name = name;
        this.sort_order = sort_order;
        this.is_fixed = is_fixed;
        this.recommend_type = recommend_type;
        this.channel_type = channel_type;
        this.link = link;
    }

    /**
     * Sets only id and name; the other fields keep their defaults, 0 for the ints and an empty
     * string for link.
     */
    public ChannelBean(int channel_id, String name) {
        this.channel_id = channel_id;
        this.name = name;
    }

    /**
     * Precondition: bean is non-null, and this bean's name and link are non-null, since all three
     * are dereferenced. Only this bean's id picks the branch, so a.isEqual(b) and b.isEqual(a) can
     * disagree. Example: two beans alike except sort_order 1 versus 5 give true for a special or
     * platform id and false otherwise.
     */
    public boolean isEqual(ChannelBean bean) {
        // 这两类频道比较时不考虑排序
        if (ChannelUtils.isSpecialChannel(channel_id) || ChannelUtils.isPlatformChannel(channel_id)) {
            return channel_id == bean.getChannel_id()
                    && name.equals(bean.getName())
                    && is_fixed == bean.getIs_fixed()
                    && recommend_type == bean.getRecommend_type()
                    && channel_type == bean.getChannel_type()
                    && link.equals(bean.getLink());
        }
        return channel_id == bean.getChannel_id()
                && name.equals(bean.getName())
                && sort_order == bean.getSort_order()
                && is_fixed == bean.getIs_fixed()
                && recommend_type == bean.getRecommend_type()
                && channel_type == bean.getChannel_type()
                && link.equals(bean.getLink());
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public int getIs_fixed() {
        return is_fixed;
    }

    public void setIs_fixed(int is_fixed) {
        this.is_fixed = is_fixed;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(int recommend_type) {
        this.recommend_type = recommend_type;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // Leaves out is_fixed, the two types and link, so beans that differ only there print the
        // same.
        return "ChannelBean{" +
                "channel_id=" + channel_id +
                ", name='" + name + '\'' +
                ", sort_order=" + sort_order +
                '}';
    }
}
