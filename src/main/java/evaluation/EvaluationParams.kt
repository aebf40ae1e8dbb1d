package evaluation

/**
 * The car details' navigation request that its host and pages hand to the evaluation repository: [step] 1 loads the
 * menu and selects the item of [destinationId] (null or -1: no new load), 2 moves on to the item labelled [label]
 * once its section is confirmed.
 */
data class EvaluationParams(
    val inspectionId: Int = 0,
    val step: Int = 0,
    val userId: Long = 0L,
    val destinationId: Int? = null,
    val label: String? = null
)
