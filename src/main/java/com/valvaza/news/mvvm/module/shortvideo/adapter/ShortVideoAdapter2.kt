/*
 * Binds a two-column grid of short-video cards and keeps a rough record of which positions have
 * been on screen, so that they can be reported. The attach listener registered in
 * bindToRecyclerView widens firstVisiblePosition/lastVisiblePosition as rows appear.
 * reportVisibleVideos reads that range, writes the ids and batch numbers not yet reported into a
 * behaviour object, then resets the range from the grid layout manager. updateVideos copies fresh
 * stats onto matching items and removes them or sends a payload, and payload binds refresh only
 * the two counters.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.common.base.Joiner
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mvvm.common.behaviour.ShortVideoListBehaviour
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.video.util.VideoUtils
import app.util.makeBold

class ShortVideoAdapter2(videoList: List<ShortVideo>, private val showCloseButton: Boolean = true) : BaseQuickAdapter<ShortVideo, BaseViewHolder>(R.layout.item_short_video_list, videoList) {
    internal var lastVisiblePosition = 0
    internal var firstVisiblePosition = 0

    private val ratio = 1.333

    /**
     * Two columns share the display width minus 44dp of margins. For example, a 1080px screen at
     * density 3 gives (1080-132)/2 = 474px wide and (474*1.333).toInt() = 631px tall.
     */
    private val itemWidth = (AppUtils.getDisplayWidth() - AppUtils.dpToPx(44)) / 2
    private val itemHeight = (itemWidth * ratio).toInt()
    /**
     * Holds at most the two latest comma-joined id strings built by reportVisibleVideos, and is
     * used to skip ids that were reported recently.
     */
    private var recentNewsIds: MutableList<String> = mutableListOf()

    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        super.bindToRecyclerView(recyclerView)
        recyclerView?.addOnChildAttachStateChangeListener(AttachStateListener(recyclerView, this))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }

    override fun setNewData(data: List<ShortVideo>?) {
        // Reset before the base call swaps the data, so a range from the old list does not carry
        // over to the new one.
        lastVisiblePosition = 0
        firstVisiblePosition = 0
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, video: ShortVideo?) {
        // Every card gets the fixed computed size, even when the item is null.
        helper.itemView.layoutParams.width = itemWidth
        helper.itemView.layoutParams.height = itemHeight
        if (video != null) {
            helper.setText(R.id.tv_video_title, video.title)
            val string = helper.itemView.resources.getString(R.string.short_video_play_count)
            helper.setText(
                R.id.tv_play_count,
                String.format(string, VideoUtils.formatPlayCount(video.playCount, null))
            )
            helper.setText(
                R.id.tv_like_count,
                VideoUtils.formatPlayCount(video.praiseCount, null)
            )

            // Only the first thumbnail is shown. With none, any pending Glide load is cleared and
            // the drawable removed, so a recycled view does not keep a previous video's picture.
            if(video.thumbs!= null && video.thumbs!!.isNotEmpty()) ImageLoader.loadNoToken(
                helper.itemView.context, video.thumbs!!.first(),
                helper.getView(R.id.iv_video))
            else {
                val ivVideo = helper.getView<ImageView>(R.id.iv_video)
                Glide.with(helper.itemView.context).clear(ivVideo)
                ivVideo.setImageDrawable(null)
            }
        }
        // Taps on the close button go to the adapter's child click listener; the button is hidden
        // rather than unbound when showCloseButton is false.
        helper.addOnClickListener(R.id.iv_close)
        helper.setVisible(R.id.iv_close, showCloseButton)
        helper.getView<TextView>(R.id.tv_video_title).makeBold()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any non-empty payload, such as the one sent by updateVideos, takes this partial path,
        // which rewrites only the counters and formats the play count with video_play_count
        // instead of short_video_play_count.
        if (payloads.isNotEmpty()) {
            val video = getItem(position)
            video?.let {
                val string = holder.itemView.resources.getString(R.string.video_play_count)
                holder.setText(
                    R.id.tv_play_count, String.format(
                        string,
                        VideoUtils.formatPlayCount(it.playCount, null)
                    )
                )
                holder.setText(
                    R.id.tv_like_count, VideoUtils.formatPlayCount(
                        it.praiseCount,
                        null
                    )
                )
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }

    }

    /**
     * 找到列表中已有的数据，更新
     */
    fun updateVideos(shortVideos: List<ShortVideo>, removeNeeded: Boolean = true) {
        // Items are matched by newsId and the first match wins; ids not in the list are skipped.
        // Values are copied onto the existing object, so other holders of that object see them
        // too.
        for (video in shortVideos) {
            data.firstOrNull { video.newsId == it.newsId }
                ?.let { remote ->
                    val index = data.indexOf(remote)
                    remote.praiseCount = video.praiseCount
                    remote.isPraise = video.isPraise
                    remote.playCount = video.playCount
                    remote.reviewCount = video.reviewCount
                    remote.isFavorite = video.isFavorite
                    if (removeNeeded && video.isNeedRemove) {
                        // Removing inside the loop shifts the list, and later indexOf lookups see
                        // the shortened data.
                        remove(index)
                    } else {
                        // The payload only has to be non-null so that onBindViewHolder takes the
                        // partial path; for example, index 3 sends "refresh3".
                        notifyItemChanged(index, kotlin.String().plus("refresh").plus(index))
                    }
                }
        }
    }

    fun reportVisibleVideos(shortVideoListBehaviour: ShortVideoListBehaviour) {
        val newIds = mutableListOf<String>()
        for (newsIds in recentNewsIds) {
            // Splits the stored joined strings back into single ids for the duplicate check below.
            newIds.addAll(newsIds.split(","))
        }

        val newsIds = mutableListOf<Long>()
        val batchNoList = mutableListOf<String>()

        // Needs a GridLayoutManager; any other layout manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // 找到从 RecyclerView 上第一个可见的 item 到最后一个可见的 item 的新闻
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val shortVideo = getItem(i)
            // Ids reported in either of the last two calls are skipped. A null batch number
            // becomes an empty entry so that both joined lists stay aligned by index.
            if (shortVideo != null && !newIds.contains(shortVideo.newsId.toString())) {
                newsIds.add(shortVideo.newsId)
                batchNoList.add(if (shortVideo.batchNo == null) "" else shortVideo.batchNo!!)
            }
        }
        // The range is reset to what is on screen now; attach events then widen it again until the
        // next report.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val newsIdsStr = Joiner.on(",").join(newsIds)
        shortVideoListBehaviour.news_ids = newsIdsStr
        shortVideoListBehaviour.batch_no_list = Joiner.on(",").join(batchNoList)
        // Keeps at most two entries: after reports A and B, a third report C drops A and leaves B
        // and C.
        if (recentNewsIds.isNotEmpty() && recentNewsIds.size == 2) {
            recentNewsIds.removeAt(0)
        }
        recentNewsIds.add(newsIdsStr)
    }
}
