/*
 * Holds the pair of text and background colors used to show one inspection status.
 */
package app.carinfo5

import androidx.compose.ui.graphics.Color

data class InspectionStatusColors(
    val textColor: Color,
    val backgroundColor: Color
)
