package overview

import app.data.db.EntityUpdater
import app.domain.ObservableUseCase
import app.evaluation.sync.InspectionProgressListener
import app.evaluation.sync.ProgressMapper
import app.feature.overview.OverviewDataState
import app.feature.overview.OverviewParams
import app.feature.overview.OverviewProgressDataState
import app.feature.overview.ProgressDataFactoryParams
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import io.reactivex.Observable
import java.util.concurrent.Executor

/**
 * The overview's sections with their progress ("OverviewUseCase"): the stored inspection's source type picks
 * the sections (customer info only for a walk-in inspection), the progress listener works each one's progress
 * out of the local databases, and sends the list again whenever a sync of the databases completes.
 */
class OverviewUseCase(
    executor: Executor,
    private val progressListener: InspectionProgressListener,
    private val database: EntityUpdater,
) : ObservableUseCase<OverviewParams, OverviewDataState>(executor) {

    override fun buildObservable(params: OverviewParams): Observable<OverviewDataState> =
        database.appDatabaseManager.database.inspectionDao()
            .observeByIdFlow(params.inspectionId, params.userId)
            .map { inspection ->
                // A source type that matches no name (or none stored) is UNKNOWN, as the car info reads it.
                InspectionSourceType.values().firstOrNull { it.name == inspection.sourceType }
                    ?: InspectionSourceType.UNKNOWN
            }
            .toSingle(InspectionSourceType.UNKNOWN)
            .flatMapObservable { sourceType ->
                progressListener.subject.onNext(
                    progressListener.buildItems(ProgressDataFactoryParams(params, sourceType))
                )
                progressListener.subject
            }
            .map { progress -> ProgressMapper(OverviewProgressDataState(progress)) }
}
