/*
 * Hands out the WheelDetailFactory object itself, so every resolution yields the same instance
 * whatever the scope or parameters.
 */
package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheels.WheelDetailFactory

internal object FactoryCnQDefinition : Function2<Scope2, ParametersHolder, WheelDetailFactory> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): WheelDetailFactory = WheelDetailFactory
}
