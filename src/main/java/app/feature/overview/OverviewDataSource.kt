package app.feature.overview

import overview.navigation.OverviewItemNavParams
import io.reactivex.Observable

interface OverviewDataSource {
    /**
     * Submits navigation params. observeItems returns them, starting with its own params, to the latest observer.
     */
    fun submit(params: OverviewItemNavParams)
    fun observeItems(params: OverviewItemNavParams): Observable<OverviewItemNavParams>
}
