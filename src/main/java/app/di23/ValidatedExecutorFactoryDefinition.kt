package app.di23

import app.wheels.DateValidatorHolder
import app.wheels.WheelValidationTask
import com.brisavia.validator.ValidatorUtil
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

/**
 * Builds a WheelValidationTask from the scope's Executor, ValidatorUtil and DateValidatorHolder,
 * in that order.
 */
object ValidatedExecutorFactoryDefinition : Function2<Scope, ParametersHolder, WheelValidationTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WheelValidationTask {
        return WheelValidationTask(p1.get(null, Executor::class, null) as Executor, p1.get(null, ValidatorUtil::class, null) as ValidatorUtil, p1.get(null, DateValidatorHolder::class, null) as DateValidatorHolder)
    }
}
