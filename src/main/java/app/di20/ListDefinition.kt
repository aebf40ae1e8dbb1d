package app.di20

import subjects.BehaviorSubject
import kotlin.jvm.functions.Function2
import parameter.ParametersHolder
import scope.Scope2

/**
 * Creates a fresh, empty subject on each call, holding no starting value.
 */
val streamDefinition: Function2<Scope2, ParametersHolder, BehaviorSubject<Any>> = { s, p ->
        BehaviorSubject<Any>()
    }
