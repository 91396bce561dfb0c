/*
 * Binds the H5 ad fragment to the local update service: on connect it stores the service,
 * registers UpdateCallback and resumes updating; on disconnect it clears the reference.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.valvaza.news.mctmine.service.UpdateService;

class H5AdServiceConnection implements ServiceConnection {

    final H5AdFragment fragment;

    H5AdServiceConnection(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The field is set before the callback is registered because the callback chain later
        // reads fragment.updateService to start downloads.
        fragment.updateService = ((UpdateService.LocalBinder) service).getService();
        fragment.updateService.setCallback(new UpdateCallback(this));
        fragment.updateService.resumeUpdate();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fragment.updateService = null;
    }
}
