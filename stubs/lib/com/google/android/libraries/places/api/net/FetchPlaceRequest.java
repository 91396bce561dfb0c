/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Keeps what PlacesClient sends: the place's id, and the token that cancels the request. Every field is answered. */
public final class FetchPlaceRequest {

    private final String placeId;
    private final CancellationToken cancellationToken;

    private FetchPlaceRequest(String placeId, CancellationToken cancellationToken) {
        this.placeId = placeId;
        this.cancellationToken = cancellationToken;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, null);
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId);
    }

    String getPlaceId() {
        return placeId;
    }

    CancellationToken getCancellationToken() {
        return cancellationToken;
    }

    public static final class Builder {

        private final String placeId;
        private CancellationToken cancellationToken;

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setCancellationToken(CancellationToken cancellationToken) {
            this.cancellationToken = cancellationToken;
            return this;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, cancellationToken);
        }
    }
}
