package app.graphql

/** The GraphQL client, under the name the branches' repository (app.branches.BranchRepository) takes it by. */
typealias GraphQlClient = com.apollographql.apollo3.ApolloClient
