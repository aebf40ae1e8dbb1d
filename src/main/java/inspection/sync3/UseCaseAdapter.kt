/*
 * Exposes any SyncRunner as a ParamSuspendProducer, forwarding the params to its run and returning
 * the status unchanged.
 */
package inspection.sync3

import app.status.CaseStatus
import app.sync4.SyncParams
import app.sync4.SyncRunner
import app.usecase.ParamSuspendProducer

class UseCaseAdapter(
    private val convertPiToEvaRepository: SyncRunner
) : ParamSuspendProducer<SyncParams, CaseStatus?>() {

    override suspend fun produce(param: SyncParams): CaseStatus? {
        return convertPiToEvaRepository.run(param)
    }
}
