/*
 * Supplies the validation strategy for inspection dates. One shared validator delegates to the
 * month/year validator with a lower year of 2011 and an upper bound four years after today, and
 * the hint is always empty.
 */
package app.servicebook

import org.threeten.bp.LocalDate
import validation.ValidationStrategy
import validation.ValueValidator

internal class InspectionValidatorProvider(inspectionValidators: InspectionValidators) : ValidationStrategy {

    private val validator = InspectionDateValidator(inspectionValidators)

    private class InspectionDateValidator(private val inspectionValidators: InspectionValidators) :
        ValueValidator {
        override fun isValid(value: String): Boolean {
            // Accepted range: from 2011 up to four years from now
            val maxYear = LocalDate.now().plusYears(4L)
            return inspectionValidators.buildYearValidator.isValid(2011, value, maxYear)
        }
    }

    override fun getValidator(): ValueValidator {
        return validator
    }

    override fun getHint(): String = ""

}
