package client

/** The GraphQL gateway's client, under the name the upload definitions (app.di18) ask Koin for. */
typealias RemoteClient = com.apollographql.apollo3.ApolloClient
