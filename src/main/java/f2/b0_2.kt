package f2

import androidx.compose.ui.graphics.Color

/** Compose's Color constants under their obfuscated name; f is the plain (transparent) background a bid row has when not highlighted. */
object b0_2 {
    val f: Color get() = Color.Transparent
}
