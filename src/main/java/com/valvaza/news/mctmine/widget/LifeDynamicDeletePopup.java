/*
 * Shows a popup with refresh, delete and cancel options, built in createView when BasePopup asks
 * for the view. Each option click first reports an int code to the DeleteOptionListener, if one is
 * set, and then dismisses; a tap on the outer layout dismisses without a report. show() is
 * guarded, so a second call while the popup is up does nothing.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;

public class LifeDynamicDeletePopup extends BasePopup implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout outsideLayout;
    private TextView refreshText;
    private View refreshBottomLine;
    private TextView deleteText;
    private TextView cancelText;
    private DeleteOptionListener listener;

    public LifeDynamicDeletePopup(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Relies on the views assigned in createView; GONE rather than INVISIBLE removes the refresh
     * row and its divider from the layout, so the remaining options close up.
     */
    public void setRefreshVisible(boolean refreshVisible){
        if(refreshVisible){
            refreshText.setVisibility(View.VISIBLE);
            refreshBottomLine.setVisibility(View.VISIBLE);
        }else {
            refreshText.setVisibility(View.GONE);
            refreshBottomLine.setVisibility(View.GONE);
        }
    }

    @Override
    public View createView() {
        View view = inflater.inflate(R.layout.view_life_dynamic_delete, null);
        outsideLayout = (RelativeLayout) view.findViewById(R.id.rl_outside);
        refreshText = (TextView) view.findViewById(R.id.tv_refresh);
        refreshBottomLine = (View) view.findViewById(R.id.view_refresh_bottom_line);
        deleteText = (TextView) view.findViewById(R.id.tv_delete);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);

        outsideLayout.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        return view;
    }

    @Override
    public void show() {
        // Skips a repeat show while already showing, so the base show runs at most once per
        // visible period.
        if (!isPopupShowing()) {
            super.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps on the outer layout dismiss without calling the listener.
            case R.id.rl_outside:
                dismiss();
                break;
            case R.id.tv_refresh:
                if (listener != null){
                    listener.onOptionSelected(DeleteOptionListener.REFRESH_INDEX);
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onOptionSelected(DeleteOptionListener.DELETE_INDEX);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    // Cancel reports the literal 6, which differs from REFRESH_INDEX (3) and
                    // DELETE_INDEX (2), so the listener receives a code distinct from both
                    // options.
                    listener.onOptionSelected(6);
                }
                dismiss();
                break;
        }
    }

    public void setOnDeleteListener(DeleteOptionListener listener) {
        this.listener = listener;
    }

    public interface DeleteOptionListener {
        int REFRESH_INDEX = 3;
        int DELETE_INDEX = 2;
        void onOptionSelected(int  index);
    }
}
