package app.di20

import subjects.CarSummaryRepository
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Builds another independent empty repository; parameters are unused.
 */
val storeDefinition: Function2<Scope2, ParametersHolder, CarSummaryRepository<Any>> = { s,
                                                                                        p ->
        CarSummaryRepository<Any>()
    }
