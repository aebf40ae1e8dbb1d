package app.elbevo

import io.reactivex.rxjava3.core.Observable

interface ElbeVoRepository {

    /**
     * Emits the stored state, or the empty state when nothing is stored yet.
     */
    fun load(params: ElbeVoGetParams): Observable<ElbeVoDataState>
    /**
     * Persists pictures and documents together for one inspection.
     */
    fun save(params: ElbeVoSaveParams)
}
