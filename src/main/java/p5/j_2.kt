package p5

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/**
 * Navigation's NavArgument under its obfuscated name: j_2.a_2() is its Builder, whose fields are set in the order
 * navigation declares them (a the type, b whether nullable, c the default value, d whether a default is present)
 * and a() builds the argument.
 */
class j_2 {
    class a_2 {
        var a: NavType<*>? = null
        var b: Boolean = false
        var c: Any? = null
        var d: Boolean = false

        fun a(): NavArgument {
            val builder = NavArgument.Builder().setIsNullable(b)
            a?.let { builder.setType(it) }
            if (d) builder.setDefaultValue(c)
            return builder.build()
        }
    }
}
