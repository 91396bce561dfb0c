/*
 * Logs a confirmation once a subscription to the "zhHans" topic finishes successfully; PushRouter
 * attaches it to that subscribe call, and a failed task produces no log or other action.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.valvaza.news.R;

/**
 * Kept separate from KmSubscribeListener only so each topic logs its own resource string.
 */
final class ZhSubscribeListener implements OnCompleteListener<Void> {
    final Context context;

    ZhSubscribeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // A failed subscription is not logged or retried here.
        if (task.isSuccessful()) {
            Log.d("ValvazaApplication", context.getString(R.string.fire_base_subscribed_zh));
        }
    }
}
