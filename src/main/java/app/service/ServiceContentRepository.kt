package app.service

import app.data.db.EntityUpdater
import inspection3.ServiceDataState
import inspection3.ServiceParams
import inspection3.ServiceParamsMapper
import vf0.e_2
import vf0.p_2
import xf0.b0_2
import xf0.e0_2

internal class ServiceContentRepository(val factory: ServiceFormBuilder, val database: EntityUpdater) : ServiceParamsMapper {

    /**
     * Reads the stored service for this inspection and user, maps it to form items, and on any
     * error falls back to an empty form.
     */
    override fun map(params: ServiceParams): e0_2<ServiceDataState> = e0_2(
        b0_2(
            p_2(
                database.appDatabaseManager.database.serviceDao()
                    .getService(params.inspectionId, params.userId),
                e_2(Exception(""))
            ).h(),
            SuccessMapper(this)
        ),
        ErrorMapper(this)
    )
}
