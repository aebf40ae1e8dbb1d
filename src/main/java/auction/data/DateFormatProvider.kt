/*
 * Supplies two date formats in the default locale: an ISO-style one with a numeric zone offset,
 * and one for display.
 */
package auction.data

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateFormatProvider @Inject constructor(
    context: Context,
) {
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    /**
     * Uses 24-hour time when the device setting asks for it, otherwise 12-hour time with an AM/PM
     * marker.
     */
    val displayDateFormat = SimpleDateFormat(if (DateFormat.is24HourFormat(context)) "dd.MM.yyyy, HH:mm" else "dd.MM.yyyy, hh:mm aa", Locale.getDefault()).also { it.timeZone = TimeZone.getDefault() }
}
