package app.di5

import app.sync.InspectionStatusRepositoryImpl
import app.util3.NoOpCacheInterceptor
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vehicle.DateTypes
import vehicle.DecimalTypes

internal object RemoteEvaluationDefinition : Function2<Scope, ParametersHolder, InspectionStatusRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionStatusRepositoryImpl {
        // A single adapter serves both custom types, mirroring CachedEvaluationDefinition.
        val cacheInterceptor = NoOpCacheInterceptor()

        // One adapter instance is registered for both custom types before the client is built.
        val builder = scope.get<ApolloClient.Builder>()
        // Both type registrations must precede builder.build(), which builds the client used below.
        builder.addCustomScalarAdapter(DateTypes.DATE, cacheInterceptor)
        builder.addCustomScalarAdapter(DecimalTypes.DECIMAL, cacheInterceptor)

        // The built client comes first; the remaining four arguments are resolved from the scope.
        return InspectionStatusRepositoryImpl(builder.build(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
