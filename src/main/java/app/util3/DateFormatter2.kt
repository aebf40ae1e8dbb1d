package app.util3

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat

object DateFormatter2 {

/**
 * Converts "dd/MM/yyyy" input to "yyyy-MM-dd", e.g. "22/05/2025" becomes "2025-05-22"; unparseable
 * input throws rather than returning a fallback.
 */
@Throws(DateTimeException::class)
fun toBackendDate(date: String): String {
    val backendDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    return backendDateFormatter.format(localDate)
}

/**
 * 2025-05-22T14:30:00  →  22.05.2025
 *
 * If the string cannot be parsed, an empty string is returned.
 */
fun toDisplayDate(date: String?): String = try {
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH)
    val output = SimpleDateFormat("dd.MM.yyyy", java.util.Locale.ENGLISH)
    // A null date fails the non-null assertion inside the try, so null yields "" like any
    // unparseable string.
    output.format(input.parse(date!!)!!)
} catch (e: Exception) {
    ""
}

/**
 * 2025-05-22T14:30:00  →  14:30
 *
 * If the string cannot be parsed, an empty string is returned.
 */
fun toDisplayTime(date: String?): String = try {
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH)
    val output = SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH)
    // Unlike toDisplayDate, null goes straight to parse; any resulting exception still falls
    // through to "".
    output.format(input.parse(date)!!)
} catch (e: Exception) {
    ""
}
}
