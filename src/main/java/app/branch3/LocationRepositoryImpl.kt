package app.branch3

import app.branch.LocationsProvider
import branch.BranchAllQuery
import branch.BranchRepository
import xf0.b0_2
import xf0.e0_2

/**
 * Each provided list is mapped to an idle result; failures become an empty error result instead.
 */
class LocationRepositoryImpl(private val locationsProvider: LocationsProvider) :
    BranchRepository {
    // Maps the provided branches into a result and falls back to an empty error result
    override fun fetchBranches(params: BranchAllQuery) =
        e0_2(
            b0_2(locationsProvider.provide(map = BranchEntityToDomainMapper), ListToPagedResult),
            ErrorToEmptyResult
        )
}
