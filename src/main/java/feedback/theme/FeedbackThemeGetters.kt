package feedback.theme

import androidx.compose.runtime.Composable

/**
 * The theme's shapes, spacings and text styles (FeedbackTheme.kt) under the getter names that the survey's
 * composables call.
 */
@Composable
fun getShapes(): FeedbackShapes = shapes

@Composable
fun getSpacings(): FeedbackSpacings = spacings

@Composable
fun getTextStyle(): FeedbackTextStyle = textStyle
