/*
 * Validates a date picker value with the holder's month-year validator. The first and last
 * arguments passed to that validator depend on the item's translation key. The strategy wraps one
 * BuildYearRule, which is built once and returned by every getValidator call.
 */
package app.service

import org.threeten.bp.LocalDate
import com.brisavia.validator.ValidationItem
import inspection3.FormItem.DatePickerItem
import validation.ValidationStrategy
import validation.ValueValidator

internal class ItemValidationRule(item: ValidationItem, holder: BuildYearValidatorHolder, buildYear: Int) :
    ValidationStrategy {

    private val valueValidator: ValueValidator = BuildYearRule(item, holder, buildYear)

    override fun getValidator(): ValueValidator = valueValidator

    class BuildYearRule(val item: ValidationItem, val holder: BuildYearValidatorHolder, val buildYear: Int) :
        ValueValidator {

        override fun isValid(value: String): Boolean {
            // Only date picker items are accepted; any other item throws the shared unsupported
            // exception instead of returning false.
            if (item !is DatePickerItem) {
                throw UnsupportedServiceContentException.instance
            }
            // The drive belt and last service dates pass this rule's build year and today, so a
            // build year of 2015 gives 2015 and LocalDate.now(). An unknown key throws rather than
            // failing validation.
            return when (item.translationKey) {
                // Inspection expiry is checked from 2011 up to four years from now
                "service_inspectionExpiry_title" ->
                    holder.validator.isValid(2011, value, LocalDate.now().plusYears(4L))
                "service_driveBeltChangeDate_title", "service_lastServiceDate_title" ->
                    holder.validator.isValid(buildYear, value, LocalDate.now())
                else -> throw UnsupportedServiceContentException.instance
            }
        }
    }

    /**
     * Empty hint, the same for every item.
     */
    override fun getHint(): String = ""
}
