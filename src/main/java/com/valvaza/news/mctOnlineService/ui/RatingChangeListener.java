/*
 * Reacts to the satisfaction star bar. The rating is cut to an int, so 3.7 gives level 3. Level 0
 * clears the description and disables the commit button. Levels 1 to 5 show their own level text
 * and enable it, and any other value leaves both as they were. Then the activity's degree is
 * looked up for that level, and any chosen solved/unsolved tags are picked again from the new
 * degree.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;

/**
* 评分变化监听器
*/
class RatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {

  final SatisfactionActivity activity;

  RatingChangeListener(SatisfactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
    // The int cast rounds down, so a half star such as 4.5 is treated as 4.
    switch ((int) rating) {
      case 0:
        activity.mTvLevelDesc.setText("");
        activity.mTvCommit.setEnabled(false);
        break;
      case 1:
        activity.mTvLevelDesc.setText(
            activity.getResources().getText(R.string.online_service_evaluation_level_1));
        activity.mTvCommit.setEnabled(true);
        break;
      case 2:
        activity.mTvLevelDesc.setText(
            activity.getResources().getText(R.string.online_service_evaluation_level_2));
        activity.mTvCommit.setEnabled(true);
        break;
      case 3:
        activity.mTvLevelDesc.setText(
            activity.getResources().getText(R.string.online_service_evaluation_level_3));
        activity.mTvCommit.setEnabled(true);
        break;
      case 4:
        activity.mTvLevelDesc.setText(
            activity.getResources().getText(R.string.online_service_evaluation_level_4));
        activity.mTvCommit.setEnabled(true);
        break;
      case 5:
        activity.mTvLevelDesc.setText(
            activity.getResources().getText(R.string.online_service_evaluation_level_5));
        activity.mTvCommit.setEnabled(true);
        break;
      default:
        break;
    }
    // Runs for every value, including 0. A degree of null skips the tag re-filtering below.
    activity.degree = activity.evaluationInfo.getDegree((int) rating);
    // Tags picked by solved or unsolved belong to the old degree; they are picked again by the same
    // name from the new one.
    if (activity.degree != null && !activity.selectedTags.isEmpty()) {
      activity.filterTags(activity.selectedTags.get(0).getName());
    }
  }
}
