package app.evaluation3

import app.analysis.MetaDataRepository
import app.appointments.dao.AppointmentDao
import app.appointments.dao.BranchDao
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import io.reactivex.Maybe
import app.inspection.model.MetaData
import app.sync4.SyncParams

/** Stores the section's sync metadata: MetaDataRepository.saveMetaData under the name the repository calls. */
internal fun MetaDataRepository.markSectionAsSyncAttempted(params: SyncParams, metaData: MetaData) =
    saveMetaData(params, metaData)

/** The appointment of the inspection, or null when none is stored. */
internal fun AppointmentDao.getAppointmentByLocalId(inspectionId: Int): AppointmentEntity? =
    getAppointmentById(inspectionId).blockingGet()

/** The stored branch, if any. */
internal fun BranchDao.getBranchById(branchId: Int): Maybe<BranchEntity> = observeBranchById(branchId)
