package app.invoice

import app.docs.InvoiceValidator
import app.inspection.destinations.CurrentTimeProvider
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

// InvoiceFieldValidator.kt — InvoiceValidator implementation
class InvoiceFieldValidator : InvoiceValidator {

	private val clock = CurrentTimeProvider

	override fun isValidNumber(value: String): Boolean {
		// Whitespace-only numbers are rejected.
		return value.trim().isNotEmpty()
	}

	override fun isValidDate(value: String): Boolean {
		val len = value.trim().length
		// Accepts 1 to 30 characters after trimming; content is not parsed.
		return len in 1..30
	}

	override fun isValidDotDate(date: LocalDate): Boolean {
		// Rejects dates before the first day of the previous month and dates after the current date
		val prevMonth = clock.getDatabaseConfig().plusMonths(-1L).let { m ->
			if (m.dayOfMonth != 1) LocalDate.of(m.year, m.month, 1) else m
		}
		val prevMonthStart = LocalDateTime.of(prevMonth, LocalTime.MIDNIGHT)
		// Accepts dates from that start through the current date inclusive.
		return !date.isBefore(prevMonthStart.toLocalDate()) && !date.isAfter(clock.getDatabaseConfig())
	}
}
