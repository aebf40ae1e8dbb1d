/*
 * A spacing scale from xxxs to xxxl, each step defaulting to its FeedbackDimens entry, read
 * through FeedbackDefaults.spacingsProvider.
 */
package feedback.theme

import androidx.compose.ui.unit.Dp

data class FeedbackSpacings(
    val xxxs: Dp = FeedbackDimens.spacingXxxs,
    val xxs: Dp = FeedbackDimens.spacingXxs,
    val xs: Dp = FeedbackDimens.spacingXs,
    val st: Dp = FeedbackDimens.spacingSt,
    val sm: Dp = FeedbackDimens.spacingSm,
    val lg: Dp = FeedbackDimens.spacingLg,
    val xl: Dp = FeedbackDimens.spacingXl,
    val xxl: Dp = FeedbackDimens.spacingXxl,
    val xxxl: Dp = FeedbackDimens.spacingXxxl
) {
    // The names that the survey's composables read, on the scale above
    val small: Dp get() = sm
    /**
     * medium reads st, not a step of its own, so passing a different st to the constructor also
     * moves medium. Each alias likewise follows its field.
     */
    val medium: Dp get() = st
    val large: Dp get() = lg
    val extraLarge: Dp get() = xl
}
