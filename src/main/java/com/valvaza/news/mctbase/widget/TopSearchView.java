package com.valvaza.news.mctbase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctsearch.entity.SearchGuess;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.NavigationBgCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The search bar at the top of the main tabs, over the navigation background of the current
 * language: a search box showing a guess word, the release button and the coin (task center)
 * button.
 */
public class TopSearchView extends RelativeLayout {

    public interface TopSearchListener {
        void onSearchClick();

        void onDollarClick();

        void onReleaseClick();
    }

    final ImageView mIvTopBg;
    final View mLlSearchBg;
    final View mIvLogo;
    final View mIvRelease;
    private final TextView mTvSearchHint;
    TopSearchListener clickListener;
    String pageType = "";
    int searchType = -1;

    public TopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_search, this, true);
        mIvTopBg = findViewById(R.id.iv_top_bg);
        mLlSearchBg = findViewById(R.id.ll_search_bg);
        mIvLogo = findViewById(R.id.iv_logo);
        mIvRelease = findViewById(R.id.iv_top_release);
        mTvSearchHint = findViewById(R.id.tv_search_hint);
        mLlSearchBg.setOnClickListener(new TopSearchSearchListener(this));
        mIvRelease.setOnClickListener(new TopSearchPublishListener(this));
        findViewById(R.id.iv_top_dollar).setOnClickListener(new TopSearchBackClickListener(this));
        post(new TopSearchLayoutRunnable(this));
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setTopClickListener(TopSearchListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Opens the search, as a tap on the search box does.
     */
    public void onSearch() {
        mLlSearchBg.performClick();
    }

    /**
     * Shows the first guess word of the server as the hint of the search box.
     */
    public void getGuessWords() {
        RetrofitManager.getInstance().getSearchApi().getGuessWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<SearchGuess>>() {
                    @Override
                    public void accept(BaseBean<SearchGuess> bean) {
                        if (bean.getState() == 1 && bean.getResult() != null && bean.getResult().getGuess_words() != null
                                && !bean.getResult().getGuess_words().isEmpty()) {
                            mTvSearchHint.setText(bean.getResult().getGuess_words().get(0).getSearch_content());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Loads the navigation background of the current language, when the welcome call gave one.
     */
    void updateTopBackground() {
        String url = NavigationBgCache.getLocalizedText(getContext());
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadBitmap(getContext(), url, new TopBgBitmapCallback(this, url));
        }
    }
}
