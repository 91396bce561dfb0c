/*
 * Click handler set on the back icon of WorksDetailActivity. Any tap finishes that activity and
 * returns to the screen below it.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final WorksDetailActivity activity;

    FinishClickListener(WorksDetailActivity worksDetailActivity) {
        this.activity = worksDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.finish();
    }
}
