package inspection5

import io.reactivex.Observable

/**
 * Damage loading and saving; results come as untyped Observable streams.
 */
interface DamageRepository {
    fun loadEdit(params: EditGetParams): Observable<*>

    fun saveDamage(params: DamageSaveParams): Observable<*>
}
