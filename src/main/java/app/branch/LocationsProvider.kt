/*
 * Fetches the user's branches over GraphQL, caches them in the local branch table and streams that
 * table back mapped by the caller's function; emitted data always comes from branchDao.
 */
package app.branch

import app.branch4.UserBranchesQuery
import app.data.db.DatabaseSyncManager
import app.rx.toFlowableIo
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFromPublisher

class LocationsProvider(
    private val apolloClient: ApolloClient,
    private val appDatabaseManager: DatabaseSyncManager,
    private val branchDbMapper: BranchEntityMapper
) {

    // Stores the fetched branches locally, then emits the stored branches mapped with branchMap
    fun <T> fetchLocations(branchMap: (BranchEntity) -> T): Observable<List<T>> {
        return ObservableFromPublisher(apolloClient.query(UserBranchesQuery()).toFlowableIo()).doOnNext(
            { response ->
                if (!response.hasErrors()) {
                    // Responses with errors or without userBranches skip the insert, yet still
                    // reach flatMap below, so callers then see only what was already stored.
                    response.data?.userBranches?.let {
                        appDatabaseManager.localDatabase.branchDao()
                            .insertBranches(
                                *(it.map { branch -> branchDbMapper.toBranchEntity(branch) }
                                    .toTypedArray())
                            )
                    }
                }
            }
        ).flatMap {
            // Each response opens its own observation of all branches, merged into the output, so
            // later database changes are emitted too.
            ObservableMap(
                appDatabaseManager.localDatabase.branchDao().observeAllBranches(),
                BranchListMapper(branchMap)::invoke
            )
        }
    }
}
