package app.di13

import app.data.db.EntityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.jalraria.JalraRiaRepositoryImpl
import app.jalraria.domain.JalraRiaUtilsKt

/**
 * Builds JalraRiaRepositoryImpl; both dependencies are resolved unqualified from the scope,
 * and parameters are unused.
 */
object ReportUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val entityUpdater: EntityUpdater = scope.get(EntityUpdater::class)
        val jalraRiaUtils: JalraRiaUtilsKt = scope.get(JalraRiaUtilsKt::class)
        return JalraRiaRepositoryImpl(entityUpdater, jalraRiaUtils)
    }
}
