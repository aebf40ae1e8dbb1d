/*
 * Constructor-injected holder for a network state subject, database updater, executor, GraphQL
 * client, mapper and flowable creator, marked with FilterMarker. It declares no methods, so
 * nothing here reads those dependencies.
 */
package app.branches

import app.data.db.EntityUpdater
import app.domain.ApolloFlowables
import app.domain.NetworkState
import app.graphql.GraphQlClient
import app.markers.FilterMarker
import app.subjects.EventSubject
import app.subjects.NetworkStateSubject
import java.util.concurrent.Executor

 class BranchRepository(
    private val networkStateSubject: NetworkStateSubject<NetworkState>,
    private val database: EntityUpdater,
    private val executor: Executor,
    private val apolloClient: GraphQlClient,
    private val branchesMapper: BranchesMapper,
    private val observableCreator: ApolloFlowables<*>
) : FilterMarker {

    // Created with the repository but never read.
    private val subject = EventSubject.create<Any>()
}
