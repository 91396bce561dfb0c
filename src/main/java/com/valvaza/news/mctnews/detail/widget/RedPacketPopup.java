/*
 * Builds a red packet popup whose view is inflated in createView, with the title tinted by
 * language and three views wired for clicks. Taps on the outer layout or the close icon reach
 * onClick and dismiss the popup. A throttled tap on the image goes to the listener's onImageClick.
 * Each dismiss through this class also reports onPopupClose to the listener when one is set.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;

public class RedPacketPopup extends BasePopup implements View.OnClickListener {

    private Context context;

    private ImageView popupImage;
    private TextView titleView;
    /**
     * Package-private so that RedPacketImageClickListener can read it. It is null until
     * setListener is called.
     */
    RedPacketPopupListener listener;

    public RedPacketPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View createView() {
        View view = inflater.inflate(R.layout.view_red_packet, null);
        RelativeLayout layout = view.findViewById(R.id.rlayout_outside);
        ImageView closeView = view.findViewById(R.id.iv_close);
        popupImage = view.findViewById(R.id.iv_red_packet);
        titleView = view.findViewById(R.id.tv_title);

        // Language type 1 gets the white title colour, and any other value gets the default title
        // colour.
        if (LanguageUtils.getLanguageType() == 1) {
            titleView.setTextColor(AppUtils.getColor(R.color.water_festival_title_white));
        } else {
            titleView.setTextColor(AppUtils.getColor(R.color.water_festival_title));
        }

        layout.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // The image gets its own throttled listener instead of this one, so onClick only ever sees
        // the outer layout and the close icon.
        popupImage.setOnClickListener(new RedPacketImageClickListener(this));
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_outside:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setListener(RedPacketPopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Calls super first and then notifies, so the listener runs after the popup itself is
        // dismissed.
        super.dismiss();
        if (listener != null) {
            listener.onPopupClose();
        }
    }

    public interface RedPacketPopupListener {
        void onImageClick();                                 //点击红包图标

        void onPopupClose();                                 //关闭红包页面
    }
}
