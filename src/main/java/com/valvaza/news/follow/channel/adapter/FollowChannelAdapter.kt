/*
 * Binds a mixed follow feed in which each entity's item type picks one of nine row layouts. The
 * no-argument constructor registers the types, and convert sends each row to a binder by that
 * type. Only the dynamic and forwarded types fill their views. Each of those sets author, time,
 * text and counters, and may show a nested PhotoGridAdapter grid of at most three columns whose
 * touches go to the row. The clickable child ids they register reach whatever child-click listener
 * the list's host sets.
 */
package com.valvaza.news.follow.channel.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.DateUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity
import de.hdodenhof.circleimageview.CircleImageView

class FollowChannelAdapter(dataList: List<FollowChannelListEntity>)
    : BaseMultiItemQuickAdapter<FollowChannelListEntity, BaseViewHolder>(dataList) {

    // 条目类型 → 布局
    constructor() : this(ArrayList()) {
        // Only this constructor registers the item types; an adapter built through the list
        // constructor has no type-to-layout mapping.
        addItemType(4097, R.layout.item_follow_dynamic)
        addItemType(4098, R.layout.item_follow_dynamic_reply)
        addItemType(4099, R.layout.item_follow_news)
        addItemType(4100, R.layout.item_follow_news_reply)
        addItemType(4101, R.layout.item_follow_video)
        addItemType(4102, R.layout.item_follow_video_reply)
        addItemType(4103, R.layout.item_follow_vlog)
        addItemType(4104, R.layout.item_follow_vlog_reply)
        addItemType(4105, R.layout.item_follow_recommend)
    }

    /**
     * A null entity binds nothing, and a type outside 4097–4105 matches no branch and leaves the
     * row unbound.
     */
    override fun convert(holder: BaseViewHolder?, entity: FollowChannelListEntity?) {
        if (entity == null) return
        when (entity.getItemType()) {
            4097 -> bindDynamic(holder, entity)
            4098 -> bindForward(holder, entity)
            4099 -> bindNews(holder, entity)
            4100 -> bindNewsReply(holder, entity)
            4101 -> bindVideo(holder, entity)
            4102 -> bindVideoReply(holder, entity)
            4103 -> bindVlog(holder, entity)
            4104 -> bindVlogReply(holder, entity)
            4105 -> bindRecommend(holder, entity)
        }
    }

    // ═══ 4097 动态 ═══
    @SuppressLint("ClickableViewAccessibility")
    private fun bindDynamic(holder: BaseViewHolder?, entity: FollowChannelListEntity) {
        // A null holder skips binding entirely.
        holder?.let { h ->
            val ivPortrait = h.getView<CircleImageView>(R.id.civPortrait)
            ImageLoader.loadWithPlaceholderId(mContext, entity.getAuthorHeadImg(), ivPortrait, R.drawable.icon_head)
            h.setText(R.id.tvNickName, entity.getAuthor())
            h.setText(R.id.tvTime, DateUtils.getRelativeTime(entity.getReleaseTime()))
            h.setText(R.id.tvContent, entity.getContent())
            // A positive count is shown as a number, and zero or less shows the label string
            // instead, so 0 comments displays the comment label.
            h.setText(R.id.tvCommentCount,
                if (entity.getComments() > 0) entity.getComments().toString() else AppUtils.getString(R.string.comment))
            h.setText(R.id.tvPraiseCount,
                if (entity.getLikeTime() > 0) entity.getLikeTime().toString() else AppUtils.getString(R.string.praise))

            val rcvPhotos = h.getView<RecyclerView>(R.id.rcvPhotos)
            // A null url list counts as zero photos and hides the grid.
            val photoCount = entity.getUrls()?.size ?: 0
            if (photoCount > 0) {
                rcvPhotos.visibility = View.VISIBLE
                // The column count is the photo count capped at three, so 2 photos give 2 columns
                // and 7 photos give 3.
                val spanCount = if (photoCount < 3) photoCount else 3
                rcvPhotos.layoutManager = GridLayoutManager(mContext, spanCount)
                // The raw photo count is the grid mode, and any count above 3 falls into
                // PhotoGridAdapter's three-column branch.
                val photoAdapter = PhotoGridAdapter(measureWidth(rcvPhotos), photoCount)
                rcvPhotos.setAdapter(photoAdapter)
                rcvPhotos.setNestedScrollingEnabled(false)
                rcvPhotos.setOnTouchListener(DynamicTouchListener(this, entity, h))
                photoAdapter.setNewData(entity.getUrls())
            } else {
                // Hiding the grid keeps a recycled row from showing the previous entity's photos.
                rcvPhotos.visibility = View.GONE
            }

            // These child ids are registered on every bind, so their clicks reach the adapter's
            // child-click callback with this row's position.
            h.addOnClickListener(R.id.civPortrait)
            h.addOnClickListener(R.id.ivComment)
            h.addOnClickListener(R.id.tvCommentCount)
            h.addOnClickListener(R.id.tvPraiseCount)
            h.addOnClickListener(R.id.ivPraise)
            h.addOnClickListener(R.id.tvAllText)
            h.addOnClickListener(R.id.ivShare)
        }
    }

    // ═══ 4098 动态转发 (含 forward) ═══
    private fun bindForward(holder: BaseViewHolder?, entity: FollowChannelListEntity) {
        holder?.let { h ->
            val ivPortrait = h.getView<CircleImageView>(R.id.civPortrait)
            ImageLoader.loadWithPlaceholderId(mContext, entity.getAuthorHeadImg(), ivPortrait, R.drawable.icon_head)
            h.setText(R.id.tvNickName, entity.getAuthor())
            h.setText(R.id.tvTime, DateUtils.getRelativeTime(entity.getReleaseTime()))
            h.setText(R.id.tvContent, entity.getContent())
            h.setText(R.id.tvCommentCount,
                if (entity.getComments() > 0) entity.getComments().toString() else AppUtils.getString(R.string.comment))
            h.setText(R.id.tvPraiseCount,
                if (entity.getLikeTime() > 0) entity.getLikeTime().toString() else AppUtils.getString(R.string.praise))

            // ── forward 回复内容 ──
            val forward = entity.getForward()
            // With no forward, the forward texts are cleared and the photo grid is hidden.
            if (forward != null) {
                h.setText(R.id.tvReplyContent, forward.title)
                h.setText(R.id.tvAuthor, forward.author)
                h.setText(R.id.tvTypeName, typeLabel(forward.sourceType))
                // The photo grid here is filled from the forward's thumbnails, not from the post's
                // own urls.
                val rcvPhotos = h.getView<RecyclerView>(R.id.rcvPhotos)
                val photos = forward.thumb
                val photoCount = photos?.size ?: 0
                if (photoCount > 0) {
                    rcvPhotos.visibility = View.VISIBLE
                    val spanCount = if (photoCount < 3) photoCount else 3
                    rcvPhotos.layoutManager = GridLayoutManager(mContext, spanCount)
                    // The capped column count is the mode, which equals the count for 1 or 2
                    // photos and is 3 otherwise.
                    val photoAdapter = PhotoGridAdapter(measureWidth(rcvPhotos), spanCount)
                    rcvPhotos.setAdapter(photoAdapter)
                    rcvPhotos.setNestedScrollingEnabled(false)
                    rcvPhotos.setOnTouchListener(ReplyTouchListener(this, entity, h))
                    // 最多显示 3 张
                    val displayPhotos = if (photoCount < 3) forward.thumb else forward.thumb?.subList(0, 3)
                    photoAdapter.setNewData(displayPhotos)
                } else {
                    rcvPhotos.visibility = View.GONE
                }
            } else {
                // The forward texts are blanked so a recycled row doesn't keep text from an
                // earlier forwarded item.
                h.setText(R.id.tvReplyContent, "")
                h.setText(R.id.tvAuthor, "")
                h.setText(R.id.tvTypeName, "")
                h.getView<RecyclerView>(R.id.rcvPhotos).visibility = View.GONE
            }

            h.addOnClickListener(R.id.civPortrait)
            h.addOnClickListener(R.id.ivComment)
            h.addOnClickListener(R.id.tvCommentCount)
            h.addOnClickListener(R.id.tvPraiseCount)
            h.addOnClickListener(R.id.ivPraise)
            h.addOnClickListener(R.id.tvAllText)
            h.addOnClickListener(R.id.ivShare)
        }
    }

    // ═══ 4099 / 4100 新闻（暂无绑定） ═══
    private fun bindNews(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }
    private fun bindNewsReply(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }

    // ═══ 4101 / 4102 视频（暂无绑定） ═══
    private fun bindVideo(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }
    private fun bindVideoReply(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }

    // ═══ 4103 / 4104 Vlog（暂无绑定） ═══
    private fun bindVlog(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }
    private fun bindVlogReply(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }

    // ═══ 4105 推荐（暂无绑定） ═══
    private fun bindRecommend(holder: BaseViewHolder?, entity: FollowChannelListEntity) { }

    // ═══ 辅助方法 ═══
    /** RecyclerView 测量宽度 */
    private fun measureWidth(v: RecyclerView?): Int {
        // A null view measures as 0, which PhotoGridAdapter's single-photo mode replaces with the
        // display width.
        if (v == null) return 0
        // The view is measured with no size limits in either direction, and that measured width
        // sizes the square photo cells.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return v.measuredWidth
    }

    /** 类型名称（目前一律为空） */
    private fun typeLabel(sourceType: Int): String {
        // Every source type maps to an empty label, so tvTypeName is always blank.
        return ""
    }
}
