package com.valvaza.news.mctbase.widget;

/**
 * Linear interpolation between two positions.
 */
class InterpolationUtils {

    static int lerp(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
