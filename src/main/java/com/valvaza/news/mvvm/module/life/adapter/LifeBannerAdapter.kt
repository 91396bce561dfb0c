/*
 * Feeds a ViewPager with remote or bundled banner images and makes it seem endless by reporting a
 * huge page count and wrapping each position into the list. bindViewPager or loadDefaultBanner
 * attaches the adapter, shows the pager's parent view and builds one dot per banner.
 * IndicatorPageListener then lights the dot for the selected page using the same wrap. Taps and a
 * delayed "shown" signal reach the caller through OnBannerListener, and paging, clicks and dots
 * all index into the same banners list.
 */
package com.valvaza.news.mvvm.module.life.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.socks.library.KLog
import com.valvaza.news.R
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctbase.widget.ThrottledClickListener
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mctutils.LanguageUtils

/**
 * banner 轮播
 */

class LifeBannerAdapter(data: List<LifeBannerEntity>, private val listener: OnBannerListener?) : PagerAdapter() {
    /**
     * This is the same list object the caller passed in, not a copy.
     */
    private val banners = data

    override fun getCount(): Int {
        // An empty list or a single banner reports its own size, so a single banner cannot be
        // swiped. Any other size reports Integer.MAX_VALUE so pages can be swiped endlessly,
        // with positions wrapped in instantiateItem.
        return if (banners.size <= 1) banners.size else Integer.MAX_VALUE
    }

    /**
     * Each page's key object is its root view, returned from instantiateItem, so an identity check
     * is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Wraps the pager position into the list. For example, three banners and position 7 give index
     * 1. This is only reached when getCount is above 0, so the modulo never divides by zero.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val realPosition = position % banners.size
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_banner_life, container, false) as RelativeLayout
        val ivImage = view.findViewById<ImageView>(R.id.iv_banner_image)

        // The url "default_ad" marks a placeholder entry, which shows a bundled image chosen by
        // app language, with the Chinese image also used as the fallback. Any other url is loaded
        // remotely with rounded corners and R.mipmap.ic_default as the placeholder.
        if (banners[realPosition].getImageUrl() != "default_ad") {
            ImageLoader.loadRoundedWithPlaceholder(container.context, banners[realPosition].getImageUrl(), ivImage, R.mipmap.ic_default)
        } else {
            var resId: Int
            when {
                LanguageUtils.isChinese() -> resId = R.mipmap.bg_life_banner_default
                LanguageUtils.isKhmer() -> resId = R.mipmap.bg_life_banner_km
                LanguageUtils.isEnglish() -> resId = R.mipmap.bg_life_banner_defaul_en
                else -> resId = R.mipmap.bg_life_banner_default
            }
            ImageLoader.loadResourceRounded(container.context, resId, ivImage, R.mipmap.ic_default)
        }
        container.addView(view)


        // Captures realPosition, so every page showing the same banner reports the same entity.
        // Type 3 banners are ignored. A non-empty url is posted as a tracking event before the
        // listener is called, and any exception is logged rather than thrown.
        ivImage.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View?) {
                try {
                    if (banners[realPosition].type != 3) {
                        if (banners[realPosition].url.isNotEmpty()) {
                            //埋点
                            BehaviourManager.getInstance().behaviour.initData(1, "生活", "banner=" + banners[realPosition].url)
                            BehaviourManager.getInstance().behaviour.postBehaviour(container.context.applicationContext)
                        }
                        listener?.onBannerClick(banners[realPosition])
                    }
                } catch (e: Exception) {
                    KLog.e(e)
                }
            }
        })


        return view
    }

    /**
     * Attaches this adapter at once and shows the pager's parent view. After 500 ms,
     * AutoScrollTask fires onBannersShown, and dots are built only when there is at least one
     * banner.
     */
    fun bindViewPager(viewPager: ViewPager, llDots: LinearLayout) {
        viewPager.adapter = this
        val parentView = viewPager.getParent() as View
        parentView.setVisibility(View.VISIBLE)
        viewPager.postDelayed(AutoScrollTask(), 500L)
        if (!banners.isEmpty()) {
            createIndicators(viewPager, llDots)
        }
    }

    fun loadDefaultBanner(viewPager: ViewPager, llDots: LinearLayout) {
        val resId: Int
        when {
            LanguageUtils.isChinese() -> resId = R.mipmap.bg_life_banner_default
            LanguageUtils.isKhmer() -> resId = R.mipmap.bg_life_banner_km
            LanguageUtils.isEnglish() -> resId = R.mipmap.bg_life_banner_defaul_en
            else -> resId = R.mipmap.bg_life_banner_default
        }

        // The pager gets this adapter and becomes visible only after Glide has decoded the
        // language-specific default image. The indicator dots below are built right away, before
        // the adapter is set.
        Glide.with(ValvazaApplication.instance).asDrawable().load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                viewPager.setAdapter(this@LifeBannerAdapter)
                val parentView = viewPager.getParent() as View
                parentView.setVisibility(View.VISIBLE)
            }
        })

        createIndicators(viewPager, llDots)
    }

    /**
     * Clears any earlier dots, then adds one 4dp square dot with 3dp side margins per banner, with
     * the first one lit. Each call also registers a new page listener on the pager.
     */
    private fun createIndicators(viewPager: ViewPager, llDots: LinearLayout) {
        llDots.removeAllViews()
        val indicators = ArrayList<ImageView>()
        val imageParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageParams.setMargins(AppUtils.dpToPx(3), 0, AppUtils.dpToPx(3), 0)
        imageParams.width = AppUtils.dpToPx(4)
        imageParams.height = imageParams.width

        for (i in banners.indices) {
            val dot = ImageView(llDots.getContext())
            if (i == 0) {
                dot.background = ContextCompat.getDrawable(dot.context, R.drawable.bg_indicator_on)
            } else {
                dot.background = ContextCompat.getDrawable(dot.context, R.drawable.bg_indicator_off)
            }
            llDots.addView(dot, imageParams)
            indicators.add(dot)
        }

        viewPager.addOnPageChangeListener(IndicatorPageListener(indicators, viewPager))
    }

    private inner class AutoScrollTask : Runnable {
        /**
         * Only notifies the listener and does not move the pager.
         */
        override fun run() {
            listener?.onBannersShown()
        }
    }

    private inner class IndicatorPageListener(private val indicators: MutableList<ImageView>, private val viewPager: ViewPager) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Lights the dot at the wrapped position. For example, three dots and position 5 light dot
         * 2. With no dots the loop body never runs, so the modulo is never evaluated.
         */
        override fun onPageSelected(position: Int) {
            for (i in indicators.indices) {
                if (i == position % indicators.size) {
                    indicators[i].background = ContextCompat.getDrawable(viewPager.context, R.drawable.bg_indicator_on)
                } else {
                    indicators[i].background = ContextCompat.getDrawable(viewPager.context, R.drawable.bg_indicator_off)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * onBannersShown fires 500 ms after bindViewPager, and onBannerClick receives the tapped
     * entity for any banner whose type is not 3.
     */
    interface OnBannerListener {
        fun onBannersShown()
        fun onBannerClick(entity: LifeBannerEntity)
    }
}
