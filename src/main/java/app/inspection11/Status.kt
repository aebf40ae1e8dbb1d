/*
 * Holds a status label's title, text appearance style and background drawable.
 */
package app.inspection11

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class Status(
    val title: String,
    @StyleRes val style: Int,
    @DrawableRes val background: Int
)
