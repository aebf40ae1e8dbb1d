package damages2

import damage2.ReplaceDamageParams
import inspection5.DamageSaveParams
import java.util.concurrent.Callable

// Hands the edited damage to the data source so it replaces the stored one.
class SaveDamagesChangesCallable(private val repository: DamagesRepositoryImpl,
                       private val params: DamageSaveParams) : Callable<Unit> {

    /**
     * Runs on whatever thread subscribes to the wrapping observable, so the data source call
     * blocks that thread.
     */
    override fun call() {
        // Copies only the inspection, user and item fields into the data source's own parameter
        // type.
        val saveParams = ReplaceDamageParams(params.inspectionId,
            params.userId,
            params.item
        )
        repository.dataSource.onDamageTypeChanged(saveParams)
    }
}
