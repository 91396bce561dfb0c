package com.valvaza.news.mctutils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

final class FindPlaceListener implements OnCompleteListener<FindCurrentPlaceResponse> {
    final PlacesClient placesClient;

    FindPlaceListener(PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    public void onComplete(@NonNull Task<FindCurrentPlaceResponse> task) {
        // A cancelled lookup reports nothing, neither success nor failure.
        if(!task.isCanceled()) {
            if(task.isSuccessful()) {
                if(((FindCurrentPlaceResponse)task.getResult()).getPlaceLikelihoods().size() > 0) {
                    // Only the first likelihood entry is used; its place is fetched again by id
                    // for the fields below.
                    Place place = ((PlaceLikelihood)((FindCurrentPlaceResponse)task.getResult()).getPlaceLikelihoods().get(0)).getPlace();
                    // LAT_LNG and ADDRESS_COMPONENTS are requested so resolvePlace gets the
                    // position and the parts of the address.
                    List<Place.Field> placeFields = Arrays.asList(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS});
                    FetchPlaceRequest request = FetchPlaceRequest.newInstance(place.getId(), placeFields);
                    // The first place goes along as a fallback in case this fetch fails.
                    this.placesClient.fetchPlace(request).addOnCompleteListener(new FetchPlaceListener(this, place));
                }else{
                    // An empty likelihood list counts as a failure.
                    LocationUtils.reportLocationFailure();
                }
            }else if(task.getException() != null) {
                LocationUtils.reportLocationFailure();
            }

        }
    }
}
