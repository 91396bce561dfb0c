/*
 * Success handler for dynamic be-liked task responses that reads the response state and does
 * nothing more.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.functions.Consumer;

final class BeLikeResultConsumer implements Consumer<BaseBean<Integer>> {
    @Override
    public void accept(BaseBean<Integer> bean) throws Exception {
        bean.getState();
    }
}
