/*
 * Butter Knife view binding for InputInvitationCodeActivity. It assigns the edit field, both
 * reward texts, the confirm button, the input form and the success panel to the activity's fields.
 * It also attaches click listeners to the confirm and back views, and each listener is given the
 * binding and the activity. unbind nulls the fields and detaches both listeners. Lookups throw if
 * a view is missing or has the wrong type.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
    private InputInvitationCodeActivity target;
    private View tvConfirmView;
    private View ibBackView;

    @UiThread
    public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity inputInvitationCodeActivity, View view) {
        this.target = inputInvitationCodeActivity;
        inputInvitationCodeActivity.editText = Utils.findRequiredViewAsType(view, R.id.editText, "field 'editText'", EditText.class);
        inputInvitationCodeActivity.tvCoinHint = Utils.findRequiredViewAsType(view, R.id.tvCoinHint, "field 'tvCoinHint'", TextView.class);
        inputInvitationCodeActivity.tvCoin = Utils.findRequiredViewAsType(view, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        // The confirm view needs both a field and a click binding, so it is found as a plain View,
        // then cast, and kept in tvConfirmView so unbind can remove its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        inputInvitationCodeActivity.tvConfirm = Utils.castView(findRequiredView, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = findRequiredView;
        findRequiredView.setOnClickListener(new InvitationCodeDebounceClickListener(this, inputInvitationCodeActivity));
        inputInvitationCodeActivity.llInput = Utils.findRequiredViewAsType(view, R.id.llInput, "field 'llInput'", LinearLayout.class);
        inputInvitationCodeActivity.rlSuccess = Utils.findRequiredViewAsType(view, R.id.rlSuccess, "field 'rlSuccess'", RelativeLayout.class);
        // The back button is bound for clicks only, so no activity field receives it.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ibBack, "method 'onClick'");
        this.ibBackView = findRequiredView2;
        findRequiredView2.setOnClickListener(new InvitationCodeDebounceClickListenerB(this, inputInvitationCodeActivity));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        InputInvitationCodeActivity inputInvitationCodeActivity = this.target;
        // A second unbind finds the target already null and throws.
        if (inputInvitationCodeActivity != null) {
            this.target = null;
            inputInvitationCodeActivity.editText = null;
            inputInvitationCodeActivity.tvCoinHint = null;
            inputInvitationCodeActivity.tvCoin = null;
            inputInvitationCodeActivity.tvConfirm = null;
            inputInvitationCodeActivity.llInput = null;
            inputInvitationCodeActivity.rlSuccess = null;
            // Listeners are detached before the references are dropped, so neither view keeps
            // calling into the activity after unbinding.
            this.tvConfirmView.setOnClickListener(null);
            this.tvConfirmView = null;
            this.ibBackView.setOnClickListener(null);
            this.ibBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
