package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheels.WheelDetailFactory

internal object FactoryCnQDefinition : Function2<Scope, ParametersHolder, WheelDetailFactory> {
  /**
   * No dependencies; each call of this definition makes a new WheelDetailFactory.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): WheelDetailFactory = WheelDetailFactory()
}
