package ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours a row's text in a colour resource, resolved against the row's own view (the single-selection rows' placeholder title). */
object ViewTint {
    fun applyTint(view: View, colorRes: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
