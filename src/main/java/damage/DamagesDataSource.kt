package damage

import xf0.b0_2

interface DamagesDataSource {
    /**
     * Result is returned as b0_2 rather than as DamagesDataState directly.
     */
    fun fetchDamages(params: DamagesGetParams): b0_2
    fun saveDamages(params: DamagesSaveParams)
}
