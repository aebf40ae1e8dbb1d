package inspection5

import xf0.RxObservable

/**
 * Damage loading and saving; results come as untyped RxObservable streams.
 */
interface DamageRepository {
    fun loadEdit(params: EditGetParams): RxObservable<*>

    fun saveDamage(params: DamageSaveParams): RxObservable<*>
}
