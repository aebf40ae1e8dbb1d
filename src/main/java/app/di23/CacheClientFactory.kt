package app.di23

import app.belnovik.FetchPaintThicknessesUseCase
import gardera.GardeRaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds FetchPaintThicknessesUseCase from the GardeRaRepository resolved through a,
 * passing null for both other arguments.
 */
val CacheClientFactory: b_2.(a_2) -> FetchPaintThicknessesUseCase = {
    FetchPaintThicknessesUseCase(a(null, GardeRaRepository::class, null))
}
