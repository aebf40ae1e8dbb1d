/*
 * Koin factory lambda that creates a new InspectionGridNavDateRepository, which takes no
 * dependencies, and ignores its parameters.
 */
package app.di28

import app.inspection.media.InspectionGridNavDateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ExtraFactory:  Scope.(ParametersHolder) -> InspectionGridNavDateRepository = {
    InspectionGridNavDateRepository()
}
