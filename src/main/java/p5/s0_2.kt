package p5

import androidx.navigation.NavType

/** Navigation's NavType under its obfuscated name: l_2(cls) is the enum type of that class. */
object s0_2 {
    fun <D : Enum<*>> l_2(type: Class<D>): NavType<D> = NavType.EnumType(type)
}
