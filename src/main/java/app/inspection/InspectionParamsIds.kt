package app.inspection

import app.inspection13.InspectionParams

/** The inspection that the params name, null where they name none (empty params, or a VIN of a new inspection). */
fun InspectionParams.getInspectionId(): Int? = when (this) {
    is InspectionParams.IdParams -> inspectionId
    is InspectionParams.VinParams -> inspectionId
    is InspectionParams.VinMsiParams -> inspectionId
    is InspectionParams.EmptyParams -> null
}
