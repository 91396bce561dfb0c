package com.valvaza.news.life.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit whose result would have more decimals than decimalDigits or exceed maxValue.
 */
public class DecimalInputFilter implements InputFilter {

    private int decimalDigits = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimalDigits)) {
            return "";
        }
        try {
            if (!result.equals(".") && Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
