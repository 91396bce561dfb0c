/*
 * Binds a feed of video and live-stream news into RecyclerView rows, sizing each player to a 16:9
 * box under the screen width and attaching playback, share and more-action listeners per row. The
 * list keeps a leading block of newItemCount fresh items. The batch most recently inserted by
 * addDataWithRefreshPoint sits right after that block and ends in a single marker item whose index
 * is kept in refreshPosition. replaceNewData, clearNewItems and addDataWithRefreshPoint shift
 * newItemCount and refreshPosition together so both indexes keep matching the list.
 * updateLiveStatus and getNewsIds read only the leading block. resetPlayingVideo and
 * updateLiveStatus patch bound rows in place through getViewByPosition instead of rebinding them.
 */
package com.valvaza.news.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.RecyclerViewUtils2;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.mctvideo.widget.NewsVideoLiveJZVideoPlayer;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频新闻适配器
 */
public class VideoNewsAdapter extends BaseMultiItemQuickAdapter<VideoNews, BaseViewHolder> {

    /**
     * Position callbacks a host can register through setItemListener, which keeps the listener in
     * itemListener.
     */
    public interface VideoItemListener {
        void onItemShown(int position);
        void onItemRangeShown(int positionStart, int itemCount);
        void onItemShownChanged(int position, boolean isShown);
        void onItemHidden(int position);
        void onItemRangeHidden(int positionStart, int itemCount);
        void onItemHiddenChanged(int position, boolean isHidden);
        void onItemRemoved(int position);
    }

    VideoItemListener itemListener;

    ShareDialog shareDialog;
    MoreDialog moreDialog;
    VideoPlayVideoDialog videoPlayDialog;

    /**
     * Index in getData() of the one marker item, or -1 when there is none; any insert or removal
     * above it must shift this value.
     */
    private int refreshPosition = -1;//刷新提示项的位置

    int selectedPosition = -1;

    int playingPosition = -1;// 播放位置

    boolean newDataLoaded = false;

    private int titleTextSize = 2; // 视频新闻标题字体大小

    /**
     * Length of the leading block of fresh items at the top of getData(); updateLiveStatus and
     * getNewsIds read only indexes below it.
     */
    private int newItemCount = 0; // 新项目数量
    private int screenWidth;

    public VideoNewsAdapter(Context context) {
        super(new ArrayList<>());
        // The super constructor receives no Context, so mContext is set here before the screen
        // width and the play dialog are built from it.
        this.mContext = context;
        addItemType(1, R.layout.item_video_list);
        addItemType(2, R.layout.item_video_live_list);
        addItemType(99, R.layout.item_nykx_news_list_refresh_point);
        screenWidth = AppUtils.getScreenWidth(mContext);
        videoPlayDialog = new VideoPlayVideoDialog(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoNews item) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1://视频
            case 2://直播
                final NewsVideoJZVideoPlayer videoPlayer = holder.getView(R.id.video_player);
                videoPlayer.setTitleTextSize(titleTextSize);
                videoPlayer.showNoWifiControls();
                ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
                // The player gets a 16:9 height from the width minus 28dp, with integer division
                // truncating: a 1080px screen at density 3 gives (1080 - 84) * 9 / 16 = 560.
                layoutParams.height = (screenWidth - AppUtils.dpToPx(28)) * 9 / 16;
                videoPlayer.setLayoutParams(layoutParams);
                final TextView tvDuration = holder.getView(R.id.tv_duration);
                tvDuration.setVisibility(View.VISIBLE);
                // Scaling by 1000L makes the multiplication run in long arithmetic before the
                // value is formatted.
                tvDuration.setText(DateUtils.formatDuration(item.getDuration() * 1000L));
                final View vBottomMask = holder.getView(R.id.v_bottom_mask);
                vBottomMask.setVisibility(View.VISIBLE);
                final TextView tvVideoPlayCount = holder.getView(R.id.tv_video_play_count);
                tvVideoPlayCount.setVisibility(View.VISIBLE);
                tvVideoPlayCount.setText(mContext.getString(R.string.video_play_count, VideoUtils.formatPlayCount(item.getPlay_count(), 2)));
                // The raw play count is kept on the view's tag next to the formatted label text.
                tvVideoPlayCount.setTag(item.getPlay_count());

                // Rows are recycled, so each branch sets visibility explicitly; a live item hides
                // the play count that was made visible just above.
                if (item.getVideoType() == VideoNews.VideoType.LIVE) {
                    holder.getView(R.id.tv_video_play_count).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_video_play_count).setVisibility(View.VISIBLE);
                }

