/*
 * Wires the activity's annotated view fields to the views in a given root. The constructor finds
 * each view by ID and casts it to the field's type, failing if a required view is absent. unbind
 * later clears every field and the target so the views can be released. Each field assigned in the
 * constructor must be nulled in unbind, and unbind may only be called once.
 */
package com.valvaza.news.mctranking.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class RankingActivity_ViewBinding implements Unbinder {
	private RankingActivity target;

	@UiThread
	public RankingActivity_ViewBinding(RankingActivity target, View source) {
		this.target = target;

		// The description string names the field in the error raised when the ID is missing or the
		// view has an unexpected type.
		target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
		target.rlHot = Utils.findRequiredViewAsType(source, R.id.rlHot, "field 'rlHot'", RelativeLayout.class);
		target.rlShare = Utils.findRequiredViewAsType(source, R.id.rlShare, "field 'rlShare'", RelativeLayout.class);
		target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
		target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
		// lineHot and lineShare are plain View fields, so they need no cast and use
		// findRequiredView.
		target.lineHot = Utils.findRequiredView(source, R.id.lineHot, "field 'lineHot'");
		target.lineShare = Utils.findRequiredView(source, R.id.lineShare, "field 'lineShare'");
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RankingActivity target = this.target;
		// A second unbind call finds target already null and throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is detached before the fields are cleared, so later calls fail fast at the
		// check above.
		this.target = null;

		target.ib_back = null;
		target.rlHot = null;
		target.rlShare = null;
		target.tvHot = null;
		target.tvShare = null;
		target.lineHot = null;
		target.lineShare = null;
		target.viewPager = null;
	}
}
