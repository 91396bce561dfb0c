/*
 * Scrolls the contact list to the first contact whose index equals the letter picked on the side
 * bar.
 */
package com.valvaza.news.mctlogin.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.widget.WaveSideBarView;

class SideBarLetterListener implements WaveSideBarView.OnLetterChangeListener {
    final LettersActivity activity;
    SideBarLetterListener(LettersActivity activity){
        this.activity=activity;
    }
    @Override
    public void onLetterChanged(String letter) {
        // 该字母首次出现的位置
        for (int i = 0; i < activity.contacts.size(); i++) {
            // Scans activity.contacts in order and stops at the first match, placing it at the top
            // with zero offset. If positions 3 and 4 share letter B, position 3 is shown; with no
            // match the list stays put.
            if (((ContactModel) activity.contacts.get(i)).getIndex().equals(letter)) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
