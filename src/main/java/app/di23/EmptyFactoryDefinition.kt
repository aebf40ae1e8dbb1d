package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheels.WheelItemMapper

/**
 * Mapper has no dependencies, so the scope and parameters are ignored.
 */
internal object EmptyFactoryDefinition : Function2<Scope, ParametersHolder, WheelItemMapper> {
  override fun invoke(p1: Scope, p2: ParametersHolder): WheelItemMapper {
    return WheelItemMapper()
  }
}
