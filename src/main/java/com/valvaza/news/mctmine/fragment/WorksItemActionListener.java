/*
 * Handles the four choices of the works "more" popup: release, delete, retract to draft and edit.
 * Each choice first fills the shared works-manager behaviour with action 1, the menu position for
 * the selected id and its target, and posts it. Only then does it act: release, delete and retract
 * call the fragment's presenter, while edit opens the video or article editor. All four read
 * selectedId and selectedPosition from the fragment, so these must be set before the popup reports
 * a choice.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.activity.AddEditArticleActivity;
import com.valvaza.news.mctmine.activity.AddEditVideoActivity;
import com.valvaza.news.mctmine.behaviour.WorksManagerBehaviour;
import com.valvaza.news.mctmine.widget.WorksManagerPopup;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;

class WorksItemActionListener
        implements WorksManagerPopup.WorksOptionListener {
    final WorksFragment fragment;

    WorksItemActionListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRelease() {
        // With selectedId 42, the position becomes 我的/作品管理/作品/42/更多.
        BehaviourManager.getInstance().getWorksManagerBehaviour().initData(1,
                WorksManagerBehaviour.POSITION_MINE_MANAGER_MORE.replace("{newsId}", fragment.selectedId + ""),
                WorksManagerBehaviour.TARGET_WORKS_OPTION_RELEASE);
        // The event is posted before the presenter call, so it is recorded whatever that call then
        // does.
        BehaviourManager.getInstance().getWorksManagerBehaviour().postBehaviour(fragment.getActivity());
        // The list position goes with the id so the presenter can address the matching row.
        fragment.presenter.releaseWorks(fragment.selectedId, fragment.selectedPosition);
    }

    @Override
    public void onDelete() {
        BehaviourManager.getInstance().getWorksManagerBehaviour().initData(1,
                WorksManagerBehaviour.POSITION_MINE_MANAGER_MORE.replace("{newsId}", fragment.selectedId + ""),
                WorksManagerBehaviour.TARGET_WORKS_OPTION_DELETE);
        BehaviourManager.getInstance().getWorksManagerBehaviour().postBehaviour(fragment.getActivity());
        fragment.presenter.deleteWorks(fragment.selectedId, fragment.selectedPosition);
    }

    @Override
    public void onRetract() {
        BehaviourManager.getInstance().getWorksManagerBehaviour().initData(1,
                WorksManagerBehaviour.POSITION_MINE_MANAGER_MORE.replace("{newsId}", fragment.selectedId + ""),
                WorksManagerBehaviour.TARGET_WORKS_RECALL);
        BehaviourManager.getInstance().getWorksManagerBehaviour().postBehaviour(fragment.getActivity());
        fragment.presenter.reDraftWorks(fragment.selectedId, fragment.selectedPosition);
    }

    @Override
    public void onUpdate() {
        BehaviourManager.getInstance().getWorksManagerBehaviour().initData(1,
                WorksManagerBehaviour.POSITION_MINE_MANAGER_MORE.replace("{newsId}", fragment.selectedId + ""),
                WorksManagerBehaviour.TARGET_WORKS_OPTION_UPDATE);
        BehaviourManager.getInstance().getWorksManagerBehaviour().postBehaviour(fragment.getActivity());
        // The editor is chosen by the news type of the adapter row at selectedPosition, not by
        // anything the popup passes in.
        int type = fragment.adapter.getItem(fragment.selectedPosition).getNewsType();
        if (type == NewsDetailBean.NEWS_TYPE_VIDEO) {
            AddEditVideoActivity.start(fragment.getActivity(), type, fragment.selectedId);
        } else {
            // Every non-video type, not only articles, opens the article editor.
            AddEditArticleActivity.start(fragment.getActivity(), type, fragment.selectedId);
        }
    }
}