                ImageView ivAuthor = holder.getView(R.id.ivAuthor);
                ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), ivAuthor, R.drawable.icon_head);
                holder.addOnClickListener(R.id.ivAuthor);
                holder.setText(R.id.tv_author, item.getAuthor());
                holder.setText(R.id.tv_video_title, item.getTitle());
                ((TextView)holder.getView(R.id.tv_video_title)).getPaint().setFakeBoldText(true);
                if (item.getVideoType() == VideoNews.VideoType.LIVE) {
                    holder.getView(R.id.tv_live_status).setVisibility(View.VISIBLE);

                    // Statuses other than LIVING, WAIT and END leave the label's previous text and
                    // background in place.
                    switch (item.getVideoLiveStatus()) {
                        case LIVING:
                            holder.setText(R.id.tv_live_status, R.string.video_living);
                            holder.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_video_live_status);
                            break;
                        case WAIT:
                            holder.setText(R.id.tv_live_status, R.string.live_wait);
                            holder.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_video_wait_status);
                            break;
                        case END:
                            holder.setText(R.id.tv_live_status, R.string.live_end);
                            holder.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_video_wait_status);
                            break;
                        default:
                            break;
                    }

                    holder.getView(R.id.tv_duration).setVisibility(View.GONE);
                    holder.getView(R.id.v_bottom_mask).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_live_status).setVisibility(View.GONE);
                    holder.getView(R.id.tv_duration).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_bottom_mask).setVisibility(View.VISIBLE);
                }
                // A new listener is built on every bind so it captures this holder and item rather
                // than the earlier content of a recycled row.
                videoPlayer.setOnStateChangeListener(new VideoPlayListener(this, holder, tvDuration, vBottomMask, tvVideoPlayCount,item));
                // 封面图
                if (item.getThumbs() != null && !item.getThumbs().isEmpty()) {
                    // Off Wi-Fi with the stored not_wifi_image_mode equal to 1, the cover goes
                    // through the transform loader; an unset preference reads as 3 and takes the
                    // plain path.
                    if (!NetworkUtils.isWifi(mContext) && SharedPrefUtils.getNoClearInt(mContext, "not_wifi_image_mode", 3) == 1) {
                        ImageLoader.loadWithPlaceholderTransform(mContext, item.getThumbs().get(0), videoPlayer.thumbImageView, R.drawable.video_default);
                    } else {
                        ImageLoader.loadWithPlaceholderId(mContext, item.getThumbs().get(0), videoPlayer.thumbImageView, R.drawable.video_default);
                    }
                } else {
                    ImageLoader.loadWithPlaceholderId(mContext, "", videoPlayer.thumbImageView, R.drawable.video_default);
                }

                // 同一个视频链接不同的分辨率
                if (item.getVideo_urls() != null && !item.getVideo_urls().isEmpty()) {
                    // A non-empty video_urls list sets up the player with several clarities;
                    // otherwise the single video_url and video_size are used.
                    videoPlayer.setUpVideoList(item.getVideo_urls(), JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
                } else {
                    videoPlayer.setUpStandardClarity(item.getVideo_url(), item.getVideo_size(), JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
                    // Live status is applied only on the single-URL path, and it relies on the
                    // live layout's video_player being a NewsVideoLiveJZVideoPlayer, because the
                    // cast throws ClassCastException otherwise.
                    if (item.getVideoType() == VideoNews.VideoType.LIVE) {
                        // 直播
                        ((NewsVideoLiveJZVideoPlayer) videoPlayer).setLiveStatus(item.getVideoLiveStatus(), item);
                    }
                }
                videoPlayer.setOnVideoPlayMoreClickListener(new ShareDialogOpener(this, holder, item));
                videoPlayer.setOnVideoShareListener(new ShareClickListener(this, item));
                break;
        }

    }

    public VideoPlayVideoDialog getVideoPlayDialog() {
        return videoPlayDialog;
    }

    public void setItemListener(VideoItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public long getLastReleaseTimestamp(){
        // Reads the last element of getData(); with an empty list the index is -1 and get throws
        // IndexOutOfBoundsException, so callers need at least one item.
        return getData().get(getData().size() - 1).getRelease_timestamp();
    }

    public int getLastItemIndex(){
        // Same precondition as getLastReleaseTimestamp: an empty list fails on get(-1).
        return getData().get(getData().size() - 1).getIndex();
    }

    // 重置当前播放位置的视频视图
    public void resetPlayingVideo() {
        // getViewByPosition returns null for rows that are not currently bound, so each view is
        // null-checked and off-screen rows are skipped.
        if (playingPosition >= 0) {
            View video_player = getViewByPosition(playingPosition, R.id.video_player);
            if (video_player != null) {
                ((NewsVideoJZVideoPlayer) video_player).showNoWifiControls();
            }
            View tv_duration = getViewByPosition(playingPosition, R.id.tv_duration);
            View tv_live_status = getViewByPosition(playingPosition, R.id.tv_live_status);
            View v_bottom_mask = getViewByPosition(playingPosition, R.id.v_bottom_mask);
            // Duration and mask are shown again only when the live-status label is hidden, which
            // matches convert hiding both for live rows.
            if (tv_duration != null && tv_live_status != null && tv_live_status.getVisibility() != View.VISIBLE) {
                tv_duration.setVisibility(View.VISIBLE);
                if (v_bottom_mask != null) {
                    v_bottom_mask.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void clearNewItems(){
        if (hasNewItems()) {
            // Removes the whole leading block with one subList clear. The marker sat after it, so
            // its index drops by the same count: newItemCount 3 and refreshPosition 8 give 5. No
            // notify is sent here, so callers must send it.
            getData().subList(0, newItemCount).clear();
            if (refreshPosition >= 0) {
                refreshPosition -= newItemCount;
            }
            newItemCount = 0;
        }
    }

    public boolean hasNewItems(){
        return newItemCount > 0;
    }

    // 在新项目之后插入数据并在末尾追加刷新提示项，同时移除上一次的提示项
    public void addDataWithRefreshPoint(List<VideoNews> list) {
        // The old marker is removed first, while its index is still valid because nothing has been
        // inserted yet, so only one marker exists afterwards.
        if (refreshPosition >= 0) {
            getData().remove(refreshPosition);
        }
        VideoNews refreshPoint = new VideoNews();
        refreshPoint.setTitle("RP");
        // The marker is appended to the caller's list itself, which is then inserted right after
        // the fresh block. For example, newItemCount 3 and 5 incoming items make a 6-item list
        // inserted at index 3, so the marker lands at 3 + 6 - 1 = 8.
        list.add(refreshPoint);
        refreshPosition = list.size() + newItemCount - 1;
        getData().addAll(newItemCount, list);
        notifyDataSetChanged();
    }

    /**
     * The previous new-items block is dropped before the new one goes at the top, so newItemCount
     * always counts the leading block. An empty input leaves no block and notifies only when an
     * old block was dropped.
     */
    public void replaceNewData(List<VideoNews> newData) {
        boolean hadNewItems = hasNewItems();
        // clearNewItems does not notify, so hadNewItems records whether the view still needs a
        // refresh when no replacement arrives.
        clearNewItems();

        newItemCount = newData.size();
        if (newItemCount > 0) {
            getData().addAll(0, newData);
            if (refreshPosition >= 0) {
                // Everything below the inserted block moves down by its size, so the marker index
                // is shifted to match.
                refreshPosition += newItemCount;
            }
            notifyDataSetChanged();
            int position = 0;

            // Scroll to top if the user is already at the top
            if (RecyclerViewUtils2.isAtTop(getRecyclerView())) {
                // A user who has scrolled away from the top keeps their place; the smooth scroll
                // runs only when the list is already at the top.
                getRecyclerView().smoothScrollToPosition(position);
            }
        } else if (hadNewItems) {
            notifyDataSetChanged();
        }
    }

    public boolean isNewDataLoaded() {
        return newDataLoaded;
    }

    public void setNewDataLoaded(boolean newDataLoaded) {
        this.newDataLoaded = newDataLoaded;
    }

    public MoreDialog getActionDialog() {
        return moreDialog;
    }

    public ShareDialog getShareDialog() {
        return shareDialog;
    }

    public void updateLiveStatus(List<VideoLiveNewsStatus> videoLiveNewsStatus){
        // 直播状态
        if (videoLiveNewsStatus != null && !videoLiveNewsStatus.isEmpty()) {
            // Only the leading fresh block is scanned, and each item is compared with every
            // status, so the work grows as newItemCount times the status count.
            for (int i = 0; i < newItemCount; i++) {
                VideoNews dataBody = getItem(i);
                for (VideoLiveNewsStatus status : videoLiveNewsStatus) {
                    if (dataBody.getNews_id() == status.getId()) {
                        // The model is updated first so a later rebind through convert shows the
                        // new status even for a row that is off screen now.
                        dataBody.setVideoLiveStatus(VideoLiveStatus.Companion.getVideoLiveStatus(status.getStatus()));
                        View view = getViewByPosition(i, R.id.video_player);
                        VideoLiveStatus liveStatus = VideoLiveStatus.Companion.getVideoLiveStatus(status.getStatus());
                        // The instanceof check also rejects a null view from a row that is not
                        // bound.
                        if (view instanceof NewsVideoLiveJZVideoPlayer) {
                            NewsVideoLiveJZVideoPlayer videoLiveJZVideoPlayer = (NewsVideoLiveJZVideoPlayer) view;
                            videoLiveJZVideoPlayer.setLiveStatus(liveStatus, dataBody);
                        }
                        // 改变列表中直播状态展示文案
                        View viewByPosition = getViewByPosition(i, R.id.tv_live_status);
                        // The label is touched only while visible, which convert arranges for live
                        // rows; a status outside the three cases leaves it as it was.
                        if (viewByPosition != null && viewByPosition.getVisibility() == View.VISIBLE) {
                            TextView tvLiveStatus = (TextView) viewByPosition;
                            switch (dataBody.getVideoLiveStatus()) {
                                case LIVING:
                                    tvLiveStatus.setText(R.string.video_living);
                                    tvLiveStatus.setBackgroundResource(R.drawable.bg_video_live_status);
                                    break;
                                case WAIT:
                                    tvLiveStatus.setText(R.string.live_wait);
                                    tvLiveStatus.setBackgroundResource(R.drawable.bg_video_wait_status);
                                    break;
                                case END:
                                    tvLiveStatus.setText(R.string.live_end);
                                    tvLiveStatus.setBackgroundResource(R.drawable.bg_video_wait_status);
                                    break;
                            }
                        }
                        // 全屏直播结束后退出直播
                        if (JZVideoPlayerManager.getSecondFloor() != null) {
                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getSecondFloor();
                            if (currentJzvd instanceof NewsVideoLiveJZVideoPlayer && currentJzvd.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                // Any exception from reading or comparing the current URL is
                                // logged, and the loops go on to the remaining items.
                                try {
                                    if (currentJzvd.getCurrentUrl().toString().equals(dataBody.getVideo_url()) && liveStatus == VideoLiveStatus.END) {
                                        JZVideoPlayer.backPress();
                                    }
                                } catch (Exception e) {
                                    KLog.e(e);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        // Rebinds every row so convert applies the new size to each player's title.
        notifyDataSetChanged();
    }

    public String getNewsIds() {
        String ids = "";
        // Joins the fresh block's ids with commas, so ids 11 and 12 give "11,12"; with no fresh
        // items an empty string is returned.
        if (newItemCount > 0) {
            List<Long> idList = new ArrayList<>();
            for (int i = 0; i < newItemCount; i++) {
                idList.add(getItem(i).getNews_id());
            }
            ids = TextUtils.join(",", idList);
        }
        return ids;
    }

    public String getNewsIdsAt(List<Integer> indexes) {
        List<Long> list = new ArrayList<>();
        for (Integer index : indexes) {
            // Indexes at or past the end are skipped and ids of zero or less are dropped, so
            // indexes 0 and 99 over 10 items yield only item 0's id. A negative index still
            // reaches get and throws.
            if (index < getData().size()) {
                VideoNews items = getData().get(index);
                long newsId = items.getNews_id();
                if (newsId > 0) {
                    list.add(newsId);
                }
            }
        }
        return TextUtils.join(",", list);
    }
}
