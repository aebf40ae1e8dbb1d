package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import feedback.theme.FeedbackDefaults
import feedback.theme.FeedbackSpacings

/** The paddings that the survey's success view reads: the feedback theme's spacing scale. */
val LocalPadding: ProvidableCompositionLocal<FeedbackSpacings> get() = FeedbackDefaults.spacingsProvider
