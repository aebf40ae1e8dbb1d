package app.injection

import additionalinfo2.BuildYearValidationTask
import additionalinfo2.DateValidatorHolder
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidatorUtil
import java.util.concurrent.Executor
import parameter.ParametersHolder
import scope.Scope2

object RequestProcessorFactory : Function2<Scope2, ParametersHolder, Any> {
    /**
     * Builds a BuildYearValidationTask. The qualifier-less lookups are resolved in argument order:
     * executor, validator, date validator holder and build year repository.
     */
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return BuildYearValidationTask(
            scope.get(null, Executor::class, null) as Executor, scope.get(null, ValidatorUtil::class, null) as ValidatorUtil, scope.get(null, DateValidatorHolder::class, null) as DateValidatorHolder, scope.get(null, BuildYearRepository::class, null) as BuildYearRepository)
    }

}
