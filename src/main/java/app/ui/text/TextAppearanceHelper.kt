package app.ui.text

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Sets a text style resource on a text view. */
object TextAppearanceHelper {
    fun applyTextAppearance(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)
}
