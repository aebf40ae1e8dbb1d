/*
 * Factory that ignores the item and field it receives and, on each call, returns a new date
 * strategy bound to the shared holder and the fixed date kind.
 */
package additionalinfo2

import validation.ValidationStrategy
import com.brisavia.validator.DateRuntimeStrategyFactory
import com.brisavia.validator.ValidationItem
import java.lang.reflect.Field

class DateRuntimeStrategy(
    private val validatorHolder: DateValidatorHolder,
    private val dateKind: Int,
) : DateRuntimeStrategyFactory {

    override fun createStrategy(
        item: ValidationItem,
        field: Field,
    ): ValidationStrategy = DateValidatorFactoryItem(
        validatorHolder = validatorHolder,
        dateKind = dateKind
    )
}
