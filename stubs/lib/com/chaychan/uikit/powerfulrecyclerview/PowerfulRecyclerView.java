/* Stand-in for the chaychan UIKit widgets (com.chaychan.uikit), a module no registry serves: only the members this app calls. */
package com.chaychan.uikit.powerfulrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app uses it as a plain RecyclerView.
 */
public class PowerfulRecyclerView extends RecyclerView {

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
