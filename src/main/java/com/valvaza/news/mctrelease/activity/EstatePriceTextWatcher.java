/*
 * Unselects the negotiable-price option whenever the custom price field holds text, so a typed
 * price and the negotiate choice are not both selected.
 */
package com.valvaza.news.mctrelease.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.valvaza.news.R;

class EstatePriceTextWatcher implements TextWatcher {

    final EstatePriceActivity activity;

    EstatePriceTextWatcher(EstatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than s, trimmed, so whitespace-only input or clearing the
        // field leaves the negotiate state as it was.
        if (!activity.mEditPriceCustom.getText().toString().trim().equals("")) {
            activity.isNegotiate = false;
            activity.mIvNegotiate.setImageResource(R.mipmap.icon_negotiate_unselect);
        }
    }
}
