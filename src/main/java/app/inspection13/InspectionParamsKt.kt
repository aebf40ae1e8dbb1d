package app.inspection13

// The inspection id carried by the params, or null when there is none.
val InspectionParams.inspectionId: Int? get() = when (this) {
    is InspectionParams.EmptyParams -> null
    is InspectionParams.IdParams -> inspectionId
    is InspectionParams.VinParams -> inspectionId
    is InspectionParams.VinMsiParams -> inspectionId
}
