/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

/** Keeps what PlacesClient sends: the typed text, and the token that cancels the request; the stand-in matches by text alone. */
public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final CancellationToken cancellationToken;

    private FindAutocompletePredictionsRequest(String query, CancellationToken cancellationToken) {
        this.query = query;
        this.cancellationToken = cancellationToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    String getQuery() {
        return query;
    }

    CancellationToken getCancellationToken() {
        return cancellationToken;
    }

    public static final class Builder {

        private String query;
        private CancellationToken cancellationToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            return this;
        }

        public Builder setLocationRestriction(RectangularBounds locationRestriction) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public Builder setCancellationToken(CancellationToken cancellationToken) {
            this.cancellationToken = cancellationToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, cancellationToken);
        }
    }
}
