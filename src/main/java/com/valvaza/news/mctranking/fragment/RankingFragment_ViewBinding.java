/*
 * Assigns the fragment's RecyclerView, parent layout, read-more bar and its text from the given
 * root, failing if any is missing or of another type. unbind nulls them once and throws on a
 * second call.
 */
package com.valvaza.news.mctranking.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class RankingFragment_ViewBinding implements Unbinder {
	private RankingFragment target;

	@UiThread
	public RankingFragment_ViewBinding(RankingFragment target, View source) {
		// The target is kept so unbind can later clear the same fields.
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
		target.llReadMore = Utils.findRequiredViewAsType(source, R.id.llReadMore, "field 'llReadMore'", LinearLayout.class);
		target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RankingFragment target = this.target;
		// The check runs before clearing, so a repeated unbind is reported rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these lets the fragment drop its references to the views.
		target.recyclerView = null;
		target.rlParent = null;
		target.llReadMore = null;
		target.tvReadMore = null;
	}
}
