package app.di.modules4

import app.inspection.AdditionalPicturesQuery
import app.inspection.DamageRepository
import app.inspection.HighlightRepository
import app.inspection.InspectionDataLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val orderingDefinition: Scope2.(ParametersHolder) -> InspectionDataLoader = {
    InspectionDataLoader(
        get(DamageRepository::class),
        get(HighlightRepository::class),
        get(AdditionalPicturesQuery::class)
    )
}
