/*
 * Builds a SyncAndSaveThicknessesUseCase for a Koin definition. It resolves its GardeRaRepository,
 * MetaDataRepository and AppDispatchers from the scope each time it is invoked, and ignores the
 * parameters.
 */
package app.di23

import app.domain.AppDispatchers
import app.analysis.MetaDataRepository
import app.belnovik.SyncAndSaveThicknessesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import gardera.GardeRaRepository

object VelraVioHostFactory : (Scope, ParametersHolder) -> SyncAndSaveThicknessesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncAndSaveThicknessesUseCase {
        return SyncAndSaveThicknessesUseCase(
            repository = scope.get<GardeRaRepository>(),
            localMetaRepository = scope.get<MetaDataRepository>(),
            appDispatchers = scope.get<AppDispatchers>()
        )
    }
}
