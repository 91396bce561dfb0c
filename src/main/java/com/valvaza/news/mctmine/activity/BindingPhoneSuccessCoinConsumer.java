/*
 * Handles the coin response on the binding-success screen. When the state is 1 and the response
 * carries a result with a coin value, it shows the content and formats the coin into the tip text.
 * Any other response switches the state view to retry.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.InputInvitationCodeResultBean;
import com.valvaza.news.mctutils.AppUtils;

import io.reactivex.functions.Consumer;

class BindingPhoneSuccessCoinConsumer implements Consumer<BaseBean<InputInvitationCodeResultBean>> {

    final BindingPhoneSuccessActivity activity;

    BindingPhoneSuccessCoinConsumer(BindingPhoneSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean<InputInvitationCodeResultBean> bean) {
        if (bean.getState() == 1 && bean.getResult() != null && bean.getResult().getCoin() != null) {
            activity.stateView.showContent();
            activity.tvCoin.setText(AppUtils.getStringWithArgs(R.string.binding_success_tip3, String.valueOf(bean.getResult().getCoin())));
        } else {
            activity.stateView.showRetry();
        }
    }
}
