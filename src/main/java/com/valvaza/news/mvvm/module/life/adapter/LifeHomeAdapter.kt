/*
 * Renders a list of entrance cards, each as a grid of entrances whose layout and column count
 * depend on the card's type. convert picks a bind method by type, and each bind builds a fresh
 * LifeEntranceAdapter for the card's entrance list. Each bind also attaches a section click
 * listener that looks up the tapped entrance and hands it to onEntranceClickListener.
 * LifeEntranceAdapter fills each cell's name, tip badge and icon, loading the icon from a drawable
 * name, a web URL or a local file. OnSingleItemChildClickListener is an optional base for that
 * listener that drops taps closer than 500 ms apart.
 */
package com.valvaza.news.mvvm.module.life.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.makeBold
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import java.io.File

class LifeHomeAdapter(cards: List<EntranceCard>?) :
    BaseMultiItemQuickAdapter<EntranceCard, BaseViewHolder>(cards) {

    /**
     * Shared by every nested grid: the section listeners read it at tap time, so it can be set
     * after binding, and while it is null entrance taps are dropped.
     */
    var onEntranceClickListener: OnEntranceClickListener? = null

    /**
     * Registers one row layout for each of the item types 1 to 5; the base adapter chooses among
     * them by the item type each card reports.
     */
    init {
        addItemType(
            1,
            R.layout.item_life_convenient_entrance
        )
        addItemType(
            2,
            R.layout.item_life_story_entrance
        )
        addItemType(
            3,
            R.layout.item_life_estate_entrance
        )
        addItemType(
            4,
            R.layout.item_life_other_entrance
        )
        addItemType(
            5,
            R.layout.item_life_yellow_page_entrance
        )
    }

    /**
     * Four-column grid with no title row; a new layout manager and child adapter are made on every
     * bind, so the grid reflects the card now held by this holder.
     */
    private fun bindConvenient(helper: BaseViewHolder, item: EntranceCard) {
        val mRecyclerView: RecyclerView = helper.getView(R.id.rv_convenient)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        val entranceListAdapter = LifeEntranceAdapter(
            item.entrance,
            R.layout.item_life_convenient_entrance_list
        )
        mRecyclerView.adapter = entranceListAdapter
        entranceListAdapter.onItemClickListener = ConvenientItemClickListener(this,entranceListAdapter)
    }

    private fun bindStores(helper: BaseViewHolder, item: EntranceCard) {
        val mRecyclerView: RecyclerView = helper.getView(R.id.rv_story)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        val entranceListAdapter =
            LifeEntranceAdapter(item.entrance, R.layout.item_life_stores_entrance_list)
        mRecyclerView.adapter = entranceListAdapter
        entranceListAdapter.onItemClickListener = StoresItemClickListener(this,entranceListAdapter)
    }

    /**
     * Besides the grid, shows the bold card name and a more button, which is visible only when
     * link is non-null and non-empty; its taps go to the outer adapter's child click listener, not
     * to onEntranceClickListener.
     */
    private fun bindEstate(helper: BaseViewHolder, item: EntranceCard) {
        val mRecyclerView: RecyclerView = helper.getView(R.id.rv_estate)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        val entranceListAdapter =
            LifeEntranceAdapter(item.entrance, R.layout.item_life_estate_entrance_list)
        mRecyclerView.adapter = entranceListAdapter
        entranceListAdapter.onItemClickListener = EstateItemClickListener(this,entranceListAdapter)
        val mTvTitle: TextView = helper.getView(R.id.tv_title)
        mTvTitle.makeBold()
        mTvTitle.text = item.name
        // Passing true keeps the title row visible, because setGone's second argument means
        // visible.
        helper.setGone(R.id.rl_title, true)
        helper.addOnClickListener(R.id.tv_more)
        helper.setGone(R.id.tv_more,item.link.isNullOrEmpty().not())
    }

    /**
     * Same steps as bindEstate, with its own grid view and listener class, and it reuses the
     * estate cell layout.
     */
    private fun bindOther(helper: BaseViewHolder, item: EntranceCard) {
        val mRecyclerView: RecyclerView = helper.getView(R.id.rv_other)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        val entranceListAdapter =
            LifeEntranceAdapter(item.entrance, R.layout.item_life_estate_entrance_list)
        mRecyclerView.adapter = entranceListAdapter
        entranceListAdapter.onItemClickListener = OtherItemClickListener(this,entranceListAdapter)
        val mTvTitle: TextView = helper.getView(R.id.tv_title)
        mTvTitle.makeBold()
        mTvTitle.text = item.name
        helper.setGone(R.id.rl_title, true)
        helper.addOnClickListener(R.id.tv_more)
        helper.setGone(R.id.tv_more,item.link.isNullOrEmpty().not())
    }

    /**
     * Three columns instead of four and a title row without a more button; entrances with cardType
     * 5 show only their title, as LifeEntranceAdapter.convert returns early for them.
     */
    private fun bindYellowPage(helper: BaseViewHolder, item: EntranceCard) {
        val mRecyclerView: RecyclerView = helper.getView(R.id.rv_yellow_page)
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 3)
        val entranceListAdapter =
            LifeEntranceAdapter(item.entrance, R.layout.item_life_yellow_entrance_list)
        mRecyclerView.adapter = entranceListAdapter
        entranceListAdapter.onItemClickListener = YellowPageItemClickListener(this,entranceListAdapter)
        val mTvTitle: TextView = helper.getView(R.id.tv_title)
        mTvTitle.makeBold()
        mTvTitle.text = item.name
        helper.setGone(R.id.rl_title, true)
    }

    /**
     * Dispatches on type; a card whose type is outside 1 to 5 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: EntranceCard) {
        when (item.type) {
            1 -> bindConvenient(helper, item)
            2 -> bindStores(helper, item)
            3 -> bindEstate(helper, item)
            4 -> bindOther(helper, item)
            5 -> bindYellowPage(helper, item)
        }
    }

    interface OnEntranceClickListener {
        fun onClick(entrance: EntranceCard.Entrance)
    }

    /**
     * 避免快速点击
     */
    abstract class OnSingleItemChildClickListener : OnEntranceClickListener {
        /**
         * Time of the last accepted tap; starting at 0 lets the first tap through.
         */
        private var lastClickTime: Long = 0
        override fun onClick(entrance: EntranceCard.Entrance) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: taps at 1000, 1300 and 1500 ms give 1300 dropped since 300 < 500, and 1500
            // accepted since 500 >= 500; dropped taps do not move lastClickTime.
            if (currentTimeMillis - lastClickTime >= 500) {
                lastClickTime = currentTimeMillis
                onItemClick(entrance)
            }
        }

        /**
         * @param entrance 点击的item
         */
        abstract fun onItemClick(entrance: EntranceCard.Entrance)

        companion object
    }

    /**
     * Cell adapter for one card's entrances; every cell layout passed in needs tv_entrance_name,
     * and unless cardType is 5 also rl_tip_count, tv_tip_count and iv_entrance.
     */
    class LifeEntranceAdapter(data: List<EntranceCard.Entrance>?, layoutResId: Int) :
        BaseQuickAdapter<EntranceCard.Entrance, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: EntranceCard.Entrance?) {
            // A null item binds nothing.
            item?.run {
                helper.setText(
                    R.id.tv_entrance_name,
                    item.title
                )
                // Since run is inline, this return leaves convert itself, so cardType 5 cells skip
                // the tip badge and the icon.
                if (item.cardType == 5) {
                    return
                }
                // The badge is shown only for a non-empty tip.
                helper.setGone(
                    R.id.rl_tip_count,
                    item.tip.isNullOrEmpty().not()
                )
                helper.setText(
                    R.id.tv_tip_count,
                    item.tip
                )
                val ivEntrance: ImageView = helper.getView(R.id.iv_entrance)
                // Used by both Glide branches: ic_default while loading and on failure, then a
                // center crop with corners rounded by the dp_4 dimension.
                val options: RequestOptions =
                    RequestOptions().placeholder(R.mipmap.ic_default)
                        .error(R.mipmap.ic_default)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ivEntrance.context.resources.getDimensionPixelOffset(R.dimen.dp_4))
                        )
                // A null icon leaves the image as it is; the branches are tried in order, so the
                // resource-name case comes before the URL and file cases.
                icon?.let {
                    when {
                        // For example R.drawable.ic_bus becomes the name ic_bus, looked up as a
                        // drawable in the app's own package.
                        it.startsWith("R.drawable.") -> {
                            ivEntrance.setImageResource(
                                ivEntrance.resources.getIdentifier(
                                    it.replace("R.drawable.", ""), "drawable",
                                    AppUtils.getPackageName()
                                )
                            )
                        }
                        // Case-insensitive, so http, https and HTTP URLs all load from the
                        // network, with the request sized to the image view's current width and
                        // height.
                        it.startsWith("http", true) -> {
                            Glide.with(ivEntrance.context)
                                .asDrawable()
                                .override(ivEntrance.width, ivEntrance.height)
                                .load(it)
                                .apply(options)
                                .into(ivEntrance)
                        }
                        it == "" -> {
                            // the literal empty icon leaves the image untouched
                        }
                        else -> {
                            // Anything else is read as a local file path, for example
                            // /sdcard/a.png becomes a file URI.
                            Glide.with(ivEntrance.context)
                                .asDrawable()
                                .override(ivEntrance.width, ivEntrance.height)
                                .load(Uri.fromFile(File(it)))
                                .apply(options)
                                .into(ivEntrance)
                        }
                    }
                }
            }
        }
    }
}
