/*
 * Builds the Rx streams for loading and saving damages on top of a DamagesCallbacks data source.
 */
package damages2

import app.damage.params.DamagesGetParams
import damages.DamagesCallbacks
import inspection5.DamageRepository
import inspection5.DamageSaveParams
import inspection5.EditGetParams
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFromCallable

/**
 * dataSource is internal so SaveDamagesChangesCallable can reach it through this repository.
 */
class DamagesRepositoryImpl(internal val dataSource: DamagesCallbacks,
                            private val mapper: DamagesMapper) : DamageRepository {

    /**
     * Loads the damage flow for the edit's inspection and user, then maps each emitted state
     * through DamagesMapFunction to the edit state of the requested damage.
     */
    override fun loadEdit(params: EditGetParams): Observable<*> {
        return ObservableMap(dataSource.onDamageFlowRequest(DamagesGetParams(params.inspectionId, params.userId)),
            DamagesMapFunction(this, params))
    }

    /**
     * The save callable runs inside ObservableFromCallable; its Unit result maps to DamageNone.
     */
    override fun saveDamage(params: DamageSaveParams): Observable<*> {
        return ObservableMap(ObservableFromCallable(SaveDamagesChangesCallable(this, params)),
            ApplyDamagesChangesFunction)
    }
}
