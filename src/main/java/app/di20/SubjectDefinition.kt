/*
 * Koin definition identical in effect to itemDefinition and storeDefinition: it returns a new
 * CarSummaryRepository<Any> and ignores scope and parameters.
 */
package app.di20

import carsummary.CarSummaryRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val subjectDefinition: Function2<Scope2, ParametersHolder, CarSummaryRepository<Any>> = { s,
                                                                                    p ->
        CarSummaryRepository<Any>()
    }
