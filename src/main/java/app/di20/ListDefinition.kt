/*
 * Koin definition that creates a new RxJava BehaviorSubject<Any> with no initial value, so
 * subscribers receive nothing until the first emission.
 */
package app.di20

import io.reactivex.subjects.BehaviorSubject
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val streamDefinition: Function2<Scope2, ParametersHolder, BehaviorSubject<Any>> = { s, p ->
        BehaviorSubject.create<Any>()
    }
