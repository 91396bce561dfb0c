package com.valvaza.news.mctutils;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctrelease.entity.LocationEntity;

/**
 * Captures the same LocationEntity type for Gson as LocationTypeToken.
 */
final class LocationTypeTokenAlt extends TypeToken<LocationEntity> {
    LocationTypeTokenAlt() {
    }
}
