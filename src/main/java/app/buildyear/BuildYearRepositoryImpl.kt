/*
 * Streams one inspection's build year for a user: observes its car detail record, skips
 * consecutive repeats, and maps each record to an Int, 0 when missing or non-numeric.
 */
package app.buildyear

import app.data.db.DatabaseSyncManager
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearParams
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository

class BuildYearRepositoryImpl(
    private val databaseManager: DatabaseSyncManager
) : BuildYearRepository {
    override fun fetch(params: BuildYearParams) =
        databaseManager.localDatabase.carDetailDao()
            .observeCarDetailRecord(
                inspectionId = params.inspectionId,
                userId = params.userId,
            )
            .distinctUntilChanged()
            .map(ParsedYearMapper)
}
