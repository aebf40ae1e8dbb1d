/*
 * Adapts the holder's DotDateYearValidator to the ValidationStrategy interface; one
 * ValueDateValidator is built per strategy, and each check compares the value against
 * LocalDate.now() at the moment isValid runs.
 */
package app.wheels

import org.threeten.bp.LocalDate
import validation.ValidationStrategy
import validation.ValueValidator

/** Validates four-character DOT date values against today's date. */
class DateValidatorProvider(
    dateValidatorProvider: DateValidatorHolder
) : ValidationStrategy {
    private val validator: ValueValidator = ValueDateValidator(
        dateValidatorProvider
    )

    override fun getValidator(): ValueValidator = validator

    override fun getHint(): String = ""

    class ValueDateValidator(
        private val dateValidatorProvider: DateValidatorHolder
    ) : ValueValidator {
        /**
         * Only values of exactly four characters reach the date check, so "1234" is checked while
         * "123" or "12345" return false at once; any exception thrown by the check also yields
         * false instead of propagating.
         */
        override fun isValid(value: String): Boolean = if (value.isNotEmpty() && value.length == 4) {
            try {
                dateValidatorProvider.dateValidator.isValid(value, LocalDate.now())
            } catch (ex: Exception) {
                false
            }
        } else {
            false
        }
    }
}
