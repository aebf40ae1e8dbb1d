/*
 * Builds a RefreshAuctionTask from an Executor, a RefreshAuctionExecutor and a
 * CarStatusRepository, all resolved from the scope Koin passes in; the parameters holder is
 * ignored.
 */
package app.di13

import app.auction.refresh.RefreshAuctionExecutor
import app.auction.refresh.RefreshAuctionTask
import carstatus.CarStatusRepository
import carstatus.RemoteCarStatusRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * As a plain (Scope, ParametersHolder) function type, the object can be passed straight to Koin's
 * definition argument.
 */
object AuctionRefreshUseCaseFactory : (Scope, ParametersHolder) -> RefreshAuctionTask {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshAuctionTask {
        val executor = scope.get<Executor>()
        val refreshAuctionExecutor = scope.get<RefreshAuctionExecutor>()
        // Without this qualifier Koin would look for an unqualified CarStatusRepository binding
        // instead of the remote one AuctionModuleHolder registers.
        val repository = scope.get<CarStatusRepository>(named<RemoteCarStatusRepository>())
        val refreshAuctionTask = RefreshAuctionTask(executor, refreshAuctionExecutor, repository)
        return refreshAuctionTask
    }
}
