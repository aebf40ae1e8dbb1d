/*
 * An ExecutorTask whose process passes DamagesSaveParams to onCarAreaChanged, which in
 * DamageRepositoryImpl confirms the stored damages through saveEntity.
 */
package app.loader

import app.domain.ExecutorTask
import damage2.DamagesSaveParams
import damages.DamagesCallbacks
import java.util.concurrent.Executor

class ConfirmDamageTask(
    val damagesRepository: DamagesCallbacks,
    executor: Executor,
) : ExecutorTask<DamagesSaveParams>(executor) {

    override fun process(params: DamagesSaveParams) {
        damagesRepository.onCarAreaChanged(params)
    }
}
