package app.feature.overview

import io.reactivex.internal.operators.observable.ObservableMap

interface OverviewLoader {
    /**
     * Emits the progress of the inspection's overview sections.
     */
    fun loadOverview(observeOverview: OverviewParams): ObservableMap<*, OverviewProgressDataState>
}
