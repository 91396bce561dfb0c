/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. initialize keeps nothing (no key is checked); the client asks the
 * stand-in backend (see net.PlacesClient). */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context);
    }
}
