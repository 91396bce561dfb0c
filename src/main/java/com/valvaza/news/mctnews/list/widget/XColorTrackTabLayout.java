package com.valvaza.news.mctnews.list.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctbase.widget.XTabLayout;
import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道导航栏 on XTabLayout: one tab per channel, named after it. Taps, taps on the selected tab and
 * long presses go to tabClickListener; the first fixedChannelCount tabs ignore long presses.
 */
public class XColorTrackTabLayout extends XTabLayout {

    List<ChannelBean> channelList = new ArrayList<>();
    int fixedChannelCount = 0;
    OnTabClickListener tabClickListener;
    private String mParentChannel;
    private int tabPaddingStart;
    private int tabPaddingEnd;

    public XColorTrackTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChannelList(List<? extends ChannelBean> channels) {
        channelList = new ArrayList<>(channels);
    }

    public void setFixedChannelSize(int fixedChannelSize) {
        fixedChannelCount = fixedChannelSize;
    }

    /**
     * The selected tab follows the pager once setupWithViewPager has run, so the tabs need nothing
     * more here; the host moves the pager to the position itself.
     */
    public void setSelectPosition(int position) {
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

    /** Tab taps and long presses as the channel bar of the news home reports them. */
    public void setColorTabListener(final OnTabActionListener listener) {
        tabClickListener = new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                listener.onTabClick(position);
            }

            @Override
            public void onCurrentTabClick(int channelId) {
                listener.onChannelEvent(channelId);
            }

            @Override
            public void onTabLongClick(int position) {
                listener.onOpenChannelDialog(position);
            }
        };
    }

    /** A tap selects the tab, a tap on the selected tab reselects it; long presses do nothing. */
    public void setColorTabListener(final OnTabSelectListener listener) {
        tabClickListener = new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                listener.onTabSelected(position);
            }

            @Override
            public void onCurrentTabClick(int channelId) {
                listener.onTabReselected(getSelectedTabPosition());
            }

            @Override
            public void onTabLongClick(int position) {
            }
        };
    }

    /** The tabs are made from the pager's pages, then each gets its channel name, padding and listeners. */
    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (i < channelList.size()) {
                tab.setText(channelList.get(i).getName());
            }
            ViewCompat.setPaddingRelative(tab.view, tabPaddingStart, 0, tabPaddingEnd, 0);
            tab.view.setOnClickListener(new TabClickListener2(this, i));
            tab.view.setOnLongClickListener(new TabLongClickListener2(this, i));
        }
    }

    /** Clicks on the tabs, as TabClickListener2 and TabLongClickListener2 report them. */
    interface OnTabClickListener {
        void onTabClick(int position);

        void onCurrentTabClick(int channelId);

        void onTabLongClick(int position);
    }

    public interface OnTabActionListener {
        void onTabClick(int position);

        void onOpenChannelDialog(int position);

        void onChannelEvent(int channelId);
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
