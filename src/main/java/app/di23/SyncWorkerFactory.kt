/*
 * Builds a SaveGardeRaUseCase from three values that a returns for MetaDataRepository,
 * GardeRaRepository and AppDispatchers, with a called once for each.
 */
package app.di23

import app.analysis.MetaDataRepository
import app.domain.AppDispatchers
import app.belnovik.SaveGardeRaUseCase
import gardera.GardeRaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The locals are reordered when passed, so AppDispatchers goes first, then MetaDataRepository,
 * then GardeRaRepository.
 */
val SyncWorkerFactory: b_2.(a_2) -> SaveGardeRaUseCase = {
    // dependencies are resolved in this order, not in constructor order
    val metaDataRepository: MetaDataRepository = a(null, MetaDataRepository::class, null)
    val gardeRaRepository: GardeRaRepository = a(null, GardeRaRepository::class, null)
    val appDispatchers: AppDispatchers = a(null, AppDispatchers::class, null)
    SaveGardeRaUseCase(appDispatchers, metaDataRepository, gardeRaRepository)
}
