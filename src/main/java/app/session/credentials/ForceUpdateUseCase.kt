/*
 * A suspend producer that passes the params straight to the version-info repository and returns
 * its force-update decision with no logic of its own.
 */
package app.session.credentials

import app.forceupdate.ForceUpdateData
import app.usecase.ParamSuspendProducer
import javax.inject.Inject
import repositories.VersionInfoRepository
import request.FetchUserParams

class ForceUpdateUseCase @Inject constructor(private val repository: VersionInfoRepository) :
    ParamSuspendProducer<FetchUserParams, ForceUpdateData>() {
    override suspend fun produce(params: FetchUserParams): ForceUpdateData {
        return repository.fetchVersionInfo(params)
    }
}
