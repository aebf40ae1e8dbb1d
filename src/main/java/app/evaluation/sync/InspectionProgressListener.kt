/*
 * Computes per-section progress for an inspection and republishes it after each sync. Creating it
 * registers it as the database manager's sync listener. buildItems calculates the list and
 * remembers its params, and onSyncCompleted recomputes with those params and pushes the result
 * into the BehaviorSubject.
 */
package app.evaluation.sync

import app.analysis.AnalysersHolder
import app.data.db.SyncCompleteListener
import app.feature.overview.ProgressData
import app.feature.overview.ProgressDataFactoryParams
import app.sync4.SyncParams
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import io.reactivex.subjects.BehaviorSubject

class InspectionProgressListener(
    val progressManager: AnalysersHolder,
    val subject: BehaviorSubject<ArrayList<ProgressData>>
) : SyncCompleteListener {

    /**
     * Holds the last params given to buildItems; it stays null until then, which makes
     * onSyncCompleted do nothing.
     */
    var currentParams: ProgressDataFactoryParams? = null

    init {
        // Assigned in the constructor, so sync completions reach this instance from the moment it
        // exists.
        progressManager.databaseManager.listener = this
    }

    override fun onSyncCompleted() {
        currentParams?.let { params ->
            subject.onNext(
                buildItems(params)
            )
        }
    }

    fun buildItems(params: ProgressDataFactoryParams): ArrayList<ProgressData> {
        val inspectionId = params.overviewParams.inspectionId
        val userId = params.overviewParams.userId
        val syncParams = SyncParams(inspectionId, userId, true)

        // Saved before computing, so the next sync completion rebuilds the list for this same
        // inspection and source type.
        currentParams = params

        val customerInfo: List<ProgressData> =
            if (params.sourceType == InspectionSourceType.WALKIN_INSPECTION) {
                val data = progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.customerInfoAnalyser)
                listOf(ProgressData.CustomerInfoProgressData(data))
            } else {
                emptyList()
            }

        // The order here is the order emitted; each entry runs its own calculateProgress with the
        // same SyncParams and one analyser.
        return ArrayList(customerInfo + listOf(
            ProgressData.CarDetailsProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.carDetailsAnalyser)
            ),
            ProgressData.TestDriveProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.testDriveAnalyser)
            ),
            ProgressData.ElbeVoProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.elbeVoAnalyser)
            ),
            ProgressData.VelraVioProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.velraVioAnalyser)
            ),
            ProgressData.TiresAndBrakesProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.tiresAnalyser)
            ),
            ProgressData.CarStatusProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.equipmentAnalyser)
            ),
            ProgressData.DocumentsProgressData(
                progressManager.databaseManager
                    .calculateProgress(syncParams, progressManager.serviceAnalyser)
            )
        ))
    }
}
