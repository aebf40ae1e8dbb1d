/*
 * Koin definition that wraps the scope's EventSender in an AppTrackerHolder, ignoring the passed
 * parameters.
 */
package app.di20

import analytics2.EventSender
import kotlin.Function2
import oo.AppTrackerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val trackerDefinition: Function2<Scope2, ParametersHolder, AppTrackerHolder> = { s, p ->
        AppTrackerHolder(s.get(clazz = EventSender::class))
    }
