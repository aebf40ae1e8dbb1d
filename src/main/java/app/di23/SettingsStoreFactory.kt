/*
 * Builds an InspectionGridRepositoryImpl, taking its EntityUpdater from the resolving Koin scope;
 * the passed parameters are ignored.
 */
package app.di23

import app.data.db.EntityUpdater
import app.repository.InspectionGridRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type matches Koin's definition signature, so this object can be passed as
 * definition directly.
 */
object SettingsStoreFactory : (Scope, ParametersHolder) -> InspectionGridRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): InspectionGridRepositoryImpl {
        return InspectionGridRepositoryImpl(
            database = scope.get<EntityUpdater>()
        )
    }
}
