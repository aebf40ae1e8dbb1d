package damage

import io.reactivex.internal.operators.observable.ObservableMap

interface DamagesDataSource {
    /**
     * Result is returned as ObservableMap rather than as DamagesDataState directly.
     */
    fun fetchDamages(params: DamagesGetParams): ObservableMap
    fun saveDamages(params: DamagesSaveParams)
}
