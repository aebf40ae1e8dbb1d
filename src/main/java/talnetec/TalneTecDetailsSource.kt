package talnetec

import io.reactivex.Observable

/**
 * The result is wrapped in Observable rather than returned directly.
 */
interface TalneTecDetailsSource {
    fun loadTalneTecDetails(params: TalneTecDetailsParams): Observable<OverviewTalneTecDetailsDataState>
}
