/*
 * A popup showing a sign-in streak title and a coin reward line. createView inflates the layout,
 * makes outside and close-icon taps dismiss, and picks text sizes by the current language type.
 * setSignDays and setCoinText write into views that createView looks up, so they rely on it having
 * run first. show ignores repeated calls while the popup is already visible.
 */
package com.valvaza.news.mctTask.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;

public class SignDialogView extends BasePopup implements View.OnClickListener {
    private TextView titleView;
    private TextView valueView;
    private Context context2;

    public SignDialogView(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public View createView() {
        View contentView = inflater.inflate(R.layout.view_sign, null);
        RelativeLayout outerLayout = contentView.findViewById(R.id.rlayout_outside);
        RelativeLayout contentLayout = contentView.findViewById(R.id.rlayout_content);
        ImageView closeIcon = contentView.findViewById(R.id.iv_box_close);
        titleView = contentView.findViewById(R.id.tv_title);
        valueView = contentView.findViewById(R.id.tv_value);

        outerLayout.setOnClickListener(this);
        // The content layout has a listener but no matching case in onClick, so taps inside the
        // card do not fall through to the dismissing outer layout.
        contentLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        // Language types 2 and 3 get 18 sp title and 20 sp value text; every other type gets 22 sp
        // and 24 sp. setTextSize with one argument uses sp.
        if (LanguageUtils.getLanguageType() == 3 || LanguageUtils.getLanguageType() == 2) {
            titleView.setTextSize(18);
            valueView.setTextSize(20);
        } else {
            titleView.setTextSize(22);
            valueView.setTextSize(24);
        }

        return contentView;
    }

    public void setSignDays(int days) {
        titleView.setText(AppUtils.getStringWithArgs(R.string.sign_days_title, days));
    }

    @Override
    public void show() {
        // Without this guard a second show while visible would reach BasePopup again; with it,
        // repeated calls are no-ops.
        if (!isPopupShowing()) {
            super.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlayout_outside) {
            dismiss();
        } else if (id == R.id.iv_box_close) {
            dismiss();
        }
    }

    public void setCoinText(int coins) {
        String coinText = AppUtils.getStringWithArgs(R.string.sign_day_coin, coins);
        // From API 24 the flagged fromHtml overload is used, and the single-argument form is kept
        // for older releases. Both render the markup in the formatted reward string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            valueView.setText(android.text.Html.fromHtml(coinText, android.text.Html.FROM_HTML_MODE_LEGACY));
        } else {
            valueView.setText(android.text.Html.fromHtml(coinText));
        }
    }
}
