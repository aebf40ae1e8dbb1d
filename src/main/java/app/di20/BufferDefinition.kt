package app.di20

import subjects.CarSummaryRepository
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Same construction as subjectDefinition; each call yields a separate empty repository.
 */
val itemDefinition: Function2<Scope2, ParametersHolder, CarSummaryRepository<Any>> = { s,
                                                                                     p ->
        CarSummaryRepository<Any>()
    }
