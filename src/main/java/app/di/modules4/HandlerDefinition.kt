package app.di.modules4

import app.data.db.EntityUpdater
import app.inspection.AdditionalPicturesQuery
import parameter.ParametersHolder
import scope.Scope2

// Registered with single { }
val handlerDefinition: Scope2.(ParametersHolder) -> AdditionalPicturesQuery = {
    AdditionalPicturesQuery(get(null, EntityUpdater::class, null))
}
