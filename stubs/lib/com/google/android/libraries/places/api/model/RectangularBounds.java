/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLngBounds;

/** The stand-in matches places by the typed text alone (see net.PlacesClient), so the bounds are not kept. */
public final class RectangularBounds {

    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds();
    }
}
