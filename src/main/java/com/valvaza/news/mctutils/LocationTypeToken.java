package com.valvaza.news.mctutils;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctrelease.entity.LocationEntity;

/**
 * Subclassing TypeToken fixes LocationEntity as the type argument so Gson can read it at runtime.
 */
final class LocationTypeToken extends TypeToken<LocationEntity> {
    LocationTypeToken() {
    }
}
