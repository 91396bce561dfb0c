/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. The places service is not rebuilt: initialize keeps nothing, and
 * the client's requests fail. */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
