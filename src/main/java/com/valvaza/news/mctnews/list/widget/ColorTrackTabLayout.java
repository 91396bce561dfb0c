package com.valvaza.news.mctnews.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道导航栏: one tab per channel, named after it. A tap on a tab, a tap on the selected tab and a
 * long press are reported to the listener; the first fixedTabCount tabs ignore long presses.
 */
public class ColorTrackTabLayout extends TabLayout {

    List<ChannelBean> channelList = new ArrayList<>();
    int fixedTabCount = 0;
    OnTabClickListener onTabClickListener;
    private ColorTabListener colorTabListener;
    private String mParentChannel;
    private int tabPaddingStart;
    private int tabPaddingEnd;

    public ColorTrackTabLayout(Context context) {
        super(context);
    }

    public ColorTrackTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTrackTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChannelList(List<? extends ChannelBean> channels) {
        channelList = new ArrayList<>(channels);
    }

    public String getmParentChannel() {
        return mParentChannel;
    }

    public void setmParentChannel(String parentChannel) {
        mParentChannel = parentChannel;
    }

    public void setTabPadding(int paddingStart, int paddingEnd) {
        tabPaddingStart = paddingStart;
        tabPaddingEnd = paddingEnd;
    }

    /**
     * A tap on another tab selects it, a tap on the selected tab reselects it; long presses do
     * nothing here.
     */
    public void setColorTabListener(ColorTabListener listener) {
        colorTabListener = listener;
        onTabClickListener = new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                colorTabListener.onTabSelected(position);
            }

            @Override
            public void onSelectedTabClick(int channelId) {
                colorTabListener.onTabReselected(getSelectedTabPosition());
            }

            @Override
            public void onTabLongClick(int position) {
            }
        };
    }

    /**
     * The tabs are made from the pager's pages, then each gets the channel name and the click
     * listeners.
     */
    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            TextView textView = new TextView(getContext());
            textView.setId(android.R.id.text1);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getTabTextColors());
            textView.setText(i < channelList.size() ? channelList.get(i).getName() : tab.getText());
            tab.setCustomView(textView);
            ViewCompat.setPaddingRelative(tab.view, tabPaddingStart, 0, tabPaddingEnd, 0);
            tab.view.setOnClickListener(new TabClickListener(this, i));
            tab.view.setOnLongClickListener(new TabLongClickListener(this, i));
        }
    }

    /**
     * Clicks on the tabs, as TabClickListener and TabLongClickListener report them.
     */
    interface OnTabClickListener {
        void onTabClick(int position);

        void onSelectedTabClick(int channelId);

        void onTabLongClick(int position);
    }

    public interface ColorTabListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
