package k8

/** Apollo's client under the obfuscated package that app.upload's DocumentUploadRepository imports it from. */
typealias ApolloClient = com.apollographql.apollo3.ApolloClient
