/*
 * Toggles a coin task row between expanded and collapsed on click, flipping the flag stored on its
 * view holder. Expanding shows the detail panel and the up arrow and hides the divider. Collapsing
 * reverses this but keeps the divider hidden on the last row.
 */
package com.valvaza.news.task.adapter;

import android.view.View;

import com.valvaza.news.R;

class CoinExpandListener implements View.OnClickListener {

    final TaskDetailAdapter adapter;
    final TaskDetailAdapter.CoinViewHolder holder;
    final int position;

    CoinExpandListener(TaskDetailAdapter adapter, TaskDetailAdapter.CoinViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.expanded = !holder.expanded;
        if (holder.expanded) {
            holder.arrowView.setImageResource(R.mipmap.icon_arrow_up);
            holder.subDetailLayout.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.arrowView.setImageResource(R.mipmap.icon_arrow_down);
            holder.subDetailLayout.setVisibility(View.GONE);
            if (position != adapter.tasks.size() - 1) {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

}
