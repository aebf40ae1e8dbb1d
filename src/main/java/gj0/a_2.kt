package gj0

/** ThreeTen's ChronoField under its obfuscated name (the wheel DOT's week of year). */
typealias a_2 = org.threeten.bp.temporal.ChronoField
