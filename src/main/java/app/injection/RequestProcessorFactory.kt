/*
 * Koin factory assembling a BuildYearValidationTask from four scope lookups: an Executor,
 * ValidatorUtil, the DateValidatorHolder singleton and a BuildYearRepository. CommonModule
 * registers it as the ObservableUseCase singleton qualified by e9.
 */
package app.injection

import additionalinfo2.BuildYearValidationTask
import additionalinfo2.DateValidatorHolder
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidatorUtil
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object RequestProcessorFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return BuildYearValidationTask(
            scope.get(Executor::class, null, null), scope.get(ValidatorUtil::class, null, null), scope.get(DateValidatorHolder::class, null, null), scope.get(BuildYearRepository::class, null, null))
    }

}
