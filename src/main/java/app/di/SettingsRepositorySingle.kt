package app.di

import app.lorlabex.DalteNixSaveUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vin.inspection.EventBus

/**
 * Builds DalteNixSaveUseCase. Constructor order is the executor, then EventBus; injected
 * parameters are unused.
 */
object SettingsRepositorySingle : Function2<Scope, ParametersHolder, DalteNixSaveUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DalteNixSaveUseCase = DalteNixSaveUseCase(p1.get<Executor>(), p1.get<EventBus>())
}
