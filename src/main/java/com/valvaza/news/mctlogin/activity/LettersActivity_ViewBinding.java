/*
 * Binds LettersActivity's back button and search field by id, failing fast on a missing or wrongly
 * typed view. The constructor writes the fields straight into the target; unbind nulls them and
 * the target, and a second unbind throws.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class LettersActivity_ViewBinding implements Unbinder {
    private LettersActivity target;

    @UiThread
    public LettersActivity_ViewBinding(LettersActivity target, View source) {
        this.target = target;

        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.main_search, "field 'mSearchEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LettersActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ibBack = null;
            target.mSearchEditText = null;
            return;
        }
        // Reached only when unbind has already run, since the first unbind nulls the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
