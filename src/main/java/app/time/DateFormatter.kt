package app.time

import org.threeten.bp.format.DateTimeFormatter

/** threetenbp's DateTimeFormatter under the name DocumentFileStore calls: `of(pattern)` is ofPattern. */
object DateFormatter {
    fun of(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
}
