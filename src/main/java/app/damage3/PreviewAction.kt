package app.damage3

/**
 * Closed set of actions a preview controller can dispatch: a title change, a damage result, a
 * dismiss, or page-loading parameters. The companion gives some of these constructors other names.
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

    /** The actions under the names that the preview's pages give them. */
    companion object {
        fun LoadPageAction(position: Int, smoothScroll: Int?) = PreviewActivityParams(position, smoothScroll)
        fun TranslationAction(key: String) = ChangeTitle(key)
        fun ConfirmAction(result: app.damage2.DamagePreviewResult) = DamageActivityParams(result.toResultData())
    }
}
