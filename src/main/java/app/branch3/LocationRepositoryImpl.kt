package app.branch3

import app.branch.LocationsProvider
import branch.BranchAllQuery
import branch.BranchRepository
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

/**
 * Each provided list is mapped to an idle result; failures become an empty error result instead.
 */
class LocationRepositoryImpl(private val locationsProvider: LocationsProvider) :
    BranchRepository {
    // Maps the provided branches into a result and falls back to an empty error result
    override fun fetchBranches(params: BranchAllQuery) =
        ObservableOnErrorReturn(
            ObservableMap(locationsProvider.provide(map = BranchEntityToDomainMapper), ListToPagedResult),
            ErrorToEmptyResult
        )
}
