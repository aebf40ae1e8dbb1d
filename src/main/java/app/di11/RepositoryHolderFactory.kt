/*
 * Wraps the scope's EventSender in a TrackerHolder; the explicit type argument fixes the lookup to
 * EventSender, whatever type the constructor parameter declares.
 */
package app.di11

import analytics2.EventSender
import app.filters.ui.TrackerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryHolderFactory : Function2<Scope, ParametersHolder, TrackerHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): TrackerHolder {
        return TrackerHolder(scope.get<EventSender>())
    }
}
