package app.zendebex

object VinPatterns {
    // Letters that never appear in a VIN
    val invalidCharsRegex = Regex("[OIQ]")
}
