/*
 * Shows a popup of works-management options (delete, update, release, retract) plus cancel, with
 * its view built in createView when BasePopup asks for it. setOptionVisibility chooses which
 * options appear for an int state, and each option click calls the matching WorksOptionListener
 * method, if a listener is set, before dismissing. Tapping outside or on cancel only dismisses.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;

public class WorksManagerPopup extends BasePopup implements View.OnClickListener{
    private RelativeLayout outsideLayout;
    private LinearLayout deleteLayout;
    private LinearLayout updateLayout;
    private LinearLayout releaseLayout;
    private LinearLayout retractLayout;
    private TextView cancelText;
    private WorksOptionListener listener;

    public WorksManagerPopup(Context ctx) {
        super(ctx);
    }

    @Override
    public View createView() {
        // inflater comes from BasePopup; each field below is assigned only here, so
        // setOptionVisibility depends on createView having run.
        View view = inflater.inflate(R.layout.view_works_manager,null);
        outsideLayout = (RelativeLayout)view.findViewById(R.id.rlayout_outside);
        deleteLayout = (LinearLayout)view.findViewById(R.id.llayout_delete);
        updateLayout = (LinearLayout)view.findViewById(R.id.llayout_update);
        releaseLayout = (LinearLayout)view.findViewById(R.id.llayout_release);
        retractLayout = (LinearLayout)view.findViewById(R.id.llayout_retract);
        cancelText = (TextView)view.findViewById(R.id.tv_cancel);

        outsideLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        releaseLayout.setOnClickListener(this);
        retractLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The outer layout and cancel share one branch and notify no listener.
            case R.id.rlayout_outside:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.llayout_delete:
                if(listener != null){
                    // The listener is called before dismiss, so it runs while the popup is still
                    // showing.
                    listener.onDelete();
                }
                dismiss();
                break;
            case R.id.llayout_update:
                if(listener != null){
                    listener.onUpdate();
                }
                dismiss();
                break;
            case R.id.llayout_release:
                if(listener != null){
                    listener.onRelease();
                }
                dismiss();
                break;
            case R.id.llayout_retract:
                if(listener != null){
                    listener.onRetract();
                }
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the option callbacks off while clicks
     * still dismiss.
     */
    public void setmOnOptionClickListener(WorksOptionListener listener) {
        this.listener = listener;
    }

    /**
     * 设置显示内容
     */
    public void setOptionVisibility(int state){
        // Only states 0 to 3 are handled; any other value leaves each option's current visibility
        // as it is, and cancel is never changed here. For example, state 1 shows update and
        // retract and hides delete and release, while state 3 shows delete, update and release and
        // hides retract.
        switch (state){
            case 0:
                deleteLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);
                releaseLayout.setVisibility(View.GONE);
                retractLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                deleteLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
                releaseLayout.setVisibility(View.GONE);
                retractLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                // States 0 to 2 all keep retract visible and hide release; they differ only in
                // delete and update.
                deleteLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.GONE);
                releaseLayout.setVisibility(View.GONE);
                retractLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                deleteLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.VISIBLE);
                releaseLayout.setVisibility(View.VISIBLE);
                retractLayout.setVisibility(View.GONE);
                break;
        }
    }

    public interface WorksOptionListener{
        void onDelete();
        void onUpdate();
        void onRelease();
        void onRetract();
    }
}
