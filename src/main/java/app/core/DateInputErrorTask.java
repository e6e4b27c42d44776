/*
 * Runnable that marks a date text field as invalid. It sets an error on the watcher's
 * TextInputLayout made of three lines: the invalid-format message, the expected pattern, and
 * today's date formatted as an example. It then calls the watcher's onInvalidDate.
 */
package app.core;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class DateInputErrorTask implements Runnable {

    public final DateFormatTextWatcher helper;
    public final String datePattern;

    public DateInputErrorTask(DateFormatTextWatcher watcher, String str) {
        this.helper = watcher;
        this.datePattern = str;
    }

    @Override
    public final void run() {
        DateFormatTextWatcher watcher = this.helper;
        TextInputLayout textInputLayout = watcher.textInputLayout;
        DateFormat dateFormat = watcher.dateFormat;
        Context context = textInputLayout.getContext();
        // Each line comes from a Material string resource; the second and third lines fill their
        // placeholder through String.format in the default locale.
        textInputLayout.setError(context.getString(R.string.mtrl_picker_invalid_format) +
                "\n" +
                String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        this.datePattern) +
                "\n" +
                String.format(context.getString(R.string.mtrl_picker_invalid_format_example),
                        dateFormat.format(new Date(CalendarUtils.today().getTimeInMillis()))));
        // Runs after setError, so onInvalidDate sees the error already set on the layout.
        watcher.onInvalidDate();
    }
}
