/*
 * Binds a list of short videos to full-screen items and drives their playback, counts and
 * read-behaviour reporting. Each item holds a RecyclePlVideoView, a cover image and like and
 * comment counts. convert fills in text and like state, then calls setUpVideoView(true) to set
 * looping and the cover; onViewAttachedToWindow calls setUpVideoView(false) to load the video URL.
 * onViewDetachedFromWindow stops and recycles the player and posts the shared
 * ShortVideoReadBehaviour record, and start and pause act on whatever view is laid out at a
 * position. Likes and comment changes edit the item in place, record its position and refresh only
 * the counts through a payload; updateItemInfo later merges fresh counts matched by newsId.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.expandTouchArea
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pili.pldroid.player.PlayerState
import com.valvaza.news.R
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctutils.TextViewUtils
import com.valvaza.news.mvvm.common.behaviour.ShortVideoReadBehaviour
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.widget.AvatarView
import com.valvaza.news.mvvm.common.widget.RecyclePlVideoView
import com.valvaza.news.mvvm.common.widget.component.NoTokenGlideUrl
import com.valvaza.news.video.util.VideoUtils
import java.lang.ref.WeakReference

class ShortVideoAdapter(videoList: List<ShortVideo>) :
    BaseQuickAdapter<ShortVideo, BaseViewHolder>(R.layout.item_short_video_fit_navigationbar, videoList) {

    /**
     * Video size kept per adapter; the class body never reads these, and outside code reaches them
     * through the companion accessors.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * 点赞后置为 true,[ShortVideoAdapter.onViewDetachedFromWindow] 会跳过一次行为上报
     */
    private var praiseAction = false
    private var editingComment = false
    /**
     * Positions whose counts changed locally, kept in first-marked order without duplicates;
     * getNeedUpdateInfoItem turns them back into items.
     */
    private val needUpdateItemsPosition = mutableListOf<Int>()
    private var onVideoPlayListener: RecyclePlVideoView.OnVideoPlayListener? = null

    /**
     * One record shared by every item: start from a click points it at the played video, pause and
     * detach stamp the leave time, and detach posts and then resets it.
     */
    private var shortVideoReadBehaviour = ShortVideoReadBehaviour(ApiConfig.appVersion)

    /**
     * Holds the application instance weakly; each post is skipped when get() returns null.
     */
    private val contextReference: WeakReference<Context> = WeakReference(ValvazaApplication.instance)

    fun getShortVideoReadBehaviour(): ShortVideoReadBehaviour {
        return shortVideoReadBehaviour
    }

    /**
     * Stamps the leave time before posting, so the record sent covers viewing up to now; the
     * record is not reset here.
     */
    fun postLastBehaviour() {
        shortVideoReadBehaviour.takeLeaveTime()
        contextReference.get()?.let { shortVideoReadBehaviour.postBehaviour(it) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopAll()
    }

    /**
     * setNewData, addData and start all lock the adapter instance, so they cannot interleave with
     * each other; the other methods take no lock.
     */
    @Synchronized
    override fun setNewData(data: MutableList<ShortVideo>?) {
        super.setNewData(data)
    }

    private var onShortVideoListener: OnShortVideoListener? = null

    fun getOnShortVideoListener(): OnShortVideoListener? {
        return onShortVideoListener
    }

    fun setOnShortVideoListener(onShortVideoListener: OnShortVideoListener?) {
        this.onShortVideoListener = onShortVideoListener
    }

    fun setOnVideoPlayListener(onVideoPlayListener: RecyclePlVideoView.OnVideoPlayListener?) {
        this.onVideoPlayListener = onVideoPlayListener
    }

    /**
     * The nullable cast gives null when no view is laid out for that position, and every caller
     * then does nothing.
     */
    private fun getVideoView(position: Int): RecyclePlVideoView? {
        return getViewByPosition(position, R.id.short_video) as RecyclePlVideoView?
    }

    /**
     * Attaching loads the video URL again, because detach stopped and recycled the player.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        setUpVideoView(false, holder)
    }

    /**
     * 处于编辑评论状态时,跳过[ShortVideoAdapter.onViewDetachedFromWindow]中的行为上报
     */
    fun setEditingComment(editing: Boolean) {
        this.editingComment = editing
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload, such as "item_refresh" or "refresh<position>" sent by this adapter,
        // refreshes only the like icon, like color and both counts, so the player and cover are
        // not rebound.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            //更新列表item 各种个数
            val ivVideoLike = holder.getView<ImageView>(R.id.iv_like_count)
            getItem(position)?.let { item ->
                val tvLikeCount = holder.getView<TextView>(R.id.tv_like_count)
                if (item.isPraise) {
                    ivVideoLike.setImageResource(R.mipmap.icon_short_video_like_on)
                    tvLikeCount?.setTextColor(ContextCompat.getColor(tvLikeCount.context, R.color.task_item_dollar))
                } else {
                    ivVideoLike.setImageResource(R.mipmap.icon_short_video_like_off)
                    tvLikeCount?.setTextColor(ContextCompat.getColor(tvLikeCount.context, R.color.white))
                }
                holder.setText(R.id.tv_comment_count, VideoUtils.formatPlayCount(item.reviewCount, null))
                holder.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(item.praiseCount, null))
            }
        }
    }

    @Synchronized
    fun start(position: Int, fromClick: Boolean) {
        if (data.isNullOrEmpty()) {
            return
        }
        val videoView = getVideoView(position)
        // Nothing happens if there is no view, if it is already PLAYING, or if the play button
        // view can't be found.
        if (videoView != null && videoView.playerState != PlayerState.PLAYING) {
            val ivPlayShortVideo = getViewByPosition(position, R.id.iv_play_short_video)
            ivPlayShortVideo?.let { view ->
                if (fromClick) {
                    if (view.visibility != View.VISIBLE) {
                        getItem(position)?.let { item ->
                            shortVideoReadBehaviour.batch_no = item.batchNo
                            shortVideoReadBehaviour.article_no = item.newsId
                            shortVideoReadBehaviour.review_count = item.reviewCount
                            // The item's duration is in seconds and the record takes milliseconds,
                            // so 15 becomes 15000.
                            shortVideoReadBehaviour.videoDuration = item.duration * 1000//短视频时长：s->ms
                        }
                        videoView.startPlay(contextReference)
                        view.visibility = View.GONE
                    }
                } else {
                    videoView.startPlay(contextReference)
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 更新视频评论数
     *
     *  @param isAdd true 增加1 ,false减去1
     */
    fun updateVideoCommentCount(position: Int, isAdd: Boolean) {
        if (data.isNullOrEmpty()) {
            return
        }
        getItem(position)?.let { item ->
            if (isAdd) item.reviewCount += 1 else item.reviewCount -= 1
            markEditPosition(position)
            // The payload sends the rebind through the partial path of onBindViewHolder, which
            // leaves the player untouched.
            notifyItemChanged(position, "item_refresh")
        }
    }

    /**
     * Runs on a full bind. Clicks on these views go to the adapter's child-click listener, and the
     * touch areas grow by 60 for the two comment views and by 30 for the rest.
     */
    override fun convert(helper: BaseViewHolder, video: ShortVideo?) {
        helper.addOnClickListener(R.id.iv_comment)
        helper.addOnClickListener(R.id.tv_comment)
        helper.addOnClickListener(R.id.cl_comment)
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.tv_author_name)
        helper.addOnClickListener(R.id.iv_like_count)
        helper.addOnClickListener(R.id.iv_comment_count)
        helper.addOnClickListener(R.id.iv_share)
        helper.addOnClickListener(R.id.cl_play_controller)
        val tvAuthorName = helper.getView<TextView>(R.id.tv_author_name)
        val ivComment = helper.getView<View>(R.id.tv_comment)
        expandTouchArea(ivComment, 60)
        val ivInput = helper.getView<View>(R.id.iv_comment)
        expandTouchArea(ivInput, 60)
        val ivAvatar = helper.getView<View>(R.id.iv_avatar)
        expandTouchArea(ivAvatar, 30)
        expandTouchArea(tvAuthorName, 30)
        val ivLike = helper.getView<View>(R.id.iv_like_count)
        expandTouchArea(ivLike, 30)
        val ivCommentCount = helper.getView<View>(R.id.iv_comment_count)
        expandTouchArea(ivCommentCount, 30)
        val ivShare = helper.getView<View>(R.id.iv_share)
        expandTouchArea(ivShare, 30)
        val ivShare2 = helper.getView<View>(R.id.iv_share)
        expandTouchArea(ivShare2, 30)
        TextViewUtils.setBold(tvAuthorName, true)
        video?.let { video ->
            if (!video.headImgUrl.isNullOrEmpty()) {
                val avatarView = helper.getView<AvatarView?>(R.id.iv_avatar)
                (avatarView as AvatarView).apply {
                    setHeaderPic(video.headImgUrl)
                    setHeaderAhthPic(video.isCertification)
                }
            }
            helper.setText(R.id.tv_author_name, "@${video.author}")
            val tvShortVideoDesc = helper.getView<TextView?>(R.id.tv_short_video_desc)
            // An empty or null title both hides the description and clears its text.
            if (video.title.isNullOrEmpty()) {
                tvShortVideoDesc?.visibility = View.GONE
                helper.setText(R.id.tv_short_video_desc, "")
            } else {
                helper.setText(R.id.tv_short_video_desc, video.title)
                tvShortVideoDesc?.visibility = View.VISIBLE
            }
            val ivVideoLike = helper.getView<ImageView>(R.id.iv_like_count)
            val tvLikeCount = helper.getView<TextView>(R.id.tv_like_count)
            if (video.isPraise) {
                ivVideoLike?.setImageResource(R.mipmap.icon_short_video_like_on)
                tvLikeCount.setTextColor(ContextCompat.getColor(tvLikeCount.context, R.color.task_item_dollar))
            } else {
                ivVideoLike.setImageResource(R.mipmap.icon_short_video_like_off)
                tvLikeCount.setTextColor(ContextCompat.getColor(tvLikeCount.context, R.color.white))
            }
            helper.setText(R.id.tv_comment_count, VideoUtils.formatPlayCount(video.reviewCount, null))
            helper.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(video.praiseCount, null))
            // true selects the cover and looping setup; the URL itself is loaded when the view
            // attaches.
            setUpVideoView(true, helper)
        }
    }

    /**
     * Recycling passes true to recycle while detach passes false; both stop playback first.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        val videoView = holder.getView<RecyclePlVideoView>(R.id.short_video)
        if (videoView != null) {
            videoView.stopPlayback()
            videoView.recycle(true)
        }
        super.onViewRecycled(holder)
    }

    /**
     * 记录需要单独更新信息的item位置
     */
    fun markEditPosition(position: Int) {
        // The contains check keeps each position once, so marking 3 twice still stores [3].
        if (!needUpdateItemsPosition.contains(position)) {
            needUpdateItemsPosition.add(position)
        }
    }

    /**
     * 更新视频评论总数
     *
     * @param videoTotal 评论总数
     */
    fun updateVideoCommentTotalCount(position: Int, videoTotal: Int) {
        if (data.isNullOrEmpty()) {
            return
        }
        getItem(position)?.let { item ->
            item.reviewCount = videoTotal
            markEditPosition(position)
            //更新评论数
            notifyItemChanged(position, "item_refresh")
        }
    }

    /**
     * fromClick 为 true 时停止播放,否则只暂停正在播放的视频;
     * 仅在暂停状态且未停止播放时显示播放按钮
     */
    fun pause(position: Int, fromClick: Boolean) {
        if (data.isNullOrEmpty()) {
            return
        }
        val videoView = getVideoView(position)
        videoView?.let {
            // A click stops playback without stamping leave time; only a non-click pause of a
            // PLAYING video stamps it.
            if (fromClick) {
                videoView.stopPlayback()
            } else {
                if (videoView.playerState == PlayerState.PLAYING) {
                    videoView.pause()
                    shortVideoReadBehaviour.takeLeaveTime()
                }
            }
            val ivPlayShortVideo = getViewByPosition(position, R.id.iv_play_short_video)
            if (ivPlayShortVideo != null) {
                // The button shows only after a non-click call leaves the player PAUSED, for
                // example after pausing a playing video; with any other state, or on a click, it
                // stays hidden.
                ivPlayShortVideo.visibility = if (videoView.playerState != PlayerState.PAUSED || fromClick) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        with(holder) {
            kotlin.run {
                getView<RecyclePlVideoView>(R.id.short_video)?.let { videoView ->
                    videoView.setOnVideoPlayListener(null)
                    // Leave time is stamped only if the video was still playing at detach.
                    if (videoView.isPlaying()) {
                        shortVideoReadBehaviour.takeLeaveTime()
                    }
                    videoView.stopPlayback()
                    videoView.recycle(false)
                }
                // The play button is hidden and the cover shown, so the view looks unplayed when
                // it is reused.
                getView<View>(R.id.iv_play_short_video)?.let { view ->
                    view.isVisible = false
                }
                getView<ImageView>(R.id.iv_pre_loading)?.let {
                    it.isVisible = true
                }
                // While a comment is being edited, nothing is posted or reset. Right after a like,
                // one detach clears the flag and keeps the record as it is; any other detach posts
                // and then resets it.
                if (!editingComment) {
                    if (praiseAction) {
                        praiseAction = false
                    } else {
                        contextReference.get()?.let { shortVideoReadBehaviour.postBehaviour(it) }
                        shortVideoReadBehaviour.reset()
                    }
                }
            }
        }
    }

    /**
     * playReplay is true from convert and false from attach. Both paths hide the progress bar at
     * 0, show the cover with the first thumbnail and install the play, info and size listeners.
     * true also clears the background, turns off split mode, makes the image the cover view and
     * sets looping, while false sets the video URL. A holder no longer in the adapter gives
     * position -1, getItem then yields null, and nothing is set up.
     */
    private fun setUpVideoView(playReplay: Boolean, holder: BaseViewHolder) {
        val position = holder.adapterPosition
        val videoView = holder.getView<RecyclePlVideoView>(R.id.short_video)
        val videoItem = getItem(position)
        if (videoItem != null) {
            if (videoView != null) {
                if (playReplay) {
                    videoView.nullBackground()
                    videoView.disableSplitMode()
                }
                val pbPlayProgress = holder.getView<ProgressBar>(R.id.play_progress)
                pbPlayProgress?.let { progressBar ->
                    progressBar.visibility = View.GONE
                    progressBar.progress = 0
                }
                val ivPreLoading = holder.getView<ImageView?>(R.id.iv_pre_loading)
                if (ivPreLoading != null) {
                    ivPreLoading.visibility = View.VISIBLE
                    loadPreviewPhoto(videoItem.thumbs?.firstOrNull(), ivPreLoading)
                    if (playReplay) {
                        videoView.setCoverView(ivPreLoading)
                    }
                }
                videoView.setOnVideoPlayListener(onVideoPlayListener)
                // Each listener gets the views, item, flag, holder and position captured at this
                // call, so it acts on this bind's item.
                videoView.setOnInfoListener(FirstFrameListener(
                        videoView,
                        pbPlayProgress,
                        ivPreLoading,
                        videoItem,
                        this,
                        videoView,
                        playReplay,
                        holder,
                        position
                ))
                videoView.setOnVideoSizeChangedListener(VideoSizeListener(
                        videoView,
                        ivPreLoading,
                        videoItem,
                        this,
                        videoView,
                        playReplay,
                        holder,
                        position
                ))
                if (playReplay) {
                    videoView.setLooping(true)
                } else {
                    videoView.setVideoPath(videoItem.videoUrl)
                }
            }
        }
    }

    private fun loadPreviewPhoto(imageUrl: String?, imageView: ImageView) {
        // A null or empty URL starts no load; any pending load and the current image are cleared.
        if (!imageUrl.isNullOrEmpty()) {
            // The load uses the application instance rather than an activity, and decodes in
            // ARGB_8888.
            Glide.with(ValvazaApplication.instance)
                    .load(NoTokenGlideUrl(imageUrl))
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .into(ScaleTypeTarget(imageView, imageView))
        } else {
            Glide.with(ValvazaApplication.instance).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Toggles the like in place and redraws the icon, color and count directly on the laid-out
     * views instead of notifying. Unliking lowers the count but never below 0, so 3 gives 2 and 0
     * stays 0. It sets praiseAction so the next detach skips one post, and returns the changed
     * item, or null when the position has none.
     */
    fun clickLike(position: Int): ShortVideo? {
        val item = getItem(position)
        item?.apply {
            isPraise = !isPraise
            if (isPraise) praiseCount += 1 else praiseCount =
                    if (praiseCount <= 0) 0 else praiseCount - 1
            praiseAction = true
            shortVideoReadBehaviour.isIs_praise = this.isPraise
            markEditPosition(position)
            val ivVideoLike = getViewByPosition(position, R.id.iv_like_count) as ImageView?
            val tvLikeCount = getViewByPosition(position, R.id.tv_like_count) as TextView?
            tvLikeCount?.let { textView ->
                getItem(position)?.let { item ->
                    if (item.isPraise) {
                        ivVideoLike?.setImageResource(R.mipmap.icon_short_video_like_on)
                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.task_item_dollar))
                    } else {
                        ivVideoLike?.setImageResource(R.mipmap.icon_short_video_like_off)
                        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                    }
                    textView.text = VideoUtils.formatPlayCount(item.praiseCount, null)
                }

            }
        }

        return item
    }

    /***
     * 获取需要更新信息的 视频item
     */
    fun getNeedUpdateInfoItem(): List<ShortVideo> {
        val list = mutableListOf<ShortVideo>()
        // Positions that no longer have an item are skipped; the result follows marking order.
        for (i in needUpdateItemsPosition) {
            getItem(i)?.let { item ->
                list.add(item)
            }
        }
        return list
    }

    /**
     * Each incoming item is matched to the first data entry with the same newsId, and incoming
     * items with no match are ignored. Only the two counts, play count and the like and favorite
     * flags are copied, and each match is refreshed through the payload path.
     */
    fun updateItemInfo(shortVideos: List<ShortVideo>) {
        if (data.isNullOrEmpty()) {
            return
        }
        shortVideos.apply {
            this.forEach { newItem ->
                data.find { it.newsId == newItem.newsId }?.let { shortVideo ->
                    val updatePosition = data.indexOf(shortVideo)
                    shortVideo.praiseCount = newItem.praiseCount
                    shortVideo.isPraise = newItem.isPraise
                    shortVideo.playCount = newItem.playCount
                    shortVideo.reviewCount = newItem.reviewCount
                    shortVideo.isFavorite = newItem.isFavorite
                    notifyItemChanged(updatePosition, "refresh$updatePosition")
                }
            }
        }
    }

    fun stopAll() { }

    /**
     * The page fully shown in the list; -1 when none is.
     */
    private fun currentPagePosition(): Int =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1

    /**
     * With 5 items, a fully shown page at position 4 gives true. When no page is fully shown, -1
     * is compared, which is true only when data is empty.
     */
    fun isLastPosition(): Boolean = currentPagePosition() >= data.size - 1

    fun scrollToNext() {
        // With no fully shown page, -1 + 1 scrolls to position 0.
        recyclerView?.smoothScrollToPosition(currentPagePosition() + 1)
    }

    @Synchronized
    override fun addData(data: ShortVideo) {
        super.addData(data)
    }

    /**
     * A callback for a chosen video, held by the adapter so other code can set it and fetch it.
     */
    interface OnShortVideoListener {
        fun onShortVideoSelected(video: ShortVideo)
    }

    /**
     * These accessors give code that holds an adapter read and write access to its private video
     * size.
     */
    companion object {

        fun getVideoWidth(shortVideoAdapter: ShortVideoAdapter): Int {
            return shortVideoAdapter.videoWidth
        }

        fun getVideoHeight(shortVideoAdapter: ShortVideoAdapter): Int {
            return shortVideoAdapter.videoHeight
        }

        fun setVideoWidth(shortVideoAdapter: ShortVideoAdapter, videoWidth: Int) {
            shortVideoAdapter.videoWidth = videoWidth
        }

        fun setVideoHeight(shortVideoAdapter: ShortVideoAdapter, videoHeight: Int) {
            shortVideoAdapter.videoHeight = videoHeight
        }
    }

}
