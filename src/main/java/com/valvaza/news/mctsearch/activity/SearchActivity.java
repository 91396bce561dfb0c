/*
 * Search screen that shows history, guess words and hot-search words, shows tips, and runs
 * searches from typed text, voice, or a tapped word. SearchTipsPresenter loads the data and calls
 * back showHistory, showGuessWords, showTips, onHistorySaved and showEmpty. initView creates the
 * adapters, and both initData and initListener use them, so initView has to run first. The small
 * listener classes in this package hold the activity and use its package-private fields directly.
 * Each tapped word is routed through setText followed by mTvSearch.performClick, so it takes the
 * same path as a press on the search button.
 */
package com.valvaza.news.mctsearch.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.VoiceInputDialog;
import com.valvaza.news.mctsearch.entity.SearchGuess;
import com.valvaza.news.mctsearch.fragment.SearchAllResultFragment;
import com.valvaza.news.mctsearch.widget.ScrollLinearLayoutManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.search.adapter.SearchGuessAdapter;
import com.valvaza.news.search.adapter.SearchTagAdapter;
import com.valvaza.news.search.adapter.SearchTipsAdapter;
import com.valvaza.news.search.adapter.SearchWordAdapter;
import com.valvaza.news.search.presenter.SearchTipsPresenter;
import com.valvaza.news.search.util.SearchTextUtils;
import com.valvaza.news.search.view.SearchTipsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchTipsPresenter> implements SearchTipsView, SearchAllResultFragment.OnPageSelectedListener {

    @BindView(R.id.ibtn_back)
    ImageButton mIbtnBack;
    @BindView(R.id.rv_search_history)
    RecyclerView mRvSearchHistory;
    @BindView(R.id.rv_guess_search)
    RecyclerView mRvGuessSearch;
    @BindView(R.id.ibtn_delete_input_search)
    ImageButton mIbtnDeleteInputSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.et_search_keywords)
    EditText mEtSearchKeywords;
    @BindView(R.id.scrlv_search_content)
    ScrollView mScrlvSearchContent;
    @BindView(R.id.fl_search_content)
    FrameLayout mFlSearchContent;
    @BindView(R.id.rv_search_tips)
    RecyclerView mRvSearchTips;
    @BindView(R.id.rl_search_history)
    RelativeLayout mRlSearchHistory;
    @BindView(R.id.ibtn_delete_search_history)
    ImageButton mIbtnDeleteSearchHistory;
    @BindView(R.id.ibtn_show_hide_sub_search_history)
    ImageButton mIbtnShowHideSubSearchHistory;
    @BindView(R.id.rl_guess_search)
    RelativeLayout mRlGuessSearch;
    @BindView(R.id.ib_hide_guess_search)
    ImageButton mIbtnHideGuessSearch;
    @BindView(R.id.rl_top_show_guess_search)
    RelativeLayout mRlTopShowGuessSearch;
    @BindView(R.id.tv_show_guess_search)
    TextView mTvShowGuessSearch;
    @BindView(R.id.rv_guess_search_h)
    RecyclerView mRvGuessSearchH;
    @BindView(R.id.v_line_history)
    View mVlineHistory;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;

    /**
     * searchHistoryAdapter holds the full history, and subSearchHistoryAdapter holds at most its
     * first four entries. ToggleHistoryClickListener swaps which of the two mRvSearchHistory
     * shows.
     */
    SearchTagAdapter searchHistoryAdapter;
    SearchTagAdapter subSearchHistoryAdapter;
    SearchGuessAdapter guessWordAdapter;
    SearchTipsAdapter searchTipAdapter;
    SearchWordAdapter hotSearchAdapter;
    SearchAllResultFragment searchResultFragment;
    /**
     * 是否来源输入框的搜索，true 是，false 不是
     */
    boolean keywordFromInput = true;

    /**
     * Read from the "searchType" extra in initData, with 1 as the default. onPageSelected sets it
     * to -1.
     */
    int searchType = 1;

    /**
     * Stays at -1 until onPageSelected reports a tab.
     */
    int selectedTab = -1;

    /**
     * The raw "hot_search" extra. When it is non-empty, it takes priority over the guess-word
     * response as the source of the hot-search grid.
     */
    private String hotSearchWords;

    /**
     * Created only in initListener, and only when voice input is enabled. Its one user,
     * VoiceClickListener, is attached in that same branch.
     */
    VoiceInputDialog voiceInputDialog;

    /**
     * Holds the "source_page" extra, or "other" when the extra is missing or empty.
     */
    String sourcePage;

    /**
     * Tab callback from the result fragment. Only tab 0 turns swipe on through SmartSwipe with
     * direction argument 1; every other tab turns it off.
     */
    @Override
    public void onPageSelected(int tab) {
        selectedTab = tab;
        searchType = -1;
        if (tab == 0) {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, true, 1);
        } else {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, false, 1);
        }
    }

    /**
     * Hides the whole history block, header included, not just its list.
     */
    @Override
    public void showEmpty() {
        mRlSearchHistory.setVisibility(View.GONE);
    }

    /**
     * Each touch is first handed to AppUtils.hideKeyboardOnTouchOutside together with the input
     * and the search button. It is then dispatched as usual, and the return value comes from
     * super, so normal touch handling is kept.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{mEtSearchKeywords, mTvSearch});
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reads the launch extras and asks the presenter for history and guess words. Those results
     * arrive later through showHistory and showGuessWords.
     */
    @Override
    public void initData() {
        searchType = getIntent().getIntExtra("searchType", 1);
        sourcePage = TextUtils.isEmpty(getIntent().getStringExtra("source_page")) ? "other" : getIntent().getStringExtra("source_page");
        presenter.loadHistory();//显示历史记录
        presenter.loadGuessWords();//显示其他搜索词

        hotSearchWords = getIntent().getStringExtra("hot_search");
        if(!TextUtils.isEmpty(hotSearchWords)){
            // The words are separated by space, pipe, space, and the pipe is escaped because split
            // takes a regex. For example, "a | b | c" gives the three words a, b and c, while
            // "a|b" without spaces stays a single word.
            String[] wordsArr = hotSearchWords.split(" \\| ");
            hotSearchAdapter.setNewData(Arrays.asList(wordsArr));
            mVlineHistory.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Attaches every handler. It then either starts a search at once from the "keyword" extra or
     * opens the keyboard.
     */
    @Override
    public void initListener() {
        if(AppUtils.isVoiceInputEnabled()){
            mIbtnEditVoice.setVisibility(View.VISIBLE);

            // When the voice button is shown, the clear button gets a 20dp right margin and the
            // input gets 46dp of right padding. Both buttons then sit inside the input's right
            // edge.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mIbtnDeleteInputSearch.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, AppUtils.dp2px(20), lp.bottomMargin);
            mIbtnDeleteInputSearch.setLayoutParams(lp);
            mEtSearchKeywords.setPadding(mEtSearchKeywords.getPaddingLeft(), mEtSearchKeywords.getPaddingTop(), AppUtils.dp2px(46), mEtSearchKeywords.getPaddingBottom());


            voiceInputDialog = new VoiceInputDialog(this);
            voiceInputDialog.setResultListener(new SearchVoiceResultListener(this));

            mIbtnEditVoice.setOnClickListener(new VoiceClickListener(this));
        }

        mIbtnBack.setOnClickListener(new BackClickListener(this));
        mIbtnDeleteInputSearch.setOnClickListener(new ClearKeywordsClickListener(this));

        mEtSearchKeywords.addTextChangedListener(new SearchTextWatcher(this));
        mEtSearchKeywords.setOnEditorActionListener(new SearchEditorActionListener(this));
        mTvSearch.setOnClickListener(new SearchButtonClickListener(this));

        searchTipAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));

        searchHistoryAdapter.setOnItemClickListener(new SearchSuggestItemClickListener(this));

        subSearchHistoryAdapter.setOnItemClickListener(new HistoryItemClickListener(this));

        guessWordAdapter.setOnItemClickListener(new GuessWordClickListener(this));

        hotSearchAdapter.setOnItemClickListener(new HotSearchClickListener(this));

        mIbtnDeleteSearchHistory.setOnClickListener(new ClearHistoryClickListener(this));

        mIbtnHideGuessSearch.setOnClickListener(new HideGuessClickListener(this));

        mTvShowGuessSearch.setOnClickListener(new ShowGuessClickListener(this));

        mIbtnShowHideSubSearchHistory.setOnClickListener(new ToggleHistoryClickListener(this));

        //搜索开始
        BehaviourManager.getInstance().onSearchStart();

        // A non-empty "keyword" extra, as passed by start, runs the search right away through the
        // same button click a user would make. Otherwise the keyboard is opened 500 ms later on
        // the main handler.
        String keywords = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keywords)) {
            keywordFromInput = false;
            mEtSearchKeywords.setText(keywords);
            mTvSearch.performClick();
        } else {
            BaseApplication.getMainHandler().postDelayed(new FocusKeyboardRunnable(this), 500);
        }

        //猜你想搜逻辑
        if (SharedPrefUtils.getNoClearBoolean(this, "show_search_guess", true)) {
            // "show_search_guess" defaults to true, so the full panel shows until the user hides
            // it. HideGuessClickListener and ShowGuessClickListener write the same key.
            mRlGuessSearch.setVisibility(View.VISIBLE);
            mRlTopShowGuessSearch.setVisibility(View.GONE);
        } else {
            mRlGuessSearch.setVisibility(View.GONE);
            mRlTopShowGuessSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the status bar colour by night mode and creates the five adapters that the rest of the
     * class and the listeners depend on.
     */
    @Override
    public void initView() {
        // 夜间模式时状态栏使用深色
        if(SharedPrefUtils.isNightMode(this)){
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.color_434343));
        }else{
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.bg_search_main_top));
        }

        mEtSearchKeywords.requestFocus();
        searchHistoryAdapter = new SearchTagAdapter();
        // Each of these manager instances has its scrolling turned off through
        // setScrollEnabled(false).
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(this, 2);
        layoutManager.setScrollEnabled(false);
        mRvSearchHistory.setLayoutManager(layoutManager);
        mRvSearchHistory.setAdapter(searchHistoryAdapter);

        subSearchHistoryAdapter = new SearchTagAdapter();
        ScrollLinearLayoutManager layoutManager1 = new ScrollLinearLayoutManager(this, 2);
        layoutManager1.setScrollEnabled(false);
        // This second setLayoutManager/setAdapter pair on mRvSearchHistory replaces the first one,
        // so the list starts out showing subSearchHistoryAdapter. searchHistoryAdapter is attached
        // only later, by ToggleHistoryClickListener.
        mRvSearchHistory.setLayoutManager(layoutManager1);
        mRvSearchHistory.setAdapter(subSearchHistoryAdapter);

        guessWordAdapter = new SearchGuessAdapter();
        guessWordAdapter.setShowTag(true);
        ScrollLinearLayoutManager layoutManager2 = new ScrollLinearLayoutManager(this, 2);
        layoutManager2.setScrollEnabled(false);
        mRvGuessSearch.setLayoutManager(layoutManager2);
        mRvGuessSearch.setAdapter(guessWordAdapter);

        searchTipAdapter = new SearchTipsAdapter();
        mRvSearchTips.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchTips.setAdapter(searchTipAdapter);

        hotSearchAdapter = new SearchWordAdapter();
        // Lays out the hot-search words as a grid with two columns.
        mRvGuessSearchH.setLayoutManager(new GridLayoutManager(this,2));
        mRvGuessSearchH.setAdapter(hotSearchAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Called once a keyword has been saved. It shows the history block again, in case showEmpty
     * hid it, and reloads the history, which comes back through showHistory. It also hides the
     * tips list.
     */
    @Override
    public void onHistorySaved(String keyword) {
        mRlSearchHistory.setVisibility(View.VISIBLE);
        presenter.loadHistory();
        hideSearchTips();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    public void hideSearchTips() {
        mRvSearchTips.setVisibility(View.GONE);
    }

    public void showSearchTips() {
        mRvSearchTips.setVisibility(View.VISIBLE);
    }

    /**
     * The full list always goes to searchHistoryAdapter, and the short adapter gets at most the
     * first four entries. For example, 6 entries gives 4 in the short list and a visible expand
     * button, and 3 entries gives all 3 with the button hidden. An empty list gives an empty short
     * list and a hidden button.
     */
    @Override
    public void showHistory(List<String> list) {
        searchHistoryAdapter.setNewData(list);
        searchHistoryAdapter.notifyDataSetChanged();
        if(list.size()>=0 && list.size()<4){
            // subList returns a view backed by the caller's list, not a copy.
            subSearchHistoryAdapter.setNewData(list.subList(0,list.size()));
            mIbtnShowHideSubSearchHistory.setVisibility(View.GONE);
        }else{
            subSearchHistoryAdapter.setNewData(list.subList(0,4));
            mIbtnShowHideSubSearchHistory.setVisibility(View.VISIBLE);
        }
        subSearchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected SearchTipsPresenter createPresenter() {
        return new SearchTipsPresenter(this);
    }

    /**
     * Puts the three extras that initData and initListener read back, then starts the screen from
     * the given context.
     */
    public static void start(Context context, String keyword, String sourcePage, int searchType) {
        Intent activityIntent = new Intent(context, SearchActivity.class);
        activityIntent.putExtra("keyword", keyword);
        activityIntent.putExtra("source_page", sourcePage);
        activityIntent.putExtra("searchType", searchType);
        context.startActivity(activityIntent);
    }

    @Override
    public void showTipsError() {
    }

    /**
     * Null or empty tips are ignored, so any tips already on screen stay unchanged. Otherwise the
     * list scrolls back to the top before its data is replaced. The adapter is also given the
     * typed content before the new rows are set.
     */
    @Override
    public void showTips(List<String> tips, String content) {
        if (tips != null && !tips.isEmpty()) {
            mRvSearchTips.scrollToPosition(0);
            searchTipAdapter.setKeyword(content);
            searchTipAdapter.setNewData(tips);
            searchTipAdapter.notifyDataSetChanged();
            showSearchTips();
        }
    }

    /**
     * Returns early when the response has no guess words, so the hot grid keeps whatever initData
     * put in it. Otherwise it collects each entry's search text. When no "hot_search" extra was
     * given, it fills the hot grid with SearchTextUtils.pickRandomThree over those texts. The full
     * beans go to the guess list.
     */
    @Override
    public void showGuessWords(SearchGuess guessWords) {
        if(guessWords.getGuess_words() == null || guessWords.getGuess_words().isEmpty()){
            return;
        }
        List<String> strings = new ArrayList<>();
        for (SearchGuess.GuessWordsBean bean : guessWords.getGuess_words()) {
            strings.add(bean.getSearch_content());
        }
        //如果没有传入热门搜索则使用接口数据
        if(TextUtils.isEmpty(hotSearchWords)){
            hotSearchAdapter.setNewData(SearchTextUtils.pickRandomThree(strings));
            mVlineHistory.setVisibility(View.VISIBLE);
        }
        guessWordAdapter.setNewData(guessWords.getGuess_words());
        mRvGuessSearchH.setVisibility(View.VISIBLE);
    }
}
