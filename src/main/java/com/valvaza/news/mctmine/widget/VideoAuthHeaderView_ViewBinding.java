/*
 * Assigns VideoAuthHeaderView's avatar and badge fields by id from the given source view and nulls
 * them on unbind. Each lookup throws if its id is absent or not an ImageView; unbind throws
 * IllegalStateException on a second call, since the first call drops the target.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoAuthHeaderView_ViewBinding implements Unbinder {

    private VideoAuthHeaderView target;

    @UiThread
    public VideoAuthHeaderView_ViewBinding(VideoAuthHeaderView target, View source) {
        this.target = target;
        target.mIvHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'mIvHeaderImg'", ImageView.class);
        target.mIvHeaderAuth = Utils.findRequiredViewAsType(source, R.id.iv_header_auth, "field 'mIvHeaderAuth'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAuthHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvHeaderImg = null;
        target.mIvHeaderAuth = null;
    }

}
