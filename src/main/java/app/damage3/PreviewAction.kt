package app.damage3

/**
 * Sealed, so a when over these actions can be exhaustive without else.
 */
sealed class PreviewAction {
    data class ChangeTitle(
        val translationKey: String
    ) : PreviewAction()

    data class DamageActivityParams(
        val result: DamageResultData
    ) : PreviewAction()

    object Dismiss : PreviewAction()

    data class PreviewActivityParams(
        val result: Int,
        val position: Int?
    ) : PreviewAction()
}
