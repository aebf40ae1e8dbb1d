package additionalinfo2

import app.datetime.DateTime
import app.validator.ValidationStrategy
import app.validator.ValueValidator

/**
 * Validation strategy that checks a date field against the current time; its message key is empty.
 */
class DateValidatorFactoryItem(
    validatorHolder: DateValidatorHolder,
    dateKind: Int
) : ValidationStrategy {

    override val messageKey: String = ""
    override val validator = DateChecker(validatorHolder, dateKind)

    class DateChecker(
        private val validatorHolder: DateValidatorHolder,
        private val dateKind: Int
    ) : ValueValidator {

        // The current time is read on every call, so results depend on when validation runs.
        override fun validate(value: String): Boolean {
            return validatorHolder.dateValidator.isValid(
                date = dateKind,
                value = value,
                now = DateTime.now(),
            )
        }
    }
}
