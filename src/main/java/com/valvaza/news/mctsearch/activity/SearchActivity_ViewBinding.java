/*
 * Binds each @BindView field of SearchActivity to the view with the matching id under the given
 * root. It nulls them again in unbind. Every lookup uses ButterKnife's required-view helpers,
 * which fail if the id is absent from source or the view has another type. The constructor
 * therefore needs the activity's layout to be in place already. A binding can be cleared only
 * once.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; after that, a null value means the bindings are already cleared.
     */
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // The quoted field name in each call is used only in the error message when the lookup
        // fails.
        target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
        target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
        target.mRvGuessSearch = Utils.findRequiredViewAsType(source, R.id.rv_guess_search, "field 'mRvGuessSearch'", RecyclerView.class);
        target.mIbtnDeleteInputSearch = Utils.findRequiredViewAsType(source, R.id.ibtn_delete_input_search, "field 'mIbtnDeleteInputSearch'", ImageButton.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mEtSearchKeywords = Utils.findRequiredViewAsType(source, R.id.et_search_keywords, "field 'mEtSearchKeywords'", EditText.class);
        target.mScrlvSearchContent = Utils.findRequiredViewAsType(source, R.id.scrlv_search_content, "field 'mScrlvSearchContent'", ScrollView.class);
        target.mFlSearchContent = Utils.findRequiredViewAsType(source, R.id.fl_search_content, "field 'mFlSearchContent'", FrameLayout.class);
        target.mRvSearchTips = Utils.findRequiredViewAsType(source, R.id.rv_search_tips, "field 'mRvSearchTips'", RecyclerView.class);
        target.mRlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'mRlSearchHistory'", RelativeLayout.class);
        target.mIbtnDeleteSearchHistory = Utils.findRequiredViewAsType(source, R.id.ibtn_delete_search_history, "field 'mIbtnDeleteSearchHistory'", ImageButton.class);
        target.mIbtnShowHideSubSearchHistory = Utils.findRequiredViewAsType(source, R.id.ibtn_show_hide_sub_search_history, "field 'mIbtnShowHideSubSearchHistory'", ImageButton.class);
        target.mRlGuessSearch = Utils.findRequiredViewAsType(source, R.id.rl_guess_search, "field 'mRlGuessSearch'", RelativeLayout.class);
        target.mIbtnHideGuessSearch = Utils.findRequiredViewAsType(source, R.id.ib_hide_guess_search, "field 'mIbtnHideGuessSearch'", ImageButton.class);
        target.mRlTopShowGuessSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_show_guess_search, "field 'mRlTopShowGuessSearch'", RelativeLayout.class);
        target.mTvShowGuessSearch = Utils.findRequiredViewAsType(source, R.id.tv_show_guess_search, "field 'mTvShowGuessSearch'", TextView.class);
        target.mRvGuessSearchH = Utils.findRequiredViewAsType(source, R.id.rv_guess_search_h, "field 'mRvGuessSearchH'", RecyclerView.class);
        // mVlineHistory is declared as a plain View, so it uses findRequiredView without a type
        // cast.
        target.mVlineHistory = Utils.findRequiredView(source, R.id.v_line_history, "field 'mVlineHistory'");
        target.mIbtnEditVoice = Utils.findRequiredViewAsType(source, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any nested or repeated call also
        // hits the check above.
        this.target = null;

        // After unbind, every bound field is null, so any listener that still uses these views
        // through the activity would get null.
        target.mIbtnBack = null;
        target.mRvSearchHistory = null;
        target.mRvGuessSearch = null;
        target.mIbtnDeleteInputSearch = null;
        target.mTvSearch = null;
        target.mEtSearchKeywords = null;
        target.mScrlvSearchContent = null;
        target.mFlSearchContent = null;
        target.mRvSearchTips = null;
        target.mRlSearchHistory = null;
        target.mIbtnDeleteSearchHistory = null;
        target.mIbtnShowHideSubSearchHistory = null;
        target.mRlGuessSearch = null;
        target.mIbtnHideGuessSearch = null;
        target.mRlTopShowGuessSearch = null;
        target.mTvShowGuessSearch = null;
        target.mRvGuessSearchH = null;
        target.mVlineHistory = null;
        target.mIbtnEditVoice = null;
    }
}
