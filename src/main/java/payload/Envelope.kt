package payload

/**
 * The in-app review settings of a user row, which serializer.JsonSerializer2 writes to and reads from JSON: how many
 * times the review was not eligible since the baseline time (ms), and whether the review was dismissed.
 */
data class Envelope(
    val count: Int = 0,
    val time: Long = 0L,
    val dismissed: Boolean = false,
)
