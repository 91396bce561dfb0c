package com.valvaza.news.follow.channel.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mctutils.SharedPrefUtils

/**
 * 关注频道图片栅格 Adapter
 *
 * 布局：{R.layout.item_list_photo}，图片控件 id=iv_pic
 *
 * layoutMode 说明：
 *   1 = 单张：边长为外层宽度（宽度 <= 0 时取屏幕宽度）
 *   2 = 两列：边长为一半宽度，首项右侧留 1dp
 *   其他 = 三列：边长为三分之一宽度，前两项右侧留 1dp
 */
class PhotoGridAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_photo) {

    /** 布局模式（见类注释） */
    private var layoutMode: Int = 1

    /** 非 Wi-Fi 环境下的图片模式设置（Wi-Fi 下为 3） */
    private var maxCount: Int = 3

    /** 图片项布局参数（由构造参数计算，正方形） */
    private var itemParams: RelativeLayout.LayoutParams? = null

    /**
     * @param recyclerViewWidth 外层 RecyclerView 的宽度（px），单张模式下 <= 0 时使用屏幕宽度
     * @param mode 布局模式
     */
    constructor(recyclerViewWidth: Int, mode: Int) : this() {
        layoutMode = mode
        // Two columns share one 1dp gap and three columns share two. For example, 723px with 3px
        // per dp gives 360px per cell in two columns and 239px in three.
        val width = when (mode) {
            2 -> (recyclerViewWidth - AppUtils.dpToPx(1)) / 2
            1 -> {
                // A width of zero or less falls back to the display width.
                val w = if (recyclerViewWidth <= 0) AppUtils.getDisplayWidth() else recyclerViewWidth
                w
            }
            else -> (recyclerViewWidth - AppUtils.dpToPx(2)) / 3
        }
        // Every cell this adapter binds shares the same square params object.
        itemParams = RelativeLayout.LayoutParams(width, width)
    }

    override fun convert(holder: BaseViewHolder?, imageUrl: String?) {
        // 非 Wi-Fi 环境下读取图片模式设置
        val notWifi = !NetworkUtils.isWifi(mContext)
        // maxCount is re-read on every bind. Off Wi-Fi it comes from the stored setting, default
        // 3; on Wi-Fi it is 3.
        if (notWifi) {
            maxCount = SharedPrefUtils.getNoClearInt(
                mContext,
                "not_wifi_image_mode",
                3  // 默认值
            )
        } else if (!notWifi) {
            maxCount = 3
        }

        // 设置图片项宽高
        holder?.itemView?.layoutParams = itemParams

        val imageView = holder?.getView<ImageView>(R.id.iv_pic)

        // 分割线：mode=2 时首列右侧加 1dp；mode>=3 时前两列右侧加 1dp
        when {
            // In two-column mode, only the cell at position 0 gets the 1dp right gap.
            layoutMode == 2 && holder != null && holder.adapterPosition == 0 -> {
                val lp = imageView?.layoutParams as RelativeLayout.LayoutParams
                lp.setMargins(0, 0, AppUtils.dpToPx(1), 0)
                imageView?.layoutParams = lp
            }
            layoutMode >= 3 -> {
                val lpPos = imageView?.layoutParams as RelativeLayout.LayoutParams
                // In three-column mode, the first two columns of every row get the gap and the
                // last column gets none.
                if (holder != null && holder.adapterPosition % 3 < 2) {
                    lpPos.setMargins(0, 0, AppUtils.dpToPx(1), 0)
                } else {
                    lpPos.setMargins(0, 0, 0, 0)
                }
                imageView?.layoutParams = lpPos
            }
        }

        // 图片绑定
        ImageLoader.loadSimple(mContext, imageUrl, imageView)
    }
}
