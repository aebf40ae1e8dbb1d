package privivio

/**
 * Identifies the user and inspection that a PriviVio fetch is for.
 */
data class RequestPriviVioParams(val userId: Long, val inspectionId: Int)
