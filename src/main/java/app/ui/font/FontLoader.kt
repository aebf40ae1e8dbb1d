package app.ui.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

/** The test-drive rows load their fonts under this name; FontResolver reads them. */
object FontLoader {
    fun loadFont(context: Context, @FontRes id: Int): Typeface? = FontResolver.getFont(context, id)
}
