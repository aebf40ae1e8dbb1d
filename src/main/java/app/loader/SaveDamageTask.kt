/*
 * An ExecutorTask whose process passes DamageInputParams to onDamageSelected, which in
 * DamageRepositoryImpl builds a damage and appends it to the stored entity.
 */
package app.loader

import app.damage.params.DamageInputParams
import app.domain.ExecutorTask
import damages.DamagesCallbacks
import java.util.concurrent.Executor

class SaveDamageTask(
    val repository: DamagesCallbacks,
    executor: Executor,
) : ExecutorTask<DamageInputParams>(executor) {

    override fun process(params: DamageInputParams) {
        repository.onDamageSelected(params)
    }
}
