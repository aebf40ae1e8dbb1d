package app.zendebex

internal object InvalidVinPatterns {
    // Letters that may not appear in a VIN
    val INVALID_VIN_PATTERN = "[OIQ]".toRegex()
}
