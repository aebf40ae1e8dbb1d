/*
 * Creates a fresh WheelItemMapper on each call, taking nothing from the scope or the parameters.
 */
package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheels.WheelItemMapper

internal object EmptyFactoryDefinition : Function2<Scope2, ParametersHolder, WheelItemMapper> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): WheelItemMapper {
    return WheelItemMapper()
  }
}
