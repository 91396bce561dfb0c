/*
 * Keeps the tab bar of UserDynamicActivity in step with its pager and records each page switch as
 * a page behaviour.
 */
package com.valvaza.news.mctmine.activity;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class UserDynamicPageChangeListener implements ViewPager.OnPageChangeListener {
  final UserDynamicActivity activity;
  /**
   * True while the user drags the pager: state 1 (SCROLL_STATE_DRAGGING) sets it and state 0
   * (SCROLL_STATE_IDLE) clears it. Settling (state 2) leaves it unchanged, so a selection reached
   * by dragging still sees true.
   */
  private boolean scrolling;

  UserDynamicPageChangeListener(UserDynamicActivity activity) {
    this.activity = activity;
    scrolling = false;
  }

  //页面切换事件
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (state == 1) {
      scrolling = true;
    } else if (state == 0) {
      scrolling = false;
    }
  }

  @Override
  public void onPageSelected(int position) {
    // Positions 0 to 3 update the tab and choose a page label. Any other position leaves the label
    // empty but still records the behaviour. The record carries 2 when the page was reached by
    // dragging and 1 otherwise, plus the member's nickname.
    String pageType = "";
    if (position == 0) {
      activity.updateTabState(position);
      pageType = "动态";
    } else if (position == 1) {
      activity.updateTabState(position);
      pageType = "小视频";
    } else if (position == 2) {
      activity.updateTabState(position);
      pageType = "生活";
    } else if (position == 3) {
      activity.updateTabState(position);
      pageType = "文章";
    }
    BehaviourManager.getInstance().getPageBehaviour().initData(scrolling ? 2 : 1,
        activity.userInfo.getMember().getNick_name(),
        pageType);
    BehaviourManager.getInstance().getPageBehaviour().postBehaviour(activity);
  }
}
