package app.di5

import app.sync.InspectionStatusRepositoryImpl
import app.util3.NoOpCacheInterceptor
import k8.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vehicle.DateTypes
import vehicle.DecimalTypes

internal object RemoteEvaluationDefinition : Function2<Scope, ParametersHolder, InspectionStatusRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionStatusRepositoryImpl {
        // A single adapter serves both custom types, mirroring CachedEvaluationDefinition.
        val cacheInterceptor = NoOpCacheInterceptor()

        // One adapter instance is registered for both custom types before the client is built.
        val builder = scope.get<b_2.a_2>()
        // Both type registrations must precede builder.b(), which builds the client used below.
        builder.a(DateTypes.DATE, cacheInterceptor)
        builder.a(DecimalTypes.DECIMAL, cacheInterceptor)

        // The built client comes first; the remaining four arguments are resolved from the scope.
        return InspectionStatusRepositoryImpl(builder.b(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
