package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.dratator.DrataTorDao
import highlights.impl.HighlightMapper

internal object SingleUdServiceDefinition : Function2<Scope, ParametersHolder, HighlightMapper> {
  override fun invoke(p1: Scope, p2: ParametersHolder): HighlightMapper {
    // The mapper reads through DrataTorDao resolved from the scope.
    return HighlightMapper(p1.get<DrataTorDao>(DrataTorDao::class))
  }
}
