package model

/**
 * The car status host's load request: HostViewModel passes the inspection, the user and no completed key.
 */
data class NavParams(
    val inspectionId: Int,
    val userId: Long,
    val completedTK: String?
)
