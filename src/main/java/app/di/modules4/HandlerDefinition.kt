package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.AdditionalPicturesQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val handlerDefinition: Scope2.(ParametersHolder) -> AdditionalPicturesQuery = {
    AdditionalPicturesQuery(get(EntityUpdater::class))
}
