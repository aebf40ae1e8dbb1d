package app.wheels

import app.validation.ValidationStrategy
import app.validation.ValueValidator
import cj0.f_2

/** Validates four-character DOT date values against today's date. */
class DateValidatorProvider(
    dateValidatorProvider: DateValidatorHolder
) : ValidationStrategy {
    override val validator: ValueValidator = ValueDateValidator(
        dateValidatorProvider
    )
    override val name = ""

    class ValueDateValidator(
        private val dateValidatorProvider: DateValidatorHolder
    ) : ValueValidator {
        /**
         * Only exactly four-character values reach the holder's validator; any other length fails
         * without calling it, and the empty check is already covered by the length test.
         */
        override fun isValid(value: String): Boolean = if (value.isNotEmpty() && value.length == 4) {
            try {
                dateValidatorProvider.dateValidator.isValid(value, f_2.I())
            } catch (ex: Exception) {
                false
            }
        } else {
            false
        }
    }
}
