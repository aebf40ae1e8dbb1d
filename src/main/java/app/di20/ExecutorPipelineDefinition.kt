/*
 * Wires the TortaTecProcessor for Koin from the executor, the hash tracker, three validators, the
 * image, video and file services, the media sync repository and the database manager. The
 * inspection DAO is not fetched from Koin. It is read from that manager's local database, so the
 * processor and the DAO work on one database instance. All values are gathered before the
 * constructor call, and the call takes them in a different order from the lookups.
 */
package app.di20

import app.db.inspection.InspectionDao
import app.data.db.DatabaseSyncManager
import org.koin.core.qualifier.named
import app.fileupload2.FileServiceHolder
import app.imagesync2.ImageServiceWrapper
import tortatec.TortaTecProcessor
import kotlin.Function2
import app.mediasync.MediaSyncRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.InspectionMutationExecutor
import tortatec.validation.ExistingLocalMediaValidator
import tortatec.validation.ImageFileValidator
import tortatec.validation.OutdatedHashTracker
import tortatec.validation.RemoteMediaValidator
import videoupload.VideoServiceHolder

/**
 * Assembles TortaTecProcessor from validators, media services and storage; only the executor
 * is looked up by qualifier.
 */
internal object ExecutorPipelineDefinition : Function2<Scope, ParametersHolder, TortaTecProcessor> {
	override fun invoke(scope: Scope, params: ParametersHolder): TortaTecProcessor {
		// Resolved first because the DAO further down is obtained through this manager.
		val databaseSyncManager: DatabaseSyncManager = scope.get()
		// This binding is resolved under the universalExecutor name. By type alone, other executor
		// bindings could be picked instead.
		val universalExecutor: InspectionMutationExecutor = scope.get(named("universalExecutor"))
		val outdatedHashTracker: OutdatedHashTracker = scope.get()
		val imageFileValidator: ImageFileValidator = scope.get()
		val remoteMediaValidator: RemoteMediaValidator = scope.get()
		val existingLocalMediaValidator: ExistingLocalMediaValidator = scope.get()
		val imageServiceWrapper: ImageServiceWrapper = scope.get()
		val videoServiceHolder: VideoServiceHolder = scope.get()
		val fileServiceHolder: FileServiceHolder = scope.get()
		// The DAO is taken from the same database manager that is passed to the processor
		val inspectionDao: InspectionDao = databaseSyncManager.localDatabase.inspectionDao()
		val mediaSyncRepository: MediaSyncRepository = scope.get()
		// The validators go in as image file, existing local, then remote, which is not the order
		// they were looked up. Any edit must follow the constructor's parameter list.
		return TortaTecProcessor(
			universalExecutor,
			outdatedHashTracker,
			imageFileValidator,
			existingLocalMediaValidator,
			remoteMediaValidator,
			databaseSyncManager,
			imageServiceWrapper,
			videoServiceHolder,
			fileServiceHolder,
			inspectionDao,
			mediaSyncRepository,
		)
	}
}
