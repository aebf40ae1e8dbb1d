/*
 * Builds a WheelsRepositoryImpl from two values resolved out of the given Scope2 and never reads
 * the ParametersHolder.
 */
package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheels.WheelDetailFactory
import app.wheels.WheelSyncRepository
import app.wheels.WheelsRepositoryImpl

internal object CompositeUseCaseDefinition : Function2<Scope2, ParametersHolder, WheelsRepositoryImpl> {
  /**
   * Each resolved value is cast with as, so anything of another type returned for these classes
   * fails here with ClassCastException.
   */
  override fun invoke(p1: Scope2, p2: ParametersHolder): WheelsRepositoryImpl {
    // Depends on WheelSyncRepository, which VelraVioUseCaseFactory builds, plus a
    // WheelDetailFactory.
    return WheelsRepositoryImpl(p1.get(null, WheelSyncRepository::class, null) as WheelSyncRepository,
        p1.get(null, WheelDetailFactory::class, null) as WheelDetailFactory)
  }
}
