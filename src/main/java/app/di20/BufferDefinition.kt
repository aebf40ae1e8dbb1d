/*
 * Koin definition that constructs a new CarSummaryRepository<Any> each time the lambda runs, using
 * nothing from the scope or parameters.
 */
package app.di20

import carsummary.CarSummaryRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val itemDefinition: Function2<Scope2, ParametersHolder, CarSummaryRepository<Any>> = { s,
                                                                                     p ->
        CarSummaryRepository<Any>()
    }
