/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Requests are not sent (see PlacesClient), so nothing is kept. */
public final class FindCurrentPlaceRequest {

    private FindCurrentPlaceRequest() {
    }

    public static Builder builder(List<Place.Field> placeFields) {
        return new Builder();
    }

    public static final class Builder {

        public Builder setCancellationToken(CancellationToken cancellationToken) {
            return this;
        }

        public FindCurrentPlaceRequest build() {
            return new FindCurrentPlaceRequest();
        }
    }
}
