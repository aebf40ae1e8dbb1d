/*
 * Builds an InspectionRepository for Koin, with an Apollo client whose builder gets one
 * NoOpCacheInterceptor as adapter for the date and decimal scalar types before build() is called.
 */
package app.di5

import app.sync.InspectionRepository
import app.util3.NoOpCacheInterceptor
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vehicle.DateTypes
import vehicle.DecimalTypes

internal object CachedEvaluationDefinition : Function2<Scope, ParametersHolder, InspectionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionRepository {
        val cacheInterceptor = NoOpCacheInterceptor()

        // One adapter instance is registered for both custom types before the client is built.
        val builder = scope.get<ApolloClient.Builder>()
        builder.addCustomScalarAdapter(DateTypes.DATE, cacheInterceptor)
        builder.addCustomScalarAdapter(DecimalTypes.DECIMAL, cacheInterceptor)

        // The second and third constructor arguments are resolved from the scope by their
        // parameter types.
        return InspectionRepository(
            builder.build(),
            scope.get(),
            scope.get()
        )
    }
}
