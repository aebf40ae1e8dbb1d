package feedback.dialog

/**
 * Translation keys that the dialog's view model reads and the tree does not give: each is a placeholder named
 * as such, to be replaced by the real key.
 */
internal object Keys {
    const val FEEDBACK_FULL_STAR_NEGATIVE_TEXT = "FEEDBACK_FULL_STAR_NEGATIVE_TEXT"
}
