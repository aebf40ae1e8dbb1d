/*
 * Supplies a date validation strategy for each item, with the holder and build year fixed when the
 * factory is built.
 */
package app.service

import com.brisavia.validator.DateRuntimeStrategyFactory
import com.brisavia.validator.ValidationItem
import java.lang.reflect.Field
import validation.ValidationStrategy

internal class BuildYearStrategyFactory(val provider: BuildYearValidatorHolder, val buildYear: Int) :
    DateRuntimeStrategyFactory {

    /**
     * The reflected field is ignored, and each call builds a new rule for the item.
     */
    override fun createStrategy(item: ValidationItem, field: Field): ValidationStrategy {
        return ItemValidationRule(item, provider, buildYear)
    }
}
