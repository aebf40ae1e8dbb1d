package app.cardetails

/**
 * Uppercase only; lowercase o, i, q are not matched.
 */
object VinPatterns {
    // Letters that are rejected in a VIN
    val invalidCharsPattern = Regex("[OIQ]")
}
