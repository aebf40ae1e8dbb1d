/*
 * Builds a WheelValidationTask from three scope dependencies, passed as Executor, ValidatorUtil
 * and DateValidatorHolder. No lookup parameters are read, so calls differ only in what the scope
 * returns.
 */
package app.di23

import app.wheels.DateValidatorHolder
import app.wheels.WheelValidationTask
import com.brisavia.validator.ValidatorUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object ValidatedExecutorFactoryDefinition : Function2<Scope, ParametersHolder, WheelValidationTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WheelValidationTask {
        return WheelValidationTask(p1.get<Executor>(Executor::class), p1.get<ValidatorUtil>(ValidatorUtil::class), p1.get<DateValidatorHolder>(DateValidatorHolder::class))
    }
}
