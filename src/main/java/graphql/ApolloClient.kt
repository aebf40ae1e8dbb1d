package graphql

/** The Apollo client under the package that app.di's ProcessorDefinition imports it from. */
typealias ApolloClient = com.apollographql.apollo3.ApolloClient
