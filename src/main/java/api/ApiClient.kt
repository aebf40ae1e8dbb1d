package api

/** The GraphQL client, under the name the video controller's definition resolves it by (as app.network.ApiClient). */
typealias ApiClient = com.apollographql.apollo3.ApolloClient
