package app.damage3

/**
 * Preview state holding the most recent preview action as its parameters.
 */
data class PreviewDataState(
    val params: PreviewAction
)
