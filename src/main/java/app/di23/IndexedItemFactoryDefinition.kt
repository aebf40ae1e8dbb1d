/*
 * Builds a TrackingHolder from the scope's EventSender and an index supplied at lookup.
 */
package app.di23

import analytics2.EventSender
import app.form.state.TrackingHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IndexedItemFactoryDefinition : Function2<Scope, ParametersHolder, TrackingHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackingHolder {
        // Destructuring takes the first lookup parameter as an Int, so a lookup without one cannot
        // build this holder.
        val (index: Int) = p2
        return TrackingHolder(
            p1.get<EventSender>(EventSender::class),
            index
        )
    }
}
