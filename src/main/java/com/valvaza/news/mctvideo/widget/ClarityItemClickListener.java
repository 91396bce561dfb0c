/*
 * Handles a tap on one row of the clarity list. It saves the chosen index, switches the player's
 * source while keeping the playback position, and relabels the clarity button. It then recolors
 * the rows and closes the popup.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jzvd.JZUtils;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class ClarityItemClickListener implements View.OnClickListener {
    final NewsVideoJZVideoPlayer player;
    final LinearLayout layout;

    ClarityItemClickListener(NewsVideoJZVideoPlayer newsVideoJZVideoPlayer, LinearLayout linearLayout) {
        this.player = newsVideoJZVideoPlayer;
        this.layout = linearLayout;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Each row's tag must hold its Integer index into the data sources; a missing or
        // non-Integer tag fails here.
        int position = ((Integer) view.getTag()).intValue();
        SharedPrefUtils.saveUserInt(view.getContext(), "video_url_index", position);
        // The playback position is read before the switch so that playback can resume at the same
        // point.
        this.player.onStatePreparingChangingUrl(position, this.player.getCurrentPositionWhenPlaying());
        // The label and the row colors below use currentUrlMapIndex as read after the switch, not
        // the tapped position.
        this.player.clarity.setText(JZUtils.getKeyFromDataSource(this.player.dataSourceObjects, this.player.currentUrlMapIndex));
        for (int i = 0; i < this.layout.getChildCount(); i++) {
            // The selected row turns white and every other row orange, which assumes row i matches
            // data source i.
            if (i == this.player.currentUrlMapIndex) {
                ((TextView) this.layout.getChildAt(i)).setTextColor(AppUtils.getColor(android.R.color.white));
            } else {
                ((TextView) this.layout.getChildAt(i)).setTextColor(AppUtils.getColor(R.color.common_text_orange));
            }
        }
        PopupWindow popupWindow = this.player.clarityPopWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
