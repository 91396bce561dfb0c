/*
 * Keeps the local LitePal channel table in step with server channel lists, for the current
 * language only, in two kinds: "my" rows (isMy 1) and "other" rows (isMy 0). Each sync method
 * loads that kind's local rows, matches them to the server list by channel id and, if anything
 * differs, deletes all rows of that kind and language and saves the merged, sorted list. The load
 * methods query the table by language and kind, while the to*Beans methods filter an already
 * loaded list in memory. The remaining methods are fixed id predicates.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctdb.ChannelRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * 频道相关工具类
 */

public class ChannelUtils {

    /**
     * Exact string match against two fixed ids; a null id throws because equals is called on it.
     */
    public static boolean isSpecialChannel(String channelId) {
        return channelId.equals("84")
                || channelId.equals("88");
    }

    /**
     * Converts the number to its decimal string, so 84 becomes "84" and matches.
     */
    public static boolean isSpecialChannel(int channelId) {
        return isSpecialChannel("" + channelId);
    }

    /**
     * 是否是平台频道
     */
    public static boolean isPlatformChannel(String channelId) {
        // Same exact-match rule as isSpecialChannel, against a different pair of ids.
        return channelId.equals("82")
                || channelId.equals("83");
    }

    /**
     * 是否是平台频道
     */
    public static boolean isPlatformChannel(int channelId) {
        return isPlatformChannel(String.valueOf(channelId));
    }

    /**
     * 保存我的频道数据，包括添加删除等操作
     *
     * @return true：数据有更新  false:数据无变更
     */
    public static boolean syncMyChannels(List<ChannelBean> channels) {
        //加入我的频道主要分四类数据：
        //本地已有，服务器已有
        //本地已有，服务器无
        //本地无，服务器有
        //本地无，服务器也没有

        List<ChannelBean> serverChannels = new ArrayList<>(channels);
        // Loads every record, then keeps only the current language's "my" rows in memory.
        List<ChannelBean> localChannels = toMyChannelBeans(LitePal.findAll(ChannelRecord.class));
        List<ChannelBean> tempChannels = new ArrayList<>();

        boolean hasContentUpdate = false;
        for (int loop = 0; loop < localChannels.size(); loop++) {
            ChannelBean localChannel = localChannels.get(loop);

            // Takes the first server channel with the same id and removes it, so it pairs with at
            // most one local channel.
            for (int j = serverChannels.size() - 1; j >= 0; j--) {
                ChannelBean serverChannel = serverChannels.get(j);
                if (localChannel.getChannel_id() != serverChannel.getChannel_id()) {
                    continue;
                }
                if (!hasContentUpdate) {
                    // Only the first content difference matters; once true, isEqual is no longer
                    // called.
                    hasContentUpdate = !localChannel.isEqual(serverChannel);
                }
                // The server copy is kept, so a matched channel takes the server's name, order and
                // flags.
                tempChannels.add(serverChannel);
                // After the loop, serverChannels holds only ids that are not stored locally.
                serverChannels.remove(serverChannel);
                break;
            }
        }

        //tempChannels是本地存的频道现在中除去服务器没有本地不需要删除的
        //即本地不删除的 ，serverChannels是本地需要添加的
        //tempChannels是最后将留在本地的频道

        boolean hasUpdate;
        // No update only if every local id matched with equal content and no new id remains. E.g.
        // local {1,2}: server {1,2}, equal, gives false; server {1} leaves 1 of 2 matched, true (2
        // dropped); server {1,2,3} leaves 3, true.
        if (!hasContentUpdate && serverChannels.isEmpty()
                && localChannels.size() == tempChannels.size()) {
            hasUpdate = false;
        } else {
            hasUpdate = true;
        }

        if (hasUpdate) {
            // The saved list is the matched channels plus the new ones; local-only channels are
            // left out and so deleted.
            tempChannels.addAll(serverChannels);
            ChannelUtils.sortMyChannels(tempChannels);
            // Rows are replaced wholesale rather than edited, then saved one by one in sorted
            // order.
            LitePal.deleteAll(ChannelRecord.class, "lanCode = ? and isMy = 1",
                    LanguageUtils.getLanguageIndex() + "");
            for (int i = 0; i < tempChannels.size(); i++) {
                ChannelBean channelBean = tempChannels.get(i);
                new ChannelRecord(channelBean.getName(),
                        channelBean.getChannel_id() + "",
                        channelBean.getSort_order(),
                        true, LanguageUtils.getLanguageIndex(),
                        channelBean.getIs_fixed(),
                        channelBean.getRecommend_type(),
                        channelBean.getChannel_type(),
                        channelBean.getLink()).save();
            }
        }
        return hasUpdate;
    }

