/* Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry serves: only the members this app calls. */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Three spinners, year, month and day, that never go past the maximum date; the day spinner
 * follows the length of the month.
 */
public class DatePicker extends LinearLayout {

    private static final int MIN_YEAR = 1900;

    private final NumberPicker mYearSpinner;
    private final NumberPicker mMonthSpinner;
    private final NumberPicker mDaySpinner;
    private final Calendar mMaxDate;
    private final Calendar mDate;
    private Runnable mOnDateChangedListener;

    DatePicker(Context context, Calendar defaultDate, Calendar maxDate) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mMaxDate = maxDate;
        mDate = (Calendar) (defaultDate.after(maxDate) ? maxDate : defaultDate).clone();
        mYearSpinner = addSpinner();
        mMonthSpinner = addSpinner();
        mDaySpinner = addSpinner();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int day = mDaySpinner.getValue();
                mDate.set(mYearSpinner.getValue(), mMonthSpinner.getValue(), 1);
                mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (mDate.after(mMaxDate)) {
                    mDate.setTimeInMillis(mMaxDate.getTimeInMillis());
                }
                updateSpinners();
                if (mOnDateChangedListener != null) {
                    mOnDateChangedListener.run();
                }
            }
        };
        mYearSpinner.setOnValueChangedListener(listener);
        mMonthSpinner.setOnValueChangedListener(listener);
        mDaySpinner.setOnValueChangedListener(listener);
        updateSpinners();
    }

    private NumberPicker addSpinner() {
        NumberPicker spinner = new NumberPicker(getContext());
        spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        addView(spinner, params);
        return spinner;
    }

    private void updateSpinners() {
        int year = mDate.get(Calendar.YEAR);
        int month = mDate.get(Calendar.MONTH);
        boolean maxYear = year == mMaxDate.get(Calendar.YEAR);
        boolean maxMonth = maxYear && month == mMaxDate.get(Calendar.MONTH);
        mYearSpinner.setMinValue(MIN_YEAR);
        mYearSpinner.setMaxValue(mMaxDate.get(Calendar.YEAR));
        mYearSpinner.setWrapSelectorWheel(false);
        mYearSpinner.setValue(year);
        // The displayed values must be reset before the range shrinks below them.
        mMonthSpinner.setDisplayedValues(null);
        mMonthSpinner.setMinValue(0);
        mMonthSpinner.setMaxValue(maxYear ? mMaxDate.get(Calendar.MONTH) : 11);
        String[] months = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[mMonthSpinner.getMaxValue() + 1];
        System.arraycopy(months, 0, shown, 0, shown.length);
        mMonthSpinner.setDisplayedValues(shown);
        mMonthSpinner.setValue(month);
        mDaySpinner.setMinValue(1);
        mDaySpinner.setMaxValue(maxMonth ? mMaxDate.get(Calendar.DAY_OF_MONTH) : mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDaySpinner.setValue(mDate.get(Calendar.DAY_OF_MONTH));
    }

    void setOnDateChangedListener(Runnable listener) {
        mOnDateChangedListener = listener;
    }

    Calendar getDate() {
        return mDate;
    }

    int getYear() {
        return mDate.get(Calendar.YEAR);
    }

    int getMonth() {
        return mDate.get(Calendar.MONTH);
    }

    int getDayOfMonth() {
        return mDate.get(Calendar.DAY_OF_MONTH);
    }
}
