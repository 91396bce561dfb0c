/*
 * Pages the emoji keyboard, one page per entry in EmojiPageList, four in all. Each page inflates a
 * layout holding an 8-column grid with its own EmojiAdapter. The listener is copied into each
 * EmojiAdapter when its page is created, so pages created before setOnEmojiItemClickListener keep
 * the value they were given.
 */
package com.valvaza.news.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.valvaza.news.R;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter{

    private LayoutInflater inflater;
    private Context context;
    private List<List<Emojicon>> pages = new EmojiPageList(this);

    private EmojiAdapter.OnEmojiItemClickListener emojiClickListener;

    public EmojiPagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so removing it detaches that
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = inflater.inflate(R.layout.layout_page_comment_emoji, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rlv_comment_emoji);
        EmojiAdapter adapter = new EmojiAdapter(context, pages.get(position));
        // Copies the current listener reference; a later setter call does not reach this page.
        adapter.setOnEmojiItemClickListener(emojiClickListener);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        recyclerView.setAdapter(adapter);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so identity comparison is
        // enough.
        return view == object;
    }

    public void setOnEmojiItemClickListener(EmojiAdapter.OnEmojiItemClickListener listener) {
        this.emojiClickListener = listener;
    }
}
