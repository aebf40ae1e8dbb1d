package app.di.modules4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val compositeDefinition: Scope2.(ParametersHolder) -> CollectEventsCoroutine = {
    CollectEventsCoroutine(
        get(EventsSource::class),
        get(OverviewViewModel::class)
    )
}
