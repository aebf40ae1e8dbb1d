package tortatec.validation

import app.db.inspection.InspectionDao
import app.data.db.EntityUpdater
import app.sync4.SyncParams
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.InspectionOutdatedException
import inspection.sync3.InspectionStatusFetcher
import localhash.TextComparator
import oo.AppTrackerHolder

class OutdatedHashTracker(
    private val inspectionHashRepository: InspectionStatusFetcher,
    private val purchaseAppDatabase: EntityUpdater,
    private val inspectionValidator: TextComparator,
    private val tracker: AppTrackerHolder,
    private val inspectionDao: InspectionDao
) {
    /**
     * Only reports the outdated hash event for the inspection; the injected repository, database,
     * comparator and DAO are not used here.
     */
    fun trackOutdatedHash(
        params: SyncParams
    ) {
        // The inspection id is sent as a string, since tracker parameters are string pairs.
        val parameters = hashMapOf(
            "inspection_id" to params.inspectionId.toString()
        )

        tracker.baseTracker.track("InspectionOutdatedHash", parameters)
    }

    /**
     * Compares the server's hash of the inspection with the stored one; when they differ the stored copy is
     * outdated: the event is reported and the sync stops with InspectionOutdatedException, which the sync
     * worker retries.
     */
    fun validate(params: SyncParams) {
        val localHash = inspectionDao.observeByIdFlow(params.inspectionId, params.syncUserId).blockingGet()?.hash
        if (inspectionValidator.isDifferentNonEmpty(inspectionHashRepository.fetchStatus(params), localHash)) {
            trackOutdatedHash(params)
            throw InspectionOutdatedException
        }
    }

    /**
     * The check after the sync's own mutations: those changed the server's hash, so the stored one no longer tells.
     * The server's hash must be one of the [hashes] that the mutations returned; any other means the inspection was
     * changed elsewhere meanwhile: the event is reported and the sync stops with InspectionOutdatedException before
     * the local copies are replaced. A server without a hash for the inspection counts as not outdated.
     */
    fun validate(params: SyncParams, hashes: Set<String>) {
        val serverHash = inspectionHashRepository.fetchStatus(params)
        if (hashes.isNotEmpty() && hashes.all { inspectionValidator.isDifferentNonEmpty(serverHash, it) }) {
            trackOutdatedHash(params)
            throw InspectionOutdatedException
        }
    }
}
