package damage

import io.reactivex.Observable

interface DamagesDataSource {
    /**
     * Result is returned as an Observable of DamagesDataState.
     */
    fun fetchDamages(params: DamagesGetParams): Observable<DamagesDataState>
    fun saveDamages(params: DamagesSaveParams)
}
