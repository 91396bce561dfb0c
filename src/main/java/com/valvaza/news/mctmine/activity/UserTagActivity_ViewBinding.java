/*
 * Binds UserTagActivity's content container, tag RecyclerView and confirm ImageButton by id and
 * nulls them again on unbind. A missing view, or a view of another type, throws at bind time.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class UserTagActivity_ViewBinding implements Unbinder {
    private UserTagActivity target;

    @UiThread
    public UserTagActivity_ViewBinding(UserTagActivity userTagActivity, View view) {
        this.target = userTagActivity;
        // The field name mLlUserTagConent is used exactly as declared in the activity. The quoted
        // string only names the field in the error message.
        userTagActivity.mLlUserTagConent = Utils.findRequiredViewAsType(view, R.id.ll_user_tag_content, "field 'mLlUserTagConent'", LinearLayout.class);
        userTagActivity.mRvAllUserTag = Utils.findRequiredViewAsType(view, R.id.rv_all_user_tag, "field 'mRvAllUserTag'", RecyclerView.class);
        userTagActivity.mIbUserTagSelect = Utils.findRequiredViewAsType(view, R.id.ib_user_tag_select, "field 'mIbUserTagSelect'", ImageButton.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UserTagActivity userTagActivity = this.target;
        // A second unbind() throws because the first one nulled target. Only after this check are
        // the three fields cleared.
        if (userTagActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        userTagActivity.mLlUserTagConent = null;
        userTagActivity.mRvAllUserTag = null;
        userTagActivity.mIbUserTagSelect = null;
    }
}
