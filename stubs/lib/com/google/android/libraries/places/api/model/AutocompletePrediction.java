/* Stand-in for the Google Places SDK 2.x API (com.google.android.libraries.places), which the served versions (6.x)
 * no longer have: only the members this app calls. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}
