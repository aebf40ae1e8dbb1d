package app.di.modules4

import parameter.ParametersHolder
import scope.Scope2

// Registered with single { }
val compositeDefinition: Scope2.(ParametersHolder) -> CollectEventsCoroutine = {
    CollectEventsCoroutine(
        get(null, EventsSource::class, null),
        get(null, OverviewViewModel::class, null)
    )
}
