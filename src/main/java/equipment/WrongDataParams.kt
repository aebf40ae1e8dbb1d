package equipment

/**
 * The inspection and user of the car status other-equipment page and the text the evaluator gives on its wrong-data
 * row (empty when the page is confirmed).
 */
data class WrongDataParams(
    val inspectionId: Int,
    val userId: Long,
    val data: String
)
