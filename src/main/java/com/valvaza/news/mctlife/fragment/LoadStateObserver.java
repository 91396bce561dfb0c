/*
 * Reacts to praise request results, where the resource value is the feed position and the state
 * says which request it was. On success, state true calls onDynamicUnpraised and false calls
 * onDynamicPraised. On failure, clearPendingPosition is called for that position whatever the
 * state.
 */
package com.valvaza.news.mctlife.fragment;

import app.arch.state.Resource;

import androidx.lifecycle.Observer;

class LoadStateObserver implements Observer<Resource<Integer, Boolean>> {
    final LifeHomeFragment fragment;

    LoadStateObserver(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Resource<Integer, Boolean> resource) {
        if (resource.getSuccess()) {
            if (resource.getState().booleanValue()) {
                this.fragment.onDynamicUnpraised(resource.getValue().intValue());
            } else {
                this.fragment.onDynamicPraised(resource.getValue().intValue());
            }
        }
        if (resource.getFailure()) {
            if (resource.getState().booleanValue()) {
                this.fragment.clearPendingPosition(resource.getValue().intValue());
            } else {
                this.fragment.clearPendingPosition(resource.getValue().intValue());
            }
        }
    }
}
