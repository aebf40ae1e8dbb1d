package e4

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat under its obfuscated name (obfuscated.tsv): b(context, colour) is getColor, as the PI service page's selection row calls it. */
object a_2 {
    fun b(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
