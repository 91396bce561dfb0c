/* Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: only the members this app calls. */
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge drawn over a target view; the setters chain.
 */
public interface Badge {

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
