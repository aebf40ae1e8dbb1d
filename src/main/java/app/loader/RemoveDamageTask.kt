/*
 * An ExecutorTask whose process passes RemoveDamageParams to onSeverityChanged, which in
 * DamageRepositoryImpl removes a damage by hash and reconfirms the rest.
 */
package app.loader

import app.domain.ExecutorTask
import damage2.RemoveDamageParams
import damages.DamagesCallbacks
import java.util.concurrent.Executor

class RemoveDamageTask(
    val repository: DamagesCallbacks,
    executor: Executor,
) : ExecutorTask<RemoveDamageParams>(executor) {

    override fun process(params: RemoveDamageParams) {
        repository.onSeverityChanged(params)
    }
}
