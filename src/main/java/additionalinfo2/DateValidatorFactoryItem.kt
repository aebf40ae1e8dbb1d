/*
 * Validation strategy with an empty hint, whose validator checks a value through the holder's
 * full-date validator. It passes the configured date kind as the year argument.
 */
package additionalinfo2

import datetime.DateTime
import validation.ValidationStrategy
import validation.ValueValidator

class DateValidatorFactoryItem(
    validatorHolder: DateValidatorHolder,
    dateKind: Int
) : ValidationStrategy {

    override fun getHint(): String = ""
    private val validator = DateChecker(validatorHolder, dateKind)

    override fun getValidator(): ValueValidator = validator

    class DateChecker(
        private val validatorHolder: DateValidatorHolder,
        private val dateKind: Int
    ) : ValueValidator {

        /**
         * DateTime.now() is read on every call, so the same value can pass or fail depending on
         * when it is checked.
         */
        override fun isValid(value: String): Boolean {
            return validatorHolder.dateValidator.isValid(
                year = dateKind,
                value = value,
                currentDate = DateTime.now(),
            )
        }
    }
}
