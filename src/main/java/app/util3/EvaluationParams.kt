package app.util3

/**
 * Базовые параметры для начала оценки.
 */
data class EvaluationParams(
    val userId: Long,
    val inspectionId: Int
)
