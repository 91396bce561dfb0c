/*
 * Shows the release alert layout as a full-screen DialogFragment that closes when its close icon
 * or its root view is tapped.
 */
package com.valvaza.news.mctrelease.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvaza.news.R;

public class ReleaseAlertDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_release_alert, container, false);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Taps on the root close the dialog too; taps that a clickable child consumes do not reach
        // it.
        view.setOnClickListener(v -> dismiss());
        return view;
    }
}
