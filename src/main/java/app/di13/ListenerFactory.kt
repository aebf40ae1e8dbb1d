/*
 * Koin factory that builds GetExpiredOffersUseCase from the scope's Executor and
 * ExpiredItemLoader, both resolved by type with no qualifier; passed parameters are ignored.
 */
package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pelvarel.ExpiredItemLoader
import app.jalraria.GetExpiredOffersUseCase
import java.util.concurrent.Executor

object ListenerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val executor: Executor = scope.get(Executor::class)
        val loader: ExpiredItemLoader = scope.get(ExpiredItemLoader::class)
        return GetExpiredOffersUseCase(executor, loader)
    }
}
