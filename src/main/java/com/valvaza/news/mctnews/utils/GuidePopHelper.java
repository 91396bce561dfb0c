/*
 * Keeps guide-popup entries as JSON strings in no-clear shared preferences, under separate keys
 * for the news list and the video detail screen. The load methods write default entries when
 * nothing is stored, then keep only the entries still marked needShow. pickRandomGuide chooses one
 * that has not been shown today, and updateGuideState writes its date and flag back. showGuidePop
 * adds a popup to a container, and a GuideTimer with a ViewRemover takes it away about four
 * seconds later.
 */
package com.valvaza.news.mctnews.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.bean.PopGuideEntity;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

public class GuidePopHelper {

    private static GuidePopHelper instance;

    /**
     * Created on the first call and reused after that.
     */
    public static GuidePopHelper getInstance() {
        if (instance == null) {
            instance = new GuidePopHelper();
        }
        return instance;
    }

    public List<PopGuideEntity> loadNewsGuides(Context context) {
        // Writing the defaults first means the stored JSON is never empty when it is parsed.
        saveDefaultNewsGuides(context);
        String json = SharedPrefUtils.getNoClearString(context, "guide_pop_news_list");
        List<PopGuideEntity> guideList = JSON.parseArray(json, PopGuideEntity.class);
        // Removal goes through the iterator, so entries can be dropped while the list is being
        // walked.
        ListIterator<PopGuideEntity> it = guideList.listIterator();
        while (it.hasNext()) {
            PopGuideEntity entity = it.next();
            if (!entity.isNeedShow()) {
                it.remove();
            }
        }
        return guideList;
    }

    /**
     * Seeds and filters in one place, unlike loadNewsGuides. On the seeding path it returns the
     * new defaults unfiltered, all marked needShow.
     */
    public List<PopGuideEntity> loadVideoGuides(Context context) {
        String json = SharedPrefUtils.getNoClearString(context, "guide_pop_video_detail");
        if (json != null && !json.equals("")) {
            List<PopGuideEntity> guideList = JSON.parseArray(json, PopGuideEntity.class);
            ListIterator<PopGuideEntity> it = guideList.listIterator();
            while (it.hasNext()) {
                PopGuideEntity entity = it.next();
                if (!entity.isNeedShow()) {
                    it.remove();
                }
            }
            return guideList;
        } else {
            List<PopGuideEntity> list = new ArrayList<PopGuideEntity>();
            PopGuideEntity guide1 = new PopGuideEntity("click_like", 4097, true, 0);
            PopGuideEntity guide2 = new PopGuideEntity("reply_comment", 4098, true, 0);
            list.add(guide1);
            list.add(guide2);
            SharedPrefUtils.saveNoClearString(context, "guide_pop_video_detail", JSON.toJSONString(list));
            return list;
        }
    }

    public void showGuidePop(Context context, ViewGroup contentView, RelativeLayout.LayoutParams params,
                             int arrowPos, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide_pop, null);
        // Values 1001 to 1004 pick the left-top, right-top, left-bottom or right-bottom arrow to
        // show. Any other value leaves the arrows as the layout sets them.
        switch (arrowPos) {
            case 1001:
                view.findViewById(R.id.ivLeftTopArrow).setVisibility(View.VISIBLE);
                break;
            case 1002:
                view.findViewById(R.id.ivRightTopArrow).setVisibility(View.VISIBLE);
                break;
            case 1003:
                view.findViewById(R.id.ivLeftBottomArrow).setVisibility(View.VISIBLE);
                break;
            case 1004:
                view.findViewById(R.id.ivRightBottomArrow).setVisibility(View.VISIBLE);
                break;
        }
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(text);
        contentView.addView(view, params);
        // The countdown runs for 4000 ms with 1000 ms ticks that do nothing, and at its end
        // ViewRemover takes the popup out of contentView.
        GuideTimer timer = new GuideTimer(4000, 1000, new ViewRemover(this, contentView, view));
        timer.start();
    }

    /**
     * 保存默认新闻默认Guide
     */
    public void saveDefaultNewsGuides(Context context) {
        String json = SharedPrefUtils.getNoClearString(context, "guide_pop_news_list");
        // Defaults are written only when nothing is stored. These entries use view ids from R.id
        // as their ids.
        if (json == null || json.equals("")) {
            List<PopGuideEntity> list = new ArrayList<PopGuideEntity>();
            PopGuideEntity guide1 = new PopGuideEntity("channelManage", R.id.iv_channel, true, 0);
            PopGuideEntity guide2 = new PopGuideEntity("search", R.id.iv_top_search, true, 0);
            PopGuideEntity guide3 = new PopGuideEntity("newsDisLike", R.id.ivDelete, true, 0);
            PopGuideEntity guide4 = new PopGuideEntity("release", R.id.iv_top_release, true, 0);
            list.add(guide1);
            list.add(guide2);
            list.add(guide3);
            list.add(guide4);
            SharedPrefUtils.saveNoClearString(context, "guide_pop_news_list", JSON.toJSONString(list));
        }
    }

    /**
     * Stamps the current time and the new flag on the first entry whose id matches. The whole list
     * is saved again even when no id matches. Nothing is saved when the stored list is null or
     * empty.
     */
    public void updateGuideState(Context context, int guideId, boolean isNeedShow, String sharedPrefKey) {
        String json = SharedPrefUtils.getNoClearString(context, sharedPrefKey);
        List<PopGuideEntity> guideList = JSON.parseArray(json, PopGuideEntity.class);
        if (guideList != null && guideList.size() > 0) {
            for (PopGuideEntity entity : guideList) {
                if (entity.getId() == guideId) {
                    entity.setDate(System.currentTimeMillis());
                    entity.setNeedShow(isNeedShow);
                    break;
                }
            }
            SharedPrefUtils.saveNoClearString(context, sharedPrefKey, JSON.toJSONString(guideList));
        }
    }

    /**
     * Makes as many random draws as the list has entries and returns the first drawn entry whose
     * date is 0 or not today. Draws can repeat: with three entries and one of them eligible, all
     * three draws can miss it and null is returned. An empty or null list also returns null.
     */
    public PopGuideEntity pickRandomGuide(List<PopGuideEntity> guideList) {
        if (guideList != null && guideList.size() > 0) {
            for (int i = 0; i < guideList.size(); i++) {
                int random = randomIndex(guideList.size());
                if (guideList.get(random).getDate() == 0
                        || !DateUtils.isSameDay(System.currentTimeMillis(), guideList.get(random).getDate())) {
                    return guideList.get(random);
                }
            }
        }
        return null;
    }

    /**
     * Returns a value from 0 to selectNum - 1. Random.nextInt throws IllegalArgumentException when
     * selectNum is 0 or negative.
     */
    public int randomIndex(int selectNum) {
        Random random = new Random();
        int number = random.nextInt(selectNum);
        return number;
    }

    interface FinishCallback {
        void onFinish();
    }

    /**
     * A CountDownTimer that ignores its ticks and runs the callback once when the countdown ends.
     * A null callback is skipped.
     */
    private class GuideTimer extends CountDownTimer {
        private FinishCallback callback;

        public GuideTimer(long millisInFuture, long countDownInterval, FinishCallback callback) {
            super(millisInFuture, countDownInterval);
            this.callback = callback;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (callback != null) {
                callback.onFinish();
            }
        }
    }
}
