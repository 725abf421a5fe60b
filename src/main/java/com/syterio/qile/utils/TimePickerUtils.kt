package com.syterio.qile.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date pickers. showTimePicker2 gives a day as "yyyy-MM-dd" (the form TimeUtils.strToDate2 reads
 * back): into a TextView a day up to today (a birthday), to a callback a day from today on;
 * showTimePicker3 picks a day within a range and gives it as "yyyyMMdd", the number form the
 * server keeps birthdays in.
 */
object TimePickerUtils {

    @JvmStatic
    fun showTimePicker2(context: Context, textView: TextView) {
        showPicker(context, Calendar.getInstance(), null, Calendar.getInstance(), "yyyy-MM-dd") { textView.text = it }
    }

    @JvmStatic
    fun showTimePicker2(context: Context, callback: (String) -> Unit) {
        val today = Calendar.getInstance()
        showPicker(context, today, today, null, "yyyy-MM-dd", callback)
    }

    @JvmStatic
    fun showTimePicker3(context: Context, selectedDate: Calendar, startDate: Calendar, endDate: Calendar,
                        callback: (String) -> Unit) {
        showPicker(context, selectedDate, startDate, endDate, "yyyyMMdd", callback)
    }

    private fun showPicker(context: Context, selected: Calendar, start: Calendar?, end: Calendar?,
                           pattern: String, callback: (String) -> Unit) {
        val dialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            picked.clear()
            picked.set(year, month, dayOfMonth)
            callback(SimpleDateFormat(pattern, Locale.CHINA).format(picked.time))
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
        if (start != null) dialog.datePicker.minDate = start.timeInMillis
        if (end != null) dialog.datePicker.maxDate = end.timeInMillis
        dialog.show()
    }
}
