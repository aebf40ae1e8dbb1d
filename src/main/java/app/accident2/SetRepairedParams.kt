/*
 * Input for RepairedStatusUseCase: the inspection, the user and the repairer's name.
 */
package app.accident2

data class SetRepairedParams(
    val inspectionId: Int,
    val userId: Long,
    val repairedBy: String
)
