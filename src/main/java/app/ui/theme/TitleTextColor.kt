package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The colour of a form's field titles (the invoice form's titles). */
val TitleTextColor = Color(0xFF334155)
