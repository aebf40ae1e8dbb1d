package app.network.policy

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.fetchPolicy as normalizedCacheFetchPolicy

/**
 * The fetch policies the app's Apollo calls ask for, under the package its repositories import:
 * Apollo's normalized-cache FetchPolicy.
 */
typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy

/** Sets the call's fetch policy (Apollo's normalized-cache option) and returns the call. */
fun <D : Operation.Data> ApolloCall<D>.fetchPolicy(policy: FetchPolicy): ApolloCall<D> =
    normalizedCacheFetchPolicy(policy)

/** Sets the call's fetch policy on the call itself; the repositories call it before they subscribe. */
fun <D : Operation.Data> ApolloCall<D>.withHttpFetchPolicy(policy: FetchPolicy): ApolloCall<D> =
    normalizedCacheFetchPolicy(policy)
