/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Keeps the token that cancels the request; every field is answered. */
public final class FindCurrentPlaceRequest {

    private final CancellationToken cancellationToken;

    private FindCurrentPlaceRequest(CancellationToken cancellationToken) {
        this.cancellationToken = cancellationToken;
    }

    public static Builder builder(List<Place.Field> placeFields) {
        return new Builder();
    }

    CancellationToken getCancellationToken() {
        return cancellationToken;
    }

    public static final class Builder {

        private CancellationToken cancellationToken;

        public Builder setCancellationToken(CancellationToken cancellationToken) {
            this.cancellationToken = cancellationToken;
            return this;
        }

        public FindCurrentPlaceRequest build() {
            return new FindCurrentPlaceRequest(cancellationToken);
        }
    }
}
