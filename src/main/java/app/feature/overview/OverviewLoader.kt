package app.feature.overview

import io.reactivex.internal.operators.observable.ObservableMap

interface OverviewLoader {
    /**
     * Emits overview states keyed by a Long id.
     */
    fun loadOverview(observeOverview: OverviewParams): ObservableMap<Long, OverviewDataState>
}
