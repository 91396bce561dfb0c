/*
 * Screen that lists interest tags. initData asks TagPresenter to load them, and the presenter
 * reports back through the CategoryView methods, which switch stateView between loading, content,
 * empty and retry. The confirm button is visible only while a non-empty list is shown.
 * initListener wires the back and confirm buttons. initView reads the isFirstLogin extra and
 * attaches CategoryTagAdapter to the list.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.adapter.CategoryTagAdapter;
import com.valvaza.news.events.ReloadEvent;
import com.valvaza.news.mine.presenter.TagPresenter;
import com.valvaza.news.mctmine.view.CategoryView;

import java.util.List;

public class UserTagActivity extends BaseActivity<TagPresenter> implements CategoryView {
    /**
     * Defaults to false and is replaced from the intent in initView.
     */
    boolean isFirstLogin = false;

    @BindView(R.id.ib_user_tag_select)
    ImageButton mIbUserTagSelect;

    @BindView(R.id.ll_user_tag_content)
    LinearLayout mLlUserTagConent;

    @BindView(R.id.rv_all_user_tag)
    RecyclerView mRvAllUserTag;
    CategoryTagAdapter userTagAdapter;

    /**
     * isFirstLogin travels as the "isFirstLogin" extra. initView reads it back and falls back to false when
     * it is absent.
     */
    public static void start(Context context, boolean isFirstLogin) {
        Intent intent = new Intent(context, UserTagActivity.class);
        intent.putExtra("isFirstLogin", isFirstLogin);
        context.startActivity(intent);
    }

    @Override
    protected TagPresenter createPresenter() {
        return new TagPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        this.presenter.loadInterestTags();
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.ib_back).setOnClickListener(new UserTagCloseClickListener(this));
        this.mIbUserTagSelect.setOnClickListener(new UserTagConfirmClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        this.isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        this.mRvAllUserTag.setLayoutManager(new LinearLayoutManager(this));
        // showCategories calls setNewData on this adapter, so it has to exist before any results
        // arrive.
        this.userTagAdapter = new CategoryTagAdapter();
        this.mRvAllUserTag.setAdapter(this.userTagAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_tag;
    }

    @Override
    public View getStateViewTarget() {
        return this.mLlUserTagConent;
    }

    @Override
    public void refreshCategory() {
        // On this failure path the confirm button is hidden and the retry view is shown.
        // UserTagRetryClickListener handles a click on it.
        this.mIbUserTagSelect.setVisibility(View.GONE);
        this.stateView.showRetry().setOnClickListener(new UserTagRetryClickListener(this));
    }

    @Override
    public void showCategoryEmpty() {
        // Here a ReloadEvent is posted and the screen closes, instead of showing an empty state.
        ReloadEvent.post();
        finish();
    }

    @Override
    public void showCategoryLoading() {
        this.stateView.showLoading();
    }

    @Override
    public void showCategories(List<CategoryUserTag> list) {
        // A null list and an empty list are handled the same way: confirm is hidden and the empty
        // view gets a refresh handler. Otherwise confirm is shown, the list is loaded and the
        // content is shown.
        if (list == null || list.isEmpty()) {
            this.mIbUserTagSelect.setVisibility(View.GONE);
            this.stateView.showEmpty().setOnClickListener(new UserTagRefreshClickListener(this));
        } else {
            this.mIbUserTagSelect.setVisibility(View.VISIBLE);
            this.userTagAdapter.setNewData(list);
            this.stateView.showContent();
        }
    }
}
