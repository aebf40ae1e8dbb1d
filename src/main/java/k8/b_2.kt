package k8

/** Apollo's client under the obfuscated name that app.di13's accept and refresh factories resolve it by. */
typealias b_2 = com.apollographql.apollo3.ApolloClient
