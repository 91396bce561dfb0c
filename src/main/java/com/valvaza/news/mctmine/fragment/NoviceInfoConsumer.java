/*
 * Stores a novice-stage result on the fragment only when the response state is 1. Any other state
 * leaves the previously stored value in place.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NoviceInfoBean;

import io.reactivex.functions.Consumer;

class NoviceInfoConsumer implements Consumer<BaseBean<NoviceInfoBean>> {
    final private MineFragment fragment;
    NoviceInfoConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean<NoviceInfoBean> element) throws Exception {
        if (element.getState() == 1) {
            // 新手阶段
            fragment.noviceInfo = element.getResult();
        }
    }
}
