package datetime

/**
 * A calendar date without time of day.
 */
typealias DateTime = org.threeten.bp.LocalDate
