package api

/** Which inspection's wheels to load. */
data class WheelsGetParams(val inspectionId: Int, val evaluationId: Long)
