/*
 * Adapts the holder's FullDateValidator to ValidationStrategy, checking each value with a fixed
 * format type against the current time and giving an empty hint.
 */
package additionalinfo

import datetime.DateTime
import validation.ValidationStrategy
import validation.ValueValidator

class DateValidationRule(
    holder: DateValidatorHolder,
    formatType: Int
) : ValidationStrategy {

    private val checker = DateValueChecker(holder, formatType)

    override fun getValidator(): ValueValidator {
        return checker
    }

    override fun getHint(): String {
        return ""
    }

    class DateValueChecker(
        private val holder: DateValidatorHolder,
        private val formatType: Int
    ) : ValueValidator {
        override fun isValid(value: String): Boolean {
            // DateTime.now() is read on each call, so the same value can pass at one moment and
            // fail later.
            return holder.dateValidator.isValid(formatType, value, DateTime.now())
        }
    }


}
