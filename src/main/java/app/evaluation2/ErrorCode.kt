package app.evaluation2

import com.apollographql.apollo3.api.Error

/**
 * The error code that the gateway puts in a GraphQL error's extensions.
 */
internal val Error.code: Any?
    get() = extensions?.get("code")
