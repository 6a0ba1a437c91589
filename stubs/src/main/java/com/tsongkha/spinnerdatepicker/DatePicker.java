// Stand-in for SpinnerDatePicker's DatePicker view (not served here): three spinners (day, month,
// year) that hold one date and keep it between a lowest and a highest date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {

    interface OnChangedListener {
        void onChanged(DatePicker view);
    }

    private final NumberPicker daySpinner, monthSpinner, yearSpinner;
    private final String[] monthNames = new DateFormatSymbols().getShortMonths();
    private final Calendar minDate, maxDate, date = Calendar.getInstance();
    private OnChangedListener onChangedListener;

    DatePicker(Context context, Calendar minDate, Calendar maxDate) {
        super(context);
        this.minDate = minDate;
        this.maxDate = maxDate;
        setOrientation(HORIZONTAL);
        daySpinner = addSpinner(context);
        monthSpinner = addSpinner(context);
        yearSpinner = addSpinner(context);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            int year = yearSpinner.getValue();
            int month = monthSpinner.getValue();
            Calendar firstOfMonth = Calendar.getInstance();
            firstOfMonth.clear();
            firstOfMonth.set(year, month, 1);
            int day = Math.min(daySpinner.getValue(), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDate(year, month, day);
            if (onChangedListener != null) {
                onChangedListener.onChanged(this);
            }
        };
        daySpinner.setOnValueChangedListener(changed);
        monthSpinner.setOnValueChangedListener(changed);
        yearSpinner.setOnValueChangedListener(changed);
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(spinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    void setOnChangedListener(OnChangedListener listener) {
        onChangedListener = listener;
    }

    /** Sets the date (month 0-based), moved into the limits when it lies outside them. */
    void setDate(int year, int month, int dayOfMonth) {
        date.clear();
        date.set(year, month, dayOfMonth);
        if (date.before(minDate)) {
            date.setTimeInMillis(minDate.getTimeInMillis());
        } else if (date.after(maxDate)) {
            date.setTimeInMillis(maxDate.getTimeInMillis());
        }
        int y = getYear(), m = getMonth();
        boolean minYear = y == minDate.get(Calendar.YEAR), maxYear = y == maxDate.get(Calendar.YEAR);
        boolean minMonth = minYear && m == minDate.get(Calendar.MONTH);
        boolean maxMonth = maxYear && m == maxDate.get(Calendar.MONTH);

        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(y);

        int firstMonth = minYear ? minDate.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        monthSpinner.setDisplayedValues(Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));
        monthSpinner.setValue(m);

        daySpinner.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setValue(getDayOfMonth());
    }

    int getYear() {
        return date.get(Calendar.YEAR);
    }

    int getMonth() {
        return date.get(Calendar.MONTH);
    }

    int getDayOfMonth() {
        return date.get(Calendar.DAY_OF_MONTH);
    }

    Calendar getDate() {
        return date;
    }
}
