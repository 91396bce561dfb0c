/*
 * On a long press, opens a NewsItemDialog menu for the row, wired to NewsItemMenuCallback so that
 * its choices act on that position in NewsListFragment.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.list.widget.NewsItemDialog;

class NewsItemLongClickHandler implements BaseQuickAdapter.OnItemLongClickListener {
    final NewsListFragment fragment;

    NewsItemLongClickHandler(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Tracked before the type check, so presses on rows that get no menu are counted too.
        BehaviourTracker.track(this.fragment.getActivity(), "btn_unlike_success");
        if (this.fragment.adapter.getItemAt(position).getItemType() == 99 || this.fragment.adapter.getItemAt(position).getItemType() == 8) {
            // Item types 99 and 8 get no menu; returning false leaves the press unconsumed.
            return false;
        }
        this.fragment.pendingPosition = position;
        if (this.fragment.itemDecoration != null && this.fragment.itemDecoration.isDialogShowing()) {
            // Hides a menu that is still showing before the field is replaced, so two menus never
            // stack.
            this.fragment.itemDecoration.hideDialog();
        }
        this.fragment.itemDecoration = new NewsItemDialog(this.fragment.getActivity(), new NewsItemMenuCallback(this, position), this.fragment.adapter.getItemAt(position));
        this.fragment.itemDecoration.showDialog();
        // The menu path consumes the press, so the row click does not also open the item.
        return true;
    }
}
