/*
 * Chooses between two l_2 values depending on which of them is a b_2, and also provides a fallback
 * helper and an integer-to-name lookup.
 */
package app.animation

import l3.b_2
import l3.l_2
import l3.m_2
import l3.n_2

fun resolveAnimatedValue(
    previous: l_2,
    other: l_2
): l_2 = when {
    // When other.e() is NaN, the float is taken from invoking m_2(previous); other.a is kept in
    // both cases.
    other is b_2 && previous is b_2 -> other.e()
        .let { b_2(other.a, if (it.isNaN()) (m_2(previous) as Function0<Float>).invoke() else it) }
    other is b_2 && previous !is b_2 -> other
    other !is b_2 && previous is b_2 -> previous
    else -> other.c(n_2(previous))
}
inline fun l_2.valueOrElse(block: () -> l_2) = if (this == l_2.a_2.a) block.invoke() else this

fun aeadAlgorithmName(value: Int): String {
    return when (value) {
        1 -> "AES256_GCM"
        else -> "null"
    }
}
