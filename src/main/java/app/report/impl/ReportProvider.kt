/*
 * Holds the entity updater used for report reads and builds fallback inspection entities.
 */
package app.report.impl

import app.data.db.EntityUpdater
import app.inspection.model.InspectionEntity
import io.reactivex.Maybe

class ReportProvider(val dataBase:EntityUpdater) {
    companion object {
        /**
         * Always emits exactly one new entity for the given ids.
         */
        fun createInspection(inspectionId: Int, userId: Long): Maybe<InspectionEntity>{
            return Maybe.just(InspectionEntity(inspectionId, userId))
        }
    }
}
