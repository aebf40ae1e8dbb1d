/*
 * Koin definition lambda that builds an InspectionStatusFetcher from the ApolloClient resolved in
 * the given scope; the passed parameters are ignored.
 */
package app.di20

import inspection.sync3.InspectionStatusFetcher
import com.apollographql.apollo3.ApolloClient
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val clientDefinition: Function2<Scope2, ParametersHolder, InspectionStatusFetcher> = { s, p ->
        InspectionStatusFetcher(s.get(clazz = ApolloClient::class))
    }
