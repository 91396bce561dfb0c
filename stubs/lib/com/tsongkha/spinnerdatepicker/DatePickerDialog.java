/* Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry serves: only the members this app calls. */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * An alert dialog holding a DatePicker; OK reports the picked date to the OnDateSetListener.
 * With the title shown, it follows the picked date.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, final OnDateSetListener callback, Calendar defaultDate,
                     Calendar maxDate, final boolean showTitle) {
        super(context);
        final DatePicker picker = new DatePicker(theme != 0 ? new ContextThemeWrapper(context, theme) : context,
                defaultDate, maxDate);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    picker.clearFocus();
                    callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        if (showTitle) {
            final DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
            setTitle(format.format(picker.getDate().getTime()));
            picker.setOnDateChangedListener(new Runnable() {
                @Override
                public void run() {
                    setTitle(format.format(picker.getDate().getTime()));
                }
            });
        }
    }
}
