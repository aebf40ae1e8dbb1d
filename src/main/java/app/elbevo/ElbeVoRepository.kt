package app.elbevo

import reactive.ReactiveStream

interface ElbeVoRepository {

    /**
     * The emitted state may be null, so callers must handle an empty result.
     */
    fun load(params: ElbeVoGetParams): ReactiveStream<ElbeVoDataState?>
    /**
     * Persists pictures and documents together for one inspection.
     */
    fun save(params: ElbeVoSaveParams)
}
