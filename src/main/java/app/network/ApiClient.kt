package app.network

/** The GraphQL client that MelteLioLocalRepository takes: it stands as Apollo's client. */
typealias ApiClient = com.apollographql.apollo3.ApolloClient
