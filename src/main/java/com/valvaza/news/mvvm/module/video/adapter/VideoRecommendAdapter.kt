/*
 * Binds each related-video item to a row that shows an author header, title, embedded video
 * player, duration, and comment and like counts. The player's height comes from the screen width
 * cached at construction, and the thumbnail loader is chosen by network state and a stored
 * preference. The author, close, comment and like views are registered as child click targets, so
 * taps on them reach the host through BaseQuickAdapter's child-click listener.
 */
package com.valvaza.news.mvvm.module.video.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctmine.widget.VideoDetailAuthHeaderView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.DateUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import com.valvaza.news.mctvideo.entity.VideoDetail
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer

class VideoRecommendAdapter(private val context: Context) :
        BaseQuickAdapter<VideoDetail.RelatedVideoListBean, BaseViewHolder>(R.layout.item_video_recommend) {

    private val screenWidth: Int

    init {
        // Read once here, so a later change in width is not picked up by this adapter.
        this.screenWidth = AppUtils.getScreenWidth(context)
    }

    override fun convert(helper: BaseViewHolder?, item: VideoDetail.RelatedVideoListBean?) {
        // If either the holder or the item is null, nothing is bound.
        item?.let { bean ->
            helper?.let { holder ->
                val authHeaderView = holder.getView(R.id.auth_author) as VideoDetailAuthHeaderView
                authHeaderView.setHeaderPic(bean.head_img_url)
                authHeaderView.setHeaderAhthPic(bean.is_certification)
                holder.addOnClickListener(R.id.auth_author)
                holder.setText(R.id.tv_author, bean.author)
                holder.addOnClickListener(R.id.tv_author)
                holder.addOnClickListener(R.id.ib_close)

                holder.setText(R.id.tv_video_title, bean.title)
                val videoTitleView = holder.getView(R.id.tv_video_title) as TextView
                val mp = videoTitleView.paint
                // The bold is faked on the TextView's shared Paint, so it covers the whole title
                // text.
                mp.isFakeBoldText = true

                val videoPlayer = holder.getView(R.id.video_player) as NewsVideoJZVideoPlayer
                val vlp = videoPlayer.layoutParams
                // Gives a 16:9 player across the width minus 28dp. For example, at 1080px wide
                // with 28dp = 84px: (1080 - 84) * 9 / 16 = 8964 / 16 = 560px after integer
                // division.
                vlp.height = (screenWidth - AppUtils.dpToPx(28)) * 9 / 16
                videoPlayer.layoutParams = vlp

                // thumb_url
                if (bean.thumbs != null && bean.thumbs.isNotEmpty()) {
                    // Only the first thumbnail is used. The transform loader is picked only when
                    // there is no Wi-Fi and the stored mode equals 1; the default of 3 selects the
                    // plain loader.
                    if (!NetworkUtils.isWifiConnected(mContext) && SharedPrefUtils.getNoClearInt(mContext, "not_wifi_image_mode", 3) == 1) {
                        ImageLoader.loadWithPlaceholderTransform(
                                mContext,
                                bean.thumbs[0],
                                videoPlayer.thumbImageView,
                                R.drawable.video_default
                        )
                    } else {
                        ImageLoader.loadWithPlaceholderId(
                                mContext,
                                bean.thumbs[0],
                                videoPlayer.thumbImageView,
                                R.drawable.video_default
                        )
                    }
                } else {
                    ImageLoader.loadWithPlaceholderId(
                            mContext,
                            "",
                            videoPlayer.thumbImageView,
                            R.drawable.video_default
                    )
                }
                // video_url
                if (bean.video_urls != null && bean.video_urls.isNotEmpty()) {
                    // The list of video URLs takes precedence, and the single URL with its size is
                    // used only when that list is null or empty.
                    videoPlayer.setUpVideoList(bean.video_urls, 1, bean.title)
                } else {
                    videoPlayer.setUpStandardClarity(bean.video_url, bean.video_size, 1, bean.title)
                }
                // The duration is multiplied by 1000 in Long arithmetic, so seconds above about
                // 2,147,483 do not overflow Int before formatting.
                holder.setText(R.id.tv_duration, DateUtils.formatDuration(bean.duration * 1000L))

                holder.setText(R.id.tv_comment, bean.review_count.toString())
                holder.addOnClickListener(R.id.tv_comment)

                holder.setText(R.id.tv_like_count, bean.praise_count.toString())
                holder.addOnClickListener(R.id.tv_like_count)
            }
        }
    }
}
