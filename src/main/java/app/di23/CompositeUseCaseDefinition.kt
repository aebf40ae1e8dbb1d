package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheels.WheelDetailFactory
import app.wheels.WheelSyncRepository
import app.wheels.WheelsRepositoryImpl

internal object CompositeUseCaseDefinition : Function2<Scope, ParametersHolder, WheelsRepositoryImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): WheelsRepositoryImpl {
    // Depends on WheelSyncRepository, which VelraVioUseCaseFactory builds, plus a
    // WheelDetailFactory.
    return WheelsRepositoryImpl(p1.get<WheelSyncRepository>(WheelSyncRepository::class),
        p1.get<WheelDetailFactory>(WheelDetailFactory::class))
  }
}
