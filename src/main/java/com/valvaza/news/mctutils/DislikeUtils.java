/*
 * Keeps a list of disliked news ids as JSON under "dislike_json" in the default CacheManager3 and
 * filters channel items against it. addDislike reads the list, appends the id unless it is already
 * there and writes the whole list back. filterDisliked returns a new list without the items whose
 * news id is stored. Each check re-reads and parses the cached JSON, so filterDisliked parses it
 * once per item.
 */
package com.valvaza.news.mctutils;

import com.google.gson.Gson;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.ArrayList;
import java.util.List;

public class DislikeUtils {

    /**
     * 将不喜欢的新闻Id存入缓存
     * @param newsId
     */
    public static void addDislike(long newsId){
        // An id that is already stored is not added again.
        if(isDisliked(newsId))
            return;
        ArrayList<Long> dislikeIdList = loadDislikeIds();
        if(dislikeIdList == null)
            dislikeIdList = new ArrayList<>();
        dislikeIdList.add(newsId);
        Gson gson = new Gson();
        String json = gson.toJson(dislikeIdList);
        CacheManager3 cacheManager = CacheManager3.getDefault(AppUtils.getAppContext());
        cacheManager.put("dislike_json",json);
    }

    private static boolean isDisliked(long newsId){
        ArrayList<Long> dislikeIdList = loadDislikeIds();
        return dislikeIdList != null && !dislikeIdList.isEmpty() && dislikeIdList.contains(newsId);
    }

    public static List<ChannelListBean> filterDisliked(List<ChannelListBean> channelListBeanList){
        List<ChannelListBean> dislikeFilteredList = new ArrayList<>();
        for (int i = 0; i < channelListBeanList.size(); i++) {
            ChannelListBean channelListBean = channelListBeanList.get(i);
            if(!isDisliked(channelListBean.getNews_id())){
                dislikeFilteredList.add(channelListBeanList.get(i));
            }
        }
        return dislikeFilteredList;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<Long> loadDislikeIds(){
        String nominalJson = CacheManager3.getDefault(AppUtils.getAppContext()).getAsString("dislike_json");
        Gson gson = new Gson();
        // Gson returns null for a null JSON string; both callers treat null as an empty list.
        return (ArrayList<Long>) gson.fromJson(nominalJson,new DislikeIdListType().getType());
    }
}
