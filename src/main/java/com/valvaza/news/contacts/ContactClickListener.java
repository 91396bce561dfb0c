/*
 * Forwards a row click to the adapter's item listener, passing the position from the row's tag,
 * and does nothing without a listener.
 */
package com.valvaza.news.contacts;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final ContactAdapter adapter;

    ContactClickListener(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }
}
