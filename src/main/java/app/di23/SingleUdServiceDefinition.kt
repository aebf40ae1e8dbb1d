package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.dratator.DrataTorDao
import highlights.impl.HighlightMapper

internal object SingleUdServiceDefinition : Function2<Scope2, ParametersHolder, HighlightMapper> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): HighlightMapper {
    // The mapper reads through DrataTorDao resolved from the scope.
    return HighlightMapper(p1.get(null, DrataTorDao::class, null) as DrataTorDao)
  }
}
