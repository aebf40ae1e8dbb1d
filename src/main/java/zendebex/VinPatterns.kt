package zendebex

/** The letters that never appear in a VIN, under the name the full evaluation VIN page imports them by. */
val invalidCharsRegex get() = app.zendebex.VinPatterns.invalidCharsRegex
