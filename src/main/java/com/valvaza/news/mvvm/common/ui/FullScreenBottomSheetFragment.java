/*
 * A bottom-sheet dialog that is as tall as the screen minus the status bar and is dismissed when
 * dragged down. onStart sets the sheet container's height and then posts a runnable. The runnable
 * reads the BottomSheetBehavior from the parent's CoordinatorLayout params, gives it the same peek
 * height, makes the parent transparent and installs a callback. The callback tracks the last slide
 * offset. Settling at -0.15 or lower forces the hidden state, and the hidden state dismisses the
 * dialog through onScrollDismiss.
 */
package com.valvaza.news.mvvm.common.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

public class FullScreenBottomSheetFragment extends BottomSheetDialogFragment {

    private View mBottomSheet;
    private BottomSheetBehavior mBottomSheetBehavior;
    private Dialog mDialog;
    private int mMaxHeight = -1;

    public View getBottomSheet() {
        return mBottomSheet;
    }

    /**
     * Returns null until the runnable posted in onStart has run and found a behavior.
     */
    public BottomSheetBehavior getBottomSheetBehavior() {
        return mBottomSheetBehavior;
    }

    /**
     * Screen height minus status-bar height as AppUtils reports them; for example 2000 and 80 give
     * 1920. onStart uses this for both the container height and the peek height, so an override
     * changes both.
     */
    protected int getPeekHeight() {
        return AppUtils.getScreenHeight(getActivity()) - AppUtils.getStatusBarHeight(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    /**
     * Dismisses the dialog cached in onStart; before onStart has run this does nothing.
     */
    public void onScrollDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mDialog = getDialog();
        if (null != mDialog) {
            // Writing the height straight into the container's layout params makes the sheet
            // exactly as tall as the peek height.
            mDialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = getPeekHeight();

            final View view = getView();
            if (null != view) {
                // The lookup is deferred to the view's queue so that getParent and the parent's
                // CoordinatorLayout params are read on a later pass, not during onStart.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        View parent = (View) view.getParent();
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                        // The behavior is null when the parent has none, and then no callback is
                        // installed.
                        final BottomSheetBehavior<View> bottomSheetBehavior = (BottomSheetBehavior<View>) params.getBehavior();
                        if (null != bottomSheetBehavior) {
                            mBottomSheetBehavior = bottomSheetBehavior;
                            bottomSheetBehavior.setPeekHeight(getPeekHeight());
                            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                                // Last offset reported by onSlide; below the peek height it runs
                                // from 0 toward -1.
                                float mSlideOffset;

                                @Override
                                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                    // Example: the sheet is dragged to -0.2 and released, so the
                                    // state is SETTLING with -0.2 <= -0.15, and it goes straight
                                    // to hidden instead of springing back.
                                    if (newState == BottomSheetBehavior.STATE_SETTLING && mSlideOffset <= -0.15) {  // 底部恢复起始高度时，再向下滑时，直接关闭
                                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                    }

                                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                        onScrollDismiss();
                                    }
                                }

                                @Override
                                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                                    mSlideOffset = slideOffset;
                                }


                            });
                        }
                        // The parent is cleared even when no behavior was found.
                        parent.setBackgroundColor(Color.TRANSPARENT);
                    }
                });
            }
        }
    }

    public void setMaxHeight(int height) {
        mMaxHeight = height;
    }

    /**
     * Checking isStateSaved avoids a commit after state is saved; any IllegalStateException is
     * swallowed anyway, and the class's simple name is used as the fragment tag.
     */
    public void show(FragmentManager manager) {
        try {
            if (null != manager) {
                if (!manager.isStateSaved()) {

                    show(manager, getClass().getSimpleName());
                }
            }
        } catch (IllegalStateException e) {
        }
    }


    protected boolean isScrollEnable() {
        return true;
    }
}
