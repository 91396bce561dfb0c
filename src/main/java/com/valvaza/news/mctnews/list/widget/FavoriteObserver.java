/*
 * Receives the favourite state for a DynamicItemDialog. On state 1 it stores the result in the
 * dialog's favoriteState and updates the collect label. A result of 0 shows the favourite text,
 * and any other value, such as 1, shows the cancel text. Errors are only printed.
 */
package com.valvaza.news.mctnews.list.widget;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/**
 * 收藏状态观察者
 */
class FavoriteObserver extends BaseObserver<BaseBean<Integer>> {

    private final DynamicItemDialog dialog;

    FavoriteObserver(DynamicItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(BaseBean<Integer> baseBean) {
        if (baseBean.getState() == 1) {
            dialog.favoriteState = baseBean.getResult();
            dialog.tv_collect.setText(dialog.favoriteState == 0 ? R.string.favorite_dynamic : R.string.cancel_favorite);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
