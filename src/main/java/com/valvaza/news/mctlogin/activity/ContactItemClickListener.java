/*
 * Handles a tap on a contact row. It stores the chosen contact on the activity and, unless the
 * activity runs as a dialog, returns the contact as the result before closing.
 */
package com.valvaza.news.mctlogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvaza.news.contacts.ContactAdapter;
import com.valvaza.news.mctlogin.model.ContactModel;

class ContactItemClickListener implements ContactAdapter.OnItemClickListener {
    final LettersActivity activity;

    ContactItemClickListener(LettersActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the adapter's current list, which the search may have filtered, not the
        // full contacts list.
        activity.contact = (ContactModel) activity.adapter.getContacts().get(position);
        // In dialog mode no result is set, and the contact is kept only in activity.contact.
        if (!activity.isDialog) {
            Intent intent = new Intent();
            intent.putExtra("contactModel", activity.contact);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }
}
