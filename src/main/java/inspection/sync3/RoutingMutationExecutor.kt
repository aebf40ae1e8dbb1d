/*
 * Implements the mutation executor by handing each call to one of two other executors, chosen from
 * the inspection's case status. It reads the inspection from the local database, blocking the
 * calling thread, matches its stored status string to a CaseStatus by name, and routes on that
 * status's isAwaitingAction flag. Exceptions from the chosen executor propagate unchanged.
 */
package inspection.sync3

import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.MapperException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.EmptyInspectionStatusException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.UnknownInspectionStatusException
import app.mediasync.SyncEntity
import app.status.CaseStatus
import app.sync4.SyncParams

class RoutingMutationExecutor(
	private val evaMutationExecutor: InspectionMutationExecutor,
	private val piMutationExecutor: InspectionMutationExecutor,
	private val inspectionStatusResolver: InspectionStatusResolver,
) : InspectionMutationExecutor {

	@Throws(MapperException::class, EmptyInspectionStatusException::class, UnknownInspectionStatusException::class)
	override fun execute(syncParams: SyncParams, entities: ArrayList<SyncEntity>) {
		// A missing inspection or a null stored status throws EmptyInspectionStatusException
		// before either executor runs.
		val inspectionStatus: String = with(inspectionStatusResolver) {
			appDatabaseManager.localDatabase.inspectionDao()
				.observeByIdFlow(
					id = syncParams.inspectionId,
					userId = syncParams.syncUserId
				)
				.blockingGet()
				?.inspectionStatus
				?: throw EmptyInspectionStatusException(syncParams.inspectionId)
		}
		// The stored string must equal a constant's name exactly, so a lowercase spelling finds no
		// match. No match, or a match on UNKNOWN__ itself, throws UnknownInspectionStatusException
		// carrying the raw string and the inspection id.
		val caseStatus = syncParams.inspectionId.let { inspId ->
			(CaseStatus.values().firstOrNull { inspectionStatus == it.name } ?: CaseStatus.UNKNOWN__)
					.also {
						if (it == CaseStatus.UNKNOWN__) throw UnknownInspectionStatusException(inspectionStatus, inspId)
					}
		}
		// Inspections awaiting action are synced through the PI executor, all others through the EVA one.
		if (caseStatus.isAwaitingAction) piMutationExecutor.execute(syncParams, entities) else evaMutationExecutor.execute(syncParams, entities)
	}
}
