/*
 * Runnable posted by DynamicVideoUserActionListener 100 ms after full screen ends; running it
 * calls LanguageUtils.applyLanguage.
 */
package com.valvaza.news.mctlife.widget;

import com.valvaza.news.mctutils.LanguageUtils;

class DynamicVideoRefreshTask implements Runnable {

    final DynamicVideoUserActionListener owner;

    DynamicVideoRefreshTask(DynamicVideoUserActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LanguageUtils.applyLanguage();
    }
}
