/*
 * Declares a source that streams Apollo subscription responses as a Flow, with a reset operation.
 */
package query

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Subscription
import kotlinx.coroutines.flow.Flow

interface QueryFetcher {
    fun <D : Subscription.Data> fetch(query: Subscription<D>): Flow<ApolloResponse<D>>
    fun reset()
}
