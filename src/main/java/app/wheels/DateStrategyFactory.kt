/*
 * Supplies the validator library with a date strategy: every createStrategy call returns a new
 * DateValidatorProvider over the same DateValidatorHolder, and the item and field arguments are
 * ignored.
 */
package app.wheels

import validation.ValidationStrategy
import com.brisavia.validator.DateRuntimeStrategyFactory
import com.brisavia.validator.ValidationItem
import java.lang.reflect.Field

class DateStrategyFactory(
    val provider: DateValidatorHolder
) : DateRuntimeStrategyFactory {
    override fun createStrategy(item: ValidationItem, field: Field): ValidationStrategy {
        return DateValidatorProvider(provider)
    }
}
