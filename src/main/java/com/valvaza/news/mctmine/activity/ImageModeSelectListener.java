/*
 * Applies a mode picked in NoWifiImageModeDialog to SystemSettingActivity. It updates the shown
 * mode label, stores the mode under "not_wifi_image_mode", then posts a NetworkStateEvent carrying
 * the current wifi and connection state, so EventBus subscribers get that state after the new mode
 * is saved.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.R;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctmine.widget.doublePicker.NoWifiImageModeDialog;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

class ImageModeSelectListener implements NoWifiImageModeDialog.OnModeSelectedListener {
    final SystemSettingActivity activity;

    ImageModeSelectListener(final SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModeSelected(int selectedMode) {
        // Modes 1, 2 and 3 map to the no-image, thumbnail and big-image labels; any other value
        // leaves the label as it was but is still saved below.
        switch (selectedMode) {
            case 1:
                activity.tvImageMode.setText(R.string.no_image);
                break;
            case 2:
                activity.tvImageMode.setText(R.string.thumb_image);
                break;
            case 3:
                activity.tvImageMode.setText(R.string.big_image);
                break;
            default:
                break;
        }
        SharedPrefUtils.saveNoClearInt(activity, "not_wifi_image_mode", selectedMode);
        // Posted after the save, so a subscriber that reads "not_wifi_image_mode" while handling
        // the event sees the new value.
        EventBus.getDefault().post(new NetworkStateEvent(NetworkUtils.isWifi(activity), NetworkUtils.isConnected(activity)));
    }
}
