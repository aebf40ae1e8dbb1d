/*
 * Declares the contract for applying a list of sync entities to the inspection named by the sync
 * parameters. @Throws lists the mapping, empty-status and unknown-status exceptions an
 * implementation may raise, for Java callers.
 */
package inspection.sync3

import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.MapperException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.EmptyInspectionStatusException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.networking.UnknownInspectionStatusException
import app.mediasync.SyncEntity
import app.sync4.SyncParams

interface InspectionMutationExecutor {
	@Throws(MapperException::class, EmptyInspectionStatusException::class, UnknownInspectionStatusException::class)
	fun execute(syncParams: SyncParams, entities: ArrayList<SyncEntity>)
}
