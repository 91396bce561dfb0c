/*
 * Binds the activity to UpdateService. On connect it stores the service on the activity, installs
 * an UpdateServiceCallback, then resumes the update. On disconnect it clears the reference.
 */
package com.valvaza.news.mctlife.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valvaza.news.mctmine.service.UpdateService;

class UpdateServiceConnection implements ServiceConnection {

    final LifeItemActivity activity;

    UpdateServiceConnection(LifeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        activity.updateService = ((UpdateService.LocalBinder) iBinder).getService();
        // The callback is set before resumeUpdate, so any result reported from that call onward
        // reaches UpdateServiceCallback.
        activity.updateService.setCallback(new UpdateServiceCallback(UpdateServiceConnection.this));
        activity.updateService.resumeUpdate();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Code reading updateService, such as the permission callback, must expect null after a
        // disconnect.
        activity.updateService = null;
    }
}
