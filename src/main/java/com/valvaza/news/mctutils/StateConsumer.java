/*
 * RxJava consumer for BaseBean<Integer> responses that only calls getState on each one.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.functions.Consumer;

final class StateConsumer implements Consumer<BaseBean<Integer>> {
    @Override
    public void accept(BaseBean<Integer> booleanBaseBean) {
          booleanBaseBean.getState();

    }
}
