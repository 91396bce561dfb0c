/*
 * Binds a two-column grid of history short videos, with an edit mode for picking items to delete.
 * delPositions holds the picked adapter positions in the order they were picked. selectType
 * decides whether convert shows each item's own state or forces every box on or off.
 * deleteSelected, getHisIds and getNewsIds all read delPositions, so read the ids before deleting.
 * updateVideos merges fresh counts by newsId and sends a payload, so onBindViewHolder rewrites
 * only the count text.
 */
package com.valvaza.news.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctmine.widget.SmoothCheckBox
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.video.util.VideoUtils

/**
 * 历史短视频列表adapter
 */
open class HistoryShortVideoAdapter(
        videoList: List<HistoryShortVideo>
) : BaseQuickAdapter<HistoryShortVideo, BaseViewHolder>(R.layout.item_short_video_history_favorite_list, videoList) {
    //是否处于选择状态
    private var selectMode = false
    //0: 按选中位置显示, 1: 全选, 2: 全不选
    private var selectType = 0
    //选中删除的位置
    private var delPositions = arrayListOf<Int>()

    //图片/视频高宽比
    private val ratio = 1.333
    /**
     * Half the display width minus 44 dp, which gives one cell of two columns. For example, a
     * width of 1080 with 44 dp at 132 px gives (1080 - 132) / 2 = 474.
     */
    private val itemWidth = (AppUtils.getDisplayWidth() - AppUtils.dpToPx(44)) / 2
    /**
     * 474 * 1.333 = 631.8, which toInt truncates to 631.
     */
    private val itemHeight = (itemWidth * ratio).toInt()

    fun isSelectMode() = selectMode

    /**
     * 开启或关闭编辑模式
     */
    fun setSelectMode(value: Boolean) {
        // Entering or leaving edit mode always starts with an empty selection, shown per item.
        selectMode = value
        selectType = 0
        delPositions = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Returns true only when the position is added. remove(position) removes that value, not the
     * element at that index. Resetting selectType makes convert read delPositions again; after
     * selectAll, that list still holds every index.
     */
    fun toggleSelect(position: Int): Boolean {
        selectType = 0
        var ret = false
        if (delPositions.contains(position)) {
            delPositions.remove(position)
        } else {
            delPositions.add(position)
            ret = true
        }
        notifyDataSetChanged()
        return ret
    }

    /**
     * Fills delPositions with every index, so the id getters and deleteSelected see the whole
     * list, not just the boxes forced on.
     */
    fun selectAll() {
        selectType = 1
        delPositions.clear()
        for (i in data.indices)
            delPositions.add(i)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectType = 2
        delPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * 删除选中的条目
     */
    fun deleteSelected() {
        try {
            //按位置从大到小删除，避免下标错位
            val positions = delPositions.sorted()
            // Walks the ascending copy from its end. For positions [1, 3], index 3 is removed
            // first, so index 1 still names the same item. A failed removal is only logged, and
            // the list is rebound anyway.
            for (position in (positions.size - 1).downTo(0)) {
                mData.removeAt(positions[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        notifyDataSetChanged()
    }

    fun getSelectedCount() = delPositions.size

    fun getDelPositions() = delPositions

    /**
     * Each cell is given the computed size even when the item is null.
     */
    override fun convert(helper: BaseViewHolder, item: HistoryShortVideo?) {
        //适配宽高，保持图片比例，调整item高度
        helper.itemView.layoutParams.width = itemWidth
        helper.itemView.layoutParams.height = itemHeight

        item?.let {
            helper.setText(R.id.tv_video_title, item.title)
            var text = helper.itemView.resources.getString(R.string.short_video_play_count)
            text = text.format(item.playCount)
            helper.setText(R.id.tv_play_count, text)
            helper.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(item.praiseCount, null))

            // Only the first thumbnail is loaded. A null or empty list clears the image view.
            val res = item.thumbs?.firstOrNull()
            if (res != null) {
                //加载图片
                ImageLoader.loadNoToken(helper.itemView.context, res, helper.getView<ImageView>(R.id.iv_video))
            } else {
                val ivVideo = helper.getView<ImageView>(R.id.iv_video)
                Glide.with(helper.itemView.context).clear(ivVideo)
                ivVideo.setImageDrawable(null)
            }
        }

        //操作区域选框控件
        val checkBox = helper.getView<SmoothCheckBox>(R.id.checkBox)

        // The check box is shown and reported through the adapter's child-click listener only in
        // edit mode.
        if (selectMode) {
            helper.addOnClickListener(R.id.checkBox)
            checkBox.visibility = View.VISIBLE
            checkBox.setChecked(false)

            when (selectType) {
                0 -> checkBox.setChecked(delPositions.contains(helper.adapterPosition))
                1 -> checkBox.setChecked(true)
                2 -> checkBox.setChecked(false)
            }
        } else helper.getView<View>(R.id.checkBox).visibility = View.GONE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload, as sent by updateVideos, rewrites only the play and like counts.
        // Title, image and check box are left as they are. An empty payload runs the full convert
        // bind.
        if (payloads.isNotEmpty()) {
            //只刷新播放数和点赞数
            val item = getItem(position)
            item?.let {
                var text = holder.itemView.resources.getString(R.string.video_play_count)
                text = text.format(item.playCount)
                holder.setText(R.id.tv_play_count, text)

                holder.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(item.praiseCount, null))
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    @Suppress("DuplicatedCode")
    fun updateVideos(videos: List<ShortVideo>) {
        // Each incoming video updates the first history item with the same newsId; videos with no
        // match are ignored. Because indexOf is recomputed for every video, removing an earlier
        // match does not leave a stale position.
        videos.forEach { video ->
            val his = data.firstOrNull { it.newsId == video.newsId }
            his?.let {
                val position = data.indexOf(his)
                it.praiseCount = video.praiseCount
                it.isPraise = video.isPraise
                it.playCount = video.playCount
                it.reviewCount = video.reviewCount
                it.isFavorite = video.isFavorite

                //是否取消标记，删除列表数据
                if (video.isNeedRemove) {
                    remove(position)
                } else {
                    //刷新局部
                    notifyItemChanged(position, "refresh$position")
                }
            }
        }
    }

    /**
     * Ids follow pick order, not list order. They are read from mData, so call this before
     * deleteSelected.
     */
    open fun getHisIds(): LongArray {
        val ids = LongArray(delPositions.size)
        for (i in 0 until delPositions.size)
            ids[i] = mData[delPositions[i]].hisId.toLong()
        return ids
    }

    /**
     * Same order and timing as getHisIds, but returns newsId.
     */
    open fun getNewsIds(): LongArray {
        val ids = LongArray(delPositions.size)
        for (i in 0 until delPositions.size)
            ids[i] = mData[delPositions[i]].newsId.toLong()
        return ids
    }
}
