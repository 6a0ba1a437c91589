// Stand-in for SpinnerDatePicker's DatePickerDialog (not served here): an alert dialog holding a
// spinner DatePicker; its OK button hands the picked date to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        /** monthOfYear is 0-based, as in Calendar. */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final boolean showTitle;

    DatePickerDialog(Context context, OnDateSetListener callback, boolean showTitle,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        this.showTitle = showTitle;
        datePicker = new DatePicker(context, minDate, maxDate);
        datePicker.setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        datePicker.setOnChangedListener(view -> updateTitle());
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        updateTitle();
    }

    private void updateTitle() {
        if (showTitle) {
            setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(datePicker.getDate().getTime()));
        }
    }
}
