package app.di5

import app.sync.InspectionRepository
import app.util3.NoOpCacheInterceptor
import k8.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vehicle.DateTypes
import vehicle.DecimalTypes

internal object CachedEvaluationDefinition : Function2<Scope, ParametersHolder, InspectionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionRepository {
        // This one adapter instance is registered for both the date and decimal custom types.
        val cacheInterceptor = NoOpCacheInterceptor()

        // One adapter instance is registered for both custom types before the client is built.
        val builder = scope.get<b_2.a_2>()
        // Registrations must happen before b() builds the client, or the types are unmapped.
        builder.a(DateTypes.DATE, cacheInterceptor)
        builder.a(DecimalTypes.DECIMAL, cacheInterceptor)

        // The built client is passed first; the other two arguments come from the scope.
        return InspectionRepository(
            builder.b(),
            scope.get(),
            scope.get()
        )
    }
}
