/*
 * Koin definition that builds the same kind of value as itemDefinition: a fresh
 * CarSummaryRepository<Any>, with scope and parameters unused.
 */
package app.di20

import carsummary.CarSummaryRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val storeDefinition: Function2<Scope2, ParametersHolder, CarSummaryRepository<Any>> = { s,
                                                                                        p ->
        CarSummaryRepository<Any>()
    }
