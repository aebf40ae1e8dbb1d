package app.di2

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.mainscreen.ConnectionStateRepository
import app.util3.BranchSource

internal object BranchDefinition : (Scope, ParametersHolder) -> ConnectionStateRepository {

    override fun invoke(p1: Scope, p2: ParametersHolder): ConnectionStateRepository {
        // Both dependencies are resolved by class alone. EntityUpdater is also requested by the
        // DrataTor factories.
        return ConnectionStateRepository(
            database = p1.get(clazz = EntityUpdater::class),
            connectionChecker = p1.get(clazz = BranchSource::class)
        )
    }
}
