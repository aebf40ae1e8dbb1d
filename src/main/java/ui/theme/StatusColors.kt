package ui.theme

import androidx.compose.ui.graphics.Color

// Colours of the evaluation status chips: each text colour has a pale background of the same hue
// (its 65 variant), so the text stays readable. Date is the colour of the list's date line.
val Date = Color(0xFF6B6B6B)
val Success = Color(0xFF1D915C)
val Success65 = Color(0xFFD2ECE0)
val NeutralA10 = Color(0xFF2A2A2A)
val GrayA65 = Color(0xFFE6E6E6)
val Error = Color(0xFFC43546)
val Error65 = Color(0xFFF6D8DC)
val Orange = Color(0xFFB85E00)
val Orange65 = Color(0xFFFDE6D2)
val Highlight = Color(0xFF2A6FA3)
val Highlight65 = Color(0xFFE3F0FA)
