/*
 * Loads the stored service for an inspection and user and maps it to a form state. An empty query
 * becomes an error through the switch-if-empty, so empty and failing loads both reach ErrorMapper,
 * which builds the form with no entity. A found entity goes through SuccessMapper instead.
 */
package app.service

import app.data.db.EntityUpdater
import inspection3.ServiceDataState
import inspection3.ServiceParams
import inspection3.ServiceParamsMapper
import io.reactivex.internal.operators.maybe.MaybeError
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

internal class ServiceContentRepository(val factory: ServiceFormBuilder, val database: EntityUpdater) : ServiceParamsMapper {

    override fun map(params: ServiceParams): ObservableOnErrorReturn<ServiceDataState> = ObservableOnErrorReturn(
        ObservableMap(
            MaybeSwitchIfEmpty(
                database.appDatabaseManager.database.serviceDao()
                    .observeServiceRx(params.inspectionId, params.userId),
                MaybeError(Exception(""))
            ).toObservable(),
            SuccessMapper(this)
        ),
        ErrorMapper(this)
    )
}
