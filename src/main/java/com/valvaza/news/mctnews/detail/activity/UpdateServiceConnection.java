/*
 * Binds MainActivity to an in-process UpdateService: on connect it stores the service, registers
 * an UpdateCheckCallback and resumes updating; on disconnect it clears the activity's field again.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valvaza.news.mctmine.service.UpdateService;

class UpdateServiceConnection implements ServiceConnection {
    final MainActivity activity;
    UpdateServiceConnection(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The LocalBinder cast works only for a same-process service; the field is set first
        // because the next two calls read it back.
        activity.updateService = ((UpdateService.LocalBinder) service).getService();
        activity.updateService.setCallback(new UpdateCheckCallback(this));
        activity.updateService.resumeUpdate();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.updateService = null;
    }
}
