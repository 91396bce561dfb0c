/*
 * Pages through banners whose images come from local files, looping like LifeBannerAdapter by
 * wrapping each large pager position into the list. Each page is a plain ImageView stretched to
 * fill. Taps go to JumpClickListener, which reads context and banners back from this adapter.
 */
package com.valvaza.news.mvvm.module.life.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.valvaza.news.R
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctutils.ImageLoader

/**
 * 本地文件的banner 轮播
 */

class LocalBannerAdapter(internal val context: Activity, data: List<LifeBannerEntity>) : PagerAdapter() {
    internal val banners = data

    override fun getCount(): Int {
       // Looping rule: no banner gives a count of 0, one banner gives a count of 1, otherwise
       // Integer.MAX_VALUE.
       return if (banners.size <= 1) banners.size else Integer.MAX_VALUE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // For example, two banners and position 5 give index 1. getCount keeps this from running
        // with an empty list.
        val realPosition = position % banners.size
        val ivImage = ImageView(container.context)
        ivImage.scaleType = ImageView.ScaleType.FIT_XY

        ImageLoader.loadFileRounded(container.context, banners[realPosition].file, ivImage, R.mipmap.ic_default)

        container.addView(ivImage)


        ivImage.setOnClickListener(JumpClickListener(this,realPosition))


        return ivImage
    }

    /**
     * Returns the real number of banners, unlike getCount, which reports Integer.MAX_VALUE for two
     * or more.
     */
    fun getBannerCount() = banners.size
}
