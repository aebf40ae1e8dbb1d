package app.cardetails.data

object VinPatterns {
    val INVALID_CHARS_PATTERN = "[OIQ]".toRegex()
}