    /**
     * 保存其它频道数据
     *
     * @return true：数据有更新  false:数据无变更
     */
    public static boolean syncOtherChannels(List<ChannelBean> channels) {
        List<ChannelBean> serverChannels = new ArrayList<>(channels);
        // Same matching and update rule as syncMyChannels, applied to the current language's
        // "other" rows.
        List<ChannelBean> localChannels = toOtherChannelBeans(LitePal.findAll(ChannelRecord.class));
        List<ChannelBean> tempChannels = new ArrayList<>();

        boolean hasContentUpdate = false;
        for (int loop = 0; loop < localChannels.size(); loop++) {
            ChannelBean localChannel = localChannels.get(loop);

            for (int j = serverChannels.size() - 1; j >= 0; j--) {
                ChannelBean serverChannel = serverChannels.get(j);
                if (localChannel.getChannel_id() != serverChannel.getChannel_id()) {
                    continue;
                }
                if (!hasContentUpdate) {
                    hasContentUpdate = !localChannel.isEqual(serverChannel);
                }
                tempChannels.add(serverChannel);
                serverChannels.remove(serverChannel);
                break;
            }
        }

        boolean hasUpdate;
        if (!hasContentUpdate && serverChannels.isEmpty()
                && localChannels.size() == tempChannels.size()) {
            hasUpdate = false;
        } else {
            hasUpdate = true;
        }

        if (hasUpdate) {
            //先将本地频道都删除,再将服务器数据插入本地频道表
            tempChannels.addAll(serverChannels);
            // Sorted with OtherChannelComparator instead of the fixed-first order used for "my"
            // channels.
            ChannelUtils.sortOtherChannels(tempChannels);

            LitePal.deleteAll(ChannelRecord.class,
                    "lanCode = ? and isMy = 0",
                    LanguageUtils.getLanguageIndex() + "");
            for (int i = 0; i < tempChannels.size(); i++) {
                ChannelBean channelBean = tempChannels.get(i);
                // Saved with isMy false, so loadOtherChannels and toOtherChannelBeans pick these
                // rows up.
                new ChannelRecord(channelBean.getName(),
                        channelBean.getChannel_id() + "",
                        channelBean.getSort_order(),
                        false, LanguageUtils.getLanguageIndex(),
                        channelBean.getIs_fixed(),
                        channelBean.getRecommend_type(),
                        channelBean.getChannel_type(),
                        channelBean.getLink()).save();
            }
        }
        return hasUpdate;
    }

    /**
     * 获取当前语言的我的频道数据
     */
    public static List<ChannelBean> toMyChannelBeans(List<ChannelRecord> channelRecords) {
        List<ChannelBean> myChannels = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            ChannelRecord channelRecord = channelRecords.get(i);
            // Keeps a record only if it has the current language index and is a "my" row.
            if (channelRecord.getLanCode() == LanguageUtils.getLanguageIndex()
                    && channelRecord.isMy()) {
                myChannels.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
            }
        }
        return myChannels;
    }

    /**
     * 获取当前语言的其它频道数据
     */
    public static List<ChannelBean> toOtherChannelBeans(List<ChannelRecord> channelRecords) {
        List<ChannelBean> otherChannels = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            ChannelRecord channelRecord = channelRecords.get(i);
            if (channelRecord.getLanCode() == LanguageUtils.getLanguageIndex()
                    && !channelRecord.isMy()) {
                otherChannels.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecord));
            }
        }
        return otherChannels;
    }

    /**
     * 我的频道排序
     */
    public static void sortMyChannels(List<ChannelBean> channels) {
        // Sorts the given list in place; nothing is returned.
        Collections.sort(channels, new ChannelOrderComparator());
    }

    /**
     * 其他频道排序
     */
    public static void sortOtherChannels(List<ChannelBean> channels) {
        Collections.sort(channels, new OtherChannelComparator());
    }

    /**
     * 获取当前语言的所有我的频道
     */
    public static List<ChannelBean> loadMyChannels() {
        // Filters in the query itself; no order clause is given.
        List<ChannelRecord> channelRecords = LitePal.where("lanCode = ? and isMy = 1",
                LanguageUtils.getLanguageIndex() + "")
                .find(ChannelRecord.class);
        List<ChannelBean> channelBeans = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            channelBeans.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecords.get(i)));
        }
        return channelBeans;
    }

    /**
     * 获取当前语言的其他频道
     */
    public static List<ChannelBean> loadOtherChannels() {
        List<ChannelRecord> channelRecords = LitePal.where("lanCode = ? and isMy = 0",
                LanguageUtils.getLanguageIndex() + "")
                .find(ChannelRecord.class);
        List<ChannelBean> channelBeans = new ArrayList<>();
        for (int i = 0; i < channelRecords.size(); i++) {
            channelBeans.add(ChannelBean.getChannelBeanFromChannelRecord(channelRecords.get(i)));
        }
        return channelBeans;
    }

    public static boolean isFlagSet(int flag) {
        // Only exactly 1 counts as set; 2 or -1 give false.
        return flag == 1;
    }

}
