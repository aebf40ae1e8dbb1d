package app.di23

import app.belnovik.FetchPaintThicknessesUseCase
import gardera.GardeRaRepository
import vi0.a_2
import yi0.b_2

/**
 * Builds FetchPaintThicknessesUseCase from the GardeRaRepository resolved through a,
 * passing null for both other arguments.
 */
val CacheClientFactory: b_2.(a_2) -> FetchPaintThicknessesUseCase = {
    FetchPaintThicknessesUseCase(a(null, GardeRaRepository::class, null))
}
