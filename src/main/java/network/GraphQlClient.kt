package network

/**
 * The GraphQL client that the Koin definitions of app/di7 and app/di10 resolve and hand on to
 * constructors taking Apollo's client: the same class under the name they import.
 */
typealias GraphQlClient = com.apollographql.apollo3.ApolloClient
