/*
 * Filters the contact list as the search text changes. After each edit it rebuilds the adapter's
 * list from scratch and then refreshes the view.
 */
package com.valvaza.news.mctlogin.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.widget.TextUtilsPinyin;

class ContactSearchWatcher implements TextWatcher {
    final LettersActivity activity;

    ContactSearchWatcher(LettersActivity activity){
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing first means each edit starts from an empty list, so matches from the previous
        // query never linger.
        activity.adapter.getContacts().clear();
        if (TextUtils.isEmpty(s)) {
            // An empty query restores the full list from ContactModel.getContacts(), not from
            // activity.contacts.
            activity.adapter.getContacts().addAll(ContactModel.getContacts());
        } else {
            for (ContactModel model : activity.contacts) {
                // A contact matches if the lowercased query appears in either its pinyin form or
                // its raw name; for example, the query "Li" matches a name whose pinyin contains
                // "li".
                if (TextUtilsPinyin.toPinyin(model.getName()).toLowerCase().contains(s.toString().toLowerCase())
                        || model.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                    activity.adapter.getContacts().add(model);
                }
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
