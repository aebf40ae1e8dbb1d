package damages2

import app.damage.params.DamagesGetParams
import damages.DamagesCallbacks
import inspection5.DamageRepository
import inspection5.DamageSaveParams
import inspection5.EditGetParams
import lf0.l_2
import xf0.b0_2
import xf0.t_2

class DamagesRepositoryImpl(internal val dataSource: DamagesCallbacks,
                            private val mapper: DamagesMapper) : DamageRepository {

    /**
     * The damage flow is loaded for the inspection and user, then mapped down to the one edited
     * damage.
     */
    override fun loadEdit(params: EditGetParams): l_2<*> {
        return b0_2(dataSource.onDamageFlowRequest(DamagesGetParams(params.inspectionId, params.userId)),
            DamagesMapFunction(this, params))
    }

    /**
     * The save callable runs inside t_2; its Unit result maps to ApplyChangesDataState.
     */
    override fun saveDamage(params: DamageSaveParams): l_2<*> {
        return b0_2(t_2(SaveDamagesChangesCallable(this, params)),
            ApplyDamagesChangesFunction)
    }
}
