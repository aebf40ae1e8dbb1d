package app.report.impl

import app.data.db.EntityUpdater
import app.inspection.model.InspectionEntity
import io.reactivex.Maybe
import vf0.l_2

class ReportProvider(val dataBase:EntityUpdater) {
    companion object {
        /**
         * Builds a placeholder inspection with only its id and owner set, used when no stored row
         * exists.
         */
        fun createInspection(inspectionId: Int, userId: Long): l_2<InspectionEntity>{
            return Maybe.c(InspectionEntity(inspectionId, userId))
        }
    }
}
