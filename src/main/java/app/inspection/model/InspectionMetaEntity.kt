package app.inspection.model

/**
 * Model which contains meta data related to an Inspection.
 */
data class InspectionMetaEntity(
    val id: Int,
    val userId: Long,
    val metaData: MetaData,
    var piData: InspectionPiData?
)
