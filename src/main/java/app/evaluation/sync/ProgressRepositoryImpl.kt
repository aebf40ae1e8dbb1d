/*
 * Loads overview progress for an inspection. It reads the inspection row and maps its stored
 * source type name to an InspectionSourceType. The listener then uses that type to build progress
 * items into its shared subject, and each emitted list is wrapped in an OverviewProgressDataState.
 */
package app.evaluation.sync

import app.data.db.EntityUpdater
import app.di.modules4.SourceTypeMapper
import app.feature.overview.OverviewLoader
import app.feature.overview.OverviewParams
import app.feature.overview.OverviewProgressDataState
import app.feature.overview.ProgressData
import app.feature.overview.ProgressDataFactoryParams
import app.inspection.model.InspectionEntity
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

class ProgressRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val factory: InspectionProgressListener,
    private val sourceTypeMapper: SourceTypeMapper
) : OverviewLoader {
    override fun loadOverview(params: OverviewParams): xf0.b0_2<ArrayList<ProgressData>, OverviewProgressDataState> {
        // The lookup runs as soon as loadOverview is called, on the caller's thread, not on
        // subscription.
        val inspection = appDatabase.appDatabaseManager.database.inspectionDao()
            .getInspection(params.inspectionId, params.userId)
        val sourceType = vf0.m_2(inspection) { entity: InspectionEntity ->
            sourceTypeMapper.fromName(entity.sourceType)
        }
        // Emits fresh progress items into the subject as soon as it gets subscribed
        val progress = wf0.b_2(sourceType) { inspectionSourceType: InspectionSourceType ->
            xf0.k_2(factory.subject) { _ ->
                factory.subject.g(factory.buildItems(ProgressDataFactoryParams(params, inspectionSourceType)))
            }
        }
        return xf0.b0_2(progress) { OverviewProgressDataState(it) }
    }
}
