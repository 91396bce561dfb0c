/*
 * Base for presenter-backed fragments. It applies a font theme when the fragment attaches, and it
 * lets subclasses tint the status bar once the activity exists. It also logs each back press
 * through EventLogger.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

public abstract class BaseFragment<T extends BasePresenter>
    extends BaseMvpFragment<T>
    implements BackPressHandler
{

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            try {
                // Any exception from a subclass's status-bar colouring is swallowed, so it cannot
                // interrupt fragment creation.
                setFragmentStatusBarColor();
            } catch (Exception e) {}
    }

    @Override
    public void onAttach(Context context) {
        // This runs before super.onAttach, and any failure in it is ignored. A subclass opts out
        // by returning false from isAttachTheme.
        if (isAttachTheme()) {
            try {
                FontUtils2.attachActivity(getActivity());
            } catch (Exception e) {
            }
        }
        super.onAttach(context);
    }

    @Override
    public void setFragmentStatusBarColor() {

    }

    @CallSuper
    @Override
    public boolean onBackPressedHandle() {
        // Logs the fragment's simple class name with the current time. Because of @CallSuper, an
        // override is expected to call this so the logging still happens.
        EventLogger.INSTANCE.log(
            ActionEvent.INSTANCE.onBackPressed(getClass().getSimpleName(),
                System.currentTimeMillis()));
        return false;
    }

    protected boolean isAttachTheme() {
        return true;
    }
}
