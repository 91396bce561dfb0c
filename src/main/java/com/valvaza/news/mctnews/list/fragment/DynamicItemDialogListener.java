/*
 * Handles the action menu for a dynamic list item by sharing, reporting, forwarding or toggling
 * the collected state of the adapter item at the captured position. Each action reads the item
 * from the fragment's adapter when it runs, not when the listener was built.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.channel.presenter2.DynamicPresenter;
import com.valvaza.news.mctforward.activity.ForwardActivity;
import com.valvaza.news.mctnews.list.widget.DynamicItemDialog;
import com.valvaza.news.report.dialog.ReportDialog;

class DynamicItemDialogListener implements DynamicItemDialog.ItemActionListener {

    final NewsDynamicFragment fragment;
    final int position;

    DynamicItemDialogListener(NewsDynamicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onShare() {
        fragment.shareItem(position);
    }

    @Override
    public void onReport() {
        // The report dialog gets the fixed type "1" and the item's dynamic action id turned into a
        // string by concatenation; its outcome is handled by ForwardCallback.
        ReportDialog dialog = new ReportDialog(fragment.getContext(),
                "1", fragment.adapter.getItem(position).getDynamic_action_id() + "");
        dialog.setListener(new ForwardCallback(this));
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onForward() {
        ForwardActivity.startForwardFromDynamic(fragment.getContext(), fragment.adapter.getItem(position));
    }

    @Override
    public void onCollect() {
        // Requests the opposite of the dialog's current collected flag, so a collected item is
        // uncollected and the reverse.
        fragment.presenter.collectDynamic(fragment.adapter.getItem(position).getDynamic_action_id(), !fragment.itemDialog.isCollected());
    }
}
