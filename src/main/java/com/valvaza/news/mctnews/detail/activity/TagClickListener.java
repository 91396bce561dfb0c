/*
 * Opens a search for the tapped tag and posts a behaviour that pairs the current newsId with the
 * tag text, and returning true marks the click consumed. tags must be the list the flow layout
 * shows and must hold Strings, because position indexes it directly.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

class TagClickListener implements TagFlowLayout.OnTagClickListener {

    final NewsDetailActivity activity;
    final List tags;

    TagClickListener(NewsDetailActivity activity, List tags) {
        this.activity = activity;
        this.tags = tags;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        activity.openSearch((String) tags.get(position));
        BehaviourManager.getInstance().getBehaviour().initData(1, "" + activity.newsId, (String) tags.get(position));
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        return true;
    }

}
