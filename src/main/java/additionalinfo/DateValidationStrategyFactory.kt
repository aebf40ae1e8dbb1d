/*
 * Creates a new DateValidationRule for every request, ignoring the item and field, so all rules
 * use the same holder and format type.
 */
package additionalinfo

import com.brisavia.validator.DateRuntimeStrategyFactory
import com.brisavia.validator.ValidationItem
import java.lang.reflect.Field
import validation.ValidationStrategy

class DateValidationStrategyFactory(
    private val holder: DateValidatorHolder,
    private val formatType: Int
) : DateRuntimeStrategyFactory {

    override fun createStrategy(item: ValidationItem, field: Field): ValidationStrategy {
        return DateValidationRule(holder, formatType)
    }

}
