/*
 * Passes the task at the captured position to the adapter's item-click dispatch when the cash
 * row's go button is clicked.
 */
package com.valvaza.news.task.adapter;

import android.view.View;

class DollarGoClickListener implements View.OnClickListener {

    final TaskDetailAdapter adapter;
    final int position;

    DollarGoClickListener(TaskDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dispatchItemClick(adapter.tasks.get(position));
    }

}
