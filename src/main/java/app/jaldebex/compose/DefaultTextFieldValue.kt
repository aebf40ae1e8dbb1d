/*
 * Builds PriceField's first saved field state: an l0_2 with empty text, through f3_2.g.
 */
package app.jaldebex.compose

import g3.l0_2
import kotlin.jvm.internal.Lambda
import p1.f3_2
import p1.q1_2

object DefaultTextFieldValue : Lambda<q1_2<l0_2>>(0), Function0<q1_2<l0_2>> {
    override fun invoke(): q1_2<l0_2> = f3_2.g(l0_2("", 0L, 6))
}
