// Stand-in for SpinnerDatePicker's SpinnerDatePickerDialogBuilder (not served here): collects the
// context, callback, title flag, default date and highest date, and builds the DatePickerDialog.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private boolean showTitle;
    private final Calendar defaultDate = Calendar.getInstance();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public SpinnerDatePickerDialogBuilder() {
        minDate.clear();
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.clear();
        maxDate.set(2100, Calendar.DECEMBER, 31);
    }

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    /** monthIndexedFromZero as in Calendar. */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
        defaultDate.clear();
        defaultDate.set(year, monthIndexedFromZero, day);
        return this;
    }

    /** The latest date the picker lets the user choose; monthIndexedFromZero as in Calendar. */
    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
        maxDate.clear();
        maxDate.set(year, monthIndexedFromZero, day);
        return this;
    }

    public DatePickerDialog build() {
        return new DatePickerDialog(context, callback, showTitle, defaultDate, minDate, maxDate);
    }
}
