/*
 * LinearLayout that inflates ten icon tiles and handles their clicks itself. Each tap maps to a
 * 1-based position that is passed to the listener set by setClickListener. Rapid repeat taps are
 * dropped through AppUtils.isFastDoubleClick.
 */
package com.valvaza.news.mctlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

public class LifeSmallIconsLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The one- and two-argument constructors chain to the three-argument one, which performs the
     * inflation and tile wiring.
     */
    public LifeSmallIconsLayout(Context context) {
        this(context, null);
    }

    public interface ItemClickListener {
        void onItemClick(int itemIndex);
    }

    /**
     * Must be set before any tile is tapped, because onClick calls it without a null check.
     */
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public LifeSmallIconsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout registers itself as the click listener for all ten tiles, so every tap goes
     * through onClick.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_life_small_icons, this);

        findViewById(R.id.llSmall1).setOnClickListener(this);
        findViewById(R.id.llSmall2).setOnClickListener(this);
        findViewById(R.id.llSmall3).setOnClickListener(this);
        findViewById(R.id.llSmall4).setOnClickListener(this);
        findViewById(R.id.llSmall5).setOnClickListener(this);
        findViewById(R.id.llSmall6).setOnClickListener(this);
        findViewById(R.id.llSmall7).setOnClickListener(this);
        findViewById(R.id.llSmall8).setOnClickListener(this);
        findViewById(R.id.llSmall9).setOnClickListener(this);
        findViewById(R.id.llSmall10).setOnClickListener(this);
    }

    public LifeSmallIconsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Quick repeat taps return early. Otherwise the tile's id picks a 1-based index, e.g. llSmall3
     * gives 3 and llSmall10 gives 10. A view with an unlisted id matches no case and produces no
     * callback.
     */
    @Override
    public void onClick(View v) {
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        // Switching on resource ids needs them to be compile-time constants, which holds for R
        // fields in an application module.
        switch (v.getId()) {
            case R.id.llSmall1:
                clickListener.onItemClick(1);
                break;
            case R.id.llSmall2:
                clickListener.onItemClick(2);
                break;
            case R.id.llSmall3:
                clickListener.onItemClick(3);
                break;
            case R.id.llSmall4:
                clickListener.onItemClick(4);
                break;
            case R.id.llSmall5:
                clickListener.onItemClick(5);
                break;
            case R.id.llSmall6:
                clickListener.onItemClick(6);
                break;
            case R.id.llSmall7:
                clickListener.onItemClick(7);
                break;
            case R.id.llSmall8:
                clickListener.onItemClick(8);
                break;
            case R.id.llSmall9:
                clickListener.onItemClick(9);
                break;
            case R.id.llSmall10:
                clickListener.onItemClick(10);
                break;
        }
    }
}
