package feedback.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The feedback theme's composition locals (provided by FeedbackThemeWrapper) under the names that the survey's
 * buttons read.
 */
val LocalDefaultColors: ProvidableCompositionLocal<FeedbackColors> get() = DefaultColorsHolder.defaultColors

val LocalFeedbackSizes: ProvidableCompositionLocal<FeedbackSizes> get() = FeedbackDefaults.sizesProvider

val LocalFeedbackSpacings: ProvidableCompositionLocal<FeedbackSpacings> get() = FeedbackDefaults.spacingsProvider
