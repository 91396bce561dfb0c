package com.valvaza.news.mctutils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

class FetchPlaceListener implements OnCompleteListener<FetchPlaceResponse> {
    final FindPlaceListener owner;
    final Place place;

    FetchPlaceListener(FindPlaceListener fl, Place place) {
        this.owner = fl;
        this.place = place;
    }

    public void onComplete(@NonNull Task<FetchPlaceResponse> task) {
        // On success the fetched place carries the fields requested in FindPlaceListener; on
        // failure the place from the current-place lookup is used, with only the fields that
        // lookup returned.
        if(task.isSuccessful()) {
            FetchPlaceResponse response = (FetchPlaceResponse)task.getResult();
            Place place = response.getPlace();
            LocationUtils.resolvePlace(place);
        }else{
            LocationUtils.resolvePlace(this.place);
        }
    }
}
