package u4

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** TextViewCompat under its obfuscated name (obfuscated.tsv): e(view, style) is setTextAppearance, as the PI service page's selection row calls it. */
object m_2 {
    fun e(textView: TextView, styleRes: Int) = TextViewCompat.setTextAppearance(textView, styleRes)
}
