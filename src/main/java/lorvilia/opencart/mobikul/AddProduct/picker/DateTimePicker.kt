/*
 * Opens a date or time dialog preset to the current moment and passes the chosen value to the
 * callback as a zero-padded string. Nothing is sent if the dialog is dismissed.
 */
package lorvilia.opencart.mobikul.AddProduct.picker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import lorvilia.opencart.mobikul.AddProduct.callback.CalendarCallback
import java.util.Calendar
import java.util.Locale

/** Date and time pickers that hand the choice back as the store writes it: 2026-12-31, 18:05. */
object DateTimePicker {
    fun showDatePicker(activity: Activity, callback: CalendarCallback) {
        val now = Calendar.getInstance()
        // DatePickerDialog counts months from 0, hence month + 1: month index 2 is written as 03.
        // Locale.US keeps the digits ASCII whatever the device language is.
        DatePickerDialog(activity, { _, year, month, day ->
            callback.onPicked(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showTimePicker(activity: Activity, callback: CalendarCallback) {
        val now = Calendar.getInstance()
        // The true argument asks for a 24-hour clock, so the hour written is 0 to 23, for example
        // 18 and 5 give 18:05.
        TimePickerDialog(activity, { _, hour, minute ->
            callback.onPicked(String.format(Locale.US, "%02d:%02d", hour, minute))
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }
}
