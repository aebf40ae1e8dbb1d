/*
 * Holds a single English-locale formatter for zoneless ISO-style timestamps.
 */
package inspection.items

import java.text.SimpleDateFormat
import java.util.Locale

class TimestampFormatter {
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.ENGLISH
    )
}
