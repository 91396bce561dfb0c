/*
 * Looks up the result RecyclerView of SearchLifeResultFragment in its inflated view and nulls the
 * field again on unbind, after which the fragment must not use the list.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class SearchLifeResultFragment_ViewBinding implements Unbinder {
  private SearchLifeResultFragment target;

  @UiThread
  public SearchLifeResultFragment_ViewBinding(SearchLifeResultFragment target, View source) {
    this.target = target;

    // This throws if the id is missing from the layout or is not a RecyclerView.
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLifeResultFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchResult = null;
  }
}
