/*
 * Shows a full-screen choice sheet with a camera row, a pick-photo row and a cancel button. The
 * picked row goes to an OnMediaTypeSelectedListener as 4097 for camera or 4098 for pick photo.
 * createView runs inside BasePopup's constructor, inflating the layout and binding one click
 * handler for every row; onClick then notifies the listener if one is set and dismisses.
 */
package com.valvaza.news.mctrelease.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

public class MediaTypePopup extends BasePopup implements View.OnClickListener {

    private RelativeLayout outsideLayout;
    private LinearLayout contentLayout, cameraLayout;
    private TextView cameraText, pickPhotoText, cancelText, cameraSubtitleText;
    /**
     * Assigned after super(context) returns, so it is still null while createView runs.
     */
    private Context popupContext;
    private OnMediaTypeSelectedListener mediaTypeListener;

    public MediaTypePopup(Context context) {
        super(context);
        this.popupContext = context;
    }

    public interface OnMediaTypeSelectedListener{
        void onMediaTypeSelected(int type);
    }

    public void setMediaTypeListener(OnMediaTypeSelectedListener mediaTypeListener) {
        this.mediaTypeListener = mediaTypeListener;
    }

    @Override
    public View createView() {
        // Inflated with a null parent because the PopupWindow, not a view group, hosts it.
        View view = inflater.inflate(R.layout.view_choice_multi_media_type, null);
        outsideLayout = (RelativeLayout) view.findViewById(R.id.rl_outside);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        cameraText = (TextView) view.findViewById(R.id.tv_type_camera);
        cameraSubtitleText = (TextView) view.findViewById(R.id.tv_type_camera_sub_title);
        pickPhotoText = (TextView) view.findViewById(R.id.tv_type_pick_photo);
        cameraLayout = (LinearLayout) view.findViewById(R.id.ll_camera);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        outsideLayout.setOnClickListener(this);
        // Clicks on contentLayout match no branch in onClick, so the listener only makes it
        // consume taps on the sheet itself.
        contentLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        pickPhotoText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        return view;
    }

    @Override
    public boolean isPopupShowing() {
        return super.isPopupShowing();
    }

    /**
     * Skips super.show when the window is already showing.
     */
    @Override
    public void show() {

        if (!isPopupShowing()){
            super.show();
        }
    }

    /**
     * Replaces the camera row title with the capture string and hides its subtitle; the views
     * exist once the constructor returns.
     */
    public void setupCameraOption(){
        cameraText.setText(AppUtils.getString(R.string.release_multi_media_pop_capture));
        cameraSubtitleText.setVisibility(View.GONE);
    }

    /**
     * Each option notifies the listener first and dismisses afterwards, so the listener runs while
     * the window is still showing. With no listener set, the options still dismiss.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.rl_outside) {
            dismiss();
        } else if (viewId == R.id.ll_camera) {
            if (mediaTypeListener != null) {
                mediaTypeListener.onMediaTypeSelected(4097);
            }
            dismiss();
        } else if (viewId == R.id.tv_type_pick_photo) {
            if (mediaTypeListener != null) {
                mediaTypeListener.onMediaTypeSelected(4098);
            }
            dismiss();
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        }
    }
}
