/*
 * Creates date validation strategies, returning a new inspection-date strategy for every item and
 * field, ignoring both arguments and sharing the injected validators.
 */
package app.servicebook

import com.brisavia.validator.DateRuntimeStrategyFactory
import com.brisavia.validator.ValidationItem
import java.lang.reflect.Field
import validation.ValidationStrategy

class ValidatorStrategyFactory(private val validatorFactory: InspectionValidators) :
    DateRuntimeStrategyFactory {

    override fun createStrategy(
        item: ValidationItem,
        field: Field,
    ): ValidationStrategy {
        return InspectionValidatorProvider(validatorFactory)
    }
}
