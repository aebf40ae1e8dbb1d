/*
 * Reformats timestamps that carry a numeric zone offset into a day-month-year display string in
 * the default time zone. It uses 24-hour or am/pm time according to the device setting, which is
 * read once at construction.
 */
package app.auction4

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateFormatter2(context: Context) {

    private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    private val outputDateFormat = SimpleDateFormat(if (DateFormat.is24HourFormat(context))
        "dd MMM yyyy, HH:mm" else "dd MMM yyyy, hh:mm aa", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Null or unparseable input makes parse throw, and this returns an empty string instead.
     */
    fun formatDate(string: String?): String = try {
        outputDateFormat.format(inputDateFormat.parse(string))
    } catch (pe: Exception) {
        ""
    }
}
