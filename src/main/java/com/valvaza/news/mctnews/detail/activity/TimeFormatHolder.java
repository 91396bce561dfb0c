/*
 * Gives each thread its own "HH:mm:ss" formatter, because SimpleDateFormat is not thread-safe, and
 * uses Locale.US to keep the output independent of the device locale.
 */
package com.valvaza.news.mctnews.detail.activity;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeFormatHolder extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US);
    }
}
