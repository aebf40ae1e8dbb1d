/*
 * Registers Koin bindings for the branches feature: one FilterMarker built as
 * BranchesRepositoryImpl, which gets the BranchesDataSource bound under the "branchesNetworkState"
 * qualifier as its first argument and five unqualified dependencies after it.
 */
package app.di.branches

import branches.BranchesNetworkState
import branches.BranchesRepositoryImpl
import app.domain.ApolloFlowables
import app.markers.FilterMarker
import com.apollographql.apollo3.api.Operation
import org.koin.core.qualifier.named
import org.koin.dsl.module
import source.BranchesDataSource
import source.CarSummaryRepository

val modules = module {
    single<FilterMarker> {
        BranchesRepositoryImpl(
            get(named("branchesNetworkState")),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single { ApolloFlowables<Operation.Data>() }
    // A factory binding, so every get() for BranchesNetworkState creates a new instance; the
    // qualifier above belongs only to the data source.
    factory { BranchesNetworkState() }
    single<BranchesDataSource>(
        qualifier = named("branchesNetworkState")
    ) {
        CarSummaryRepository.create()
    }
}
